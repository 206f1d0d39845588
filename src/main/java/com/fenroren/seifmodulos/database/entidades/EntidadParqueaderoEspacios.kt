/*
 * Holds one parking space row as Gson reads it from JSON: floor, zone and space ids and names,
 * plus site and vehicle type ids.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

/**
 * The id declared in the body is left out of equals, hashCode, copy and toString.
 */
data class EntidadParqueaderoEspacios(
    @SerializedName("idPiso") var idPiso: Int = 0,
    @SerializedName("Sedeid") var idSede: Int = 0,
    @SerializedName("NombrePiso") val sNombrePiso: String,
    @SerializedName("idZona") val idZona: Int,
    @SerializedName("NombreZona") val sNombreZOna: String,
    @SerializedName("idEspacio") var idEspacio: Int = 0,
    @SerializedName("NombreEspacio") var sNombreEspacio: String,
    @SerializedName("TipoVehiculoid") var idTipoVehiculo: Int = 0
) {
    /**
     * Indica el ID de la entidad
     */
    @SerializedName("id") var id: Int = 0
}
