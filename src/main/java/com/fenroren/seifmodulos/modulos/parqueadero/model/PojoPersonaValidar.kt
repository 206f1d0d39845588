/*
 * Holds one person record with identity data, a parking quota and nested lists of spaces and
 * vehicles, all Serializable so the whole object graph can be passed on at once.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

/**
 * Annotated fields are read from capitalised JSON keys; the rest, such as idPersona or
 * TipoPersona, are matched by their exact property names.
 */
data class PojoPersonaValidar(
        var isPersona: Boolean,
        @SerializedName("NombrePersona") var nombrePersona: String,
        @SerializedName("NumIdentificacion") var numIdentificacion: BigInteger,
        var cedula: BigInteger,
        var idTipoPersona: Int,
        var TipoPersona: String,
        var idPersona: Int,
        var isEntrada:Boolean,
        @SerializedName("Cupo") var cupo: Int = 0,
        @SerializedName("Espacios") var espacios:List<PojoEspacios>,
        @SerializedName("CantidadVehiculos") var cantidadVehiculos: Int,
        @SerializedName("Vehiculos") var vehiculos: List<PojoVehiculos>,
        @SerializedName("FotoPersona") var fotoPersona: String
): Serializable
