/*
 * Gson-mapped vehicle type id and name, using the same keys as PojoInfoCupos but without slot
 * counts.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.google.gson.annotations.SerializedName
data class PojoInfoTipos( var idTipoVehiculo: Int,
                          @SerializedName("Nombre_TipoVehiculo") var nombre_TipoVehiculo: String)
