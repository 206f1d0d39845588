/*
 * Gson-mapped count of available and total slots for each vehicle type.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.google.gson.annotations.SerializedName
data class PojoInfoCupos( var idTipoVehiculo: Int,
                          @SerializedName("Nombre_TipoVehiculo") var nombre_TipoVehiculo: String,
                          @SerializedName("CuposDisponibles") var cuposDisponibles: Int,
                          @SerializedName("CuposTotales") var cuposTotales: Int)
