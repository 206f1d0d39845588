/*
 * Holds one visitor entry record that combines person, access and vehicle fields. Gson fills it
 * from JSON, and it is Serializable so the whole record can be passed on as one object.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Annotated properties read JSON keys spelled differently from the property, so
 * "NumIdentificacion" fills numIdentificacion. Unannotated ones such as Accesoid must match their
 * key exactly.
 */
data class PojoVisitantesParqueadero(
    var idEntrada: Int,
    var Accesoid: Int,
    var Personaid: Int,
    @SerializedName("NumIdentificacion") var numIdentificacion: String,
    var nombrePersona: String,
    var tipoPersona: Int,
    @SerializedName("NombreTipoPersona") var nombreTipoPersona: String,
    @SerializedName("FotoPersona") var fotoPersona: String,
    var UsuarioGestorid: Int,
    @SerializedName("Estadoid") var estadoid: Int,
    var fecharegistro: String,
    var placa: String,
    @SerializedName("Marca") var marca: String,
    @SerializedName("TipoVehiculoid") var tipoVehiculoid: Int,
    var nombreTipoVehiculo: String,
    var estadoVehiculo: Int
) : Serializable
