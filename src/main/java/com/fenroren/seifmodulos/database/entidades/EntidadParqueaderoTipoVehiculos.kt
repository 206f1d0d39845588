/*
 * Pairs a vehicle type id with its name, under the JSON keys Gson maps.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadParqueaderoTipoVehiculos(
    @SerializedName("idTipoVehiculo") var id: Int = 0,
    @SerializedName("Nombre_TipoVehiculo") val sNombre: String
)
