/*
 * Maps one vehicle brand from JSON through Gson, and id defaults to 0 when the object is built in
 * code.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadMarcasVehiculo (
    @SerializedName("idPARQUEADERO_Marcas")
    var id: Int = 0,
    @SerializedName("NombreMarca")
    val sNombre: String,
    @SerializedName("idTipoVehiculo")
    val idTipoVehiculo: Int,
)
