/*
 * Holds one person record that Gson parses from JSON, with its entry data and nested lists of
 * elements and vehicles. Because it is Serializable, every item in those lists must also
 * serialize.
 */
package com.fenroren.seifmodulos.modulos.visitantes.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields without SerializedName map to JSON keys spelled exactly like the property, such as
 * isPersona and TipoPersona. Annotated fields read capitalized keys such as NombrePersona.
 */
data class PojoPersonaValidar(
    var isPersona: Boolean,
    var idEntrada: Int,
    var fecharegistro: String,
    @SerializedName("NombrePersona") var nombrePersona: String,
    @SerializedName("NumIdentificacion") var numIdentificacion: String,
    var idTipoPersona: Int,
    var TipoPersona: String,
    var idPersona: Int,
    var isEntrada: Boolean,
    @SerializedName("CantidadVehiculos") var cantidadVehiculos: Int,
    @SerializedName("Estadoid") var estadoid: Int,
    @SerializedName("Elementos") var elementos: List<PojoElementos>,
    @SerializedName("Vehiculos") var vehiculos: List<PojoVehiculos>
) : Serializable
