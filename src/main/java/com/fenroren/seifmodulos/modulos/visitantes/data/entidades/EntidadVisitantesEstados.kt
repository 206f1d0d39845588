package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

data class EntidadVisitantesEstados (
    @SerializedName("idEstado")
    var id: Int =0,
    @SerializedName("Nombre_Estado")
    val sNombre: String,
    @SerializedName("Abreviacion")
    val sAbreviacion: String,
    @SerializedName("Color")
    val sColor: String
){


}
