/*
 * Maps one JSON record to Kotlin properties through Gson, where each @SerializedName key, such as
 * idCliente or Nombre_Cliente, differs from the property name beside it.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

/**
 * Only id is mutable and defaults to 0; lat and lng are kept as strings, so numeric use needs
 * parsing first.
 */
data class EntidadProyectos(

    //idCliente
    @SerializedName("idCliente")
    var id:Int=0,
    //Nombre_Cliente
    @SerializedName("Nombre_Cliente")
    val sNombre:String,
    //NIT
    @SerializedName("NIT")
    val sNit:String,
    //Direccion
    @SerializedName("Direccion")
    val sDireccion:String,
    //Telefono
    @SerializedName("Telefono")
    val sTelefono:String,
    //correo
    @SerializedName("correo")
    val sCorreo:String,
    //idCiudad
    @SerializedName("idCiudad")
    val idCiudad:Int,
    //idCategoria
    @SerializedName("idCategoria")
    val idCategoria:Int,
    //lat
    @SerializedName("lat")
    val sLat:String,
    //lng
    @SerializedName("lng")
    val sLng:String,
    //idTipoCli
    @SerializedName("idTipoCli")
    val idTipo:Int,
    //subproyectoid
    @SerializedName("subproyectoid")
    val idSubProyecto:Int,
    //idCrm
    @SerializedName("idCrm")
    val idCrm:Int




)
