/*
 * Holds one parking status as Gson maps it from JSON: its id, name, abbreviation and color string.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadParqueaderoEstados(
    @SerializedName("idEstado") var id: Int = 0,
    @SerializedName("Nombre_Estado") val sNombre: String,
    @SerializedName("Abreviacion") val sAbreviacion: String,
    @SerializedName("Color") val sColor: String
)
