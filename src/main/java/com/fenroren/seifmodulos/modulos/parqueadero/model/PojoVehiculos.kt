/*
 * Describes one vehicle by its plate, brand and type ids, plus a numeric state.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
/**
 * Serializable so the vehicles list inside PojoPersonaValidar can be passed along with it.
 */
data class PojoVehiculos(
        @SerializedName("Placa") var placa: String,
        @SerializedName("Marca") var marca: String,
        var idMarcaVehiculo: Int,
        @SerializedName("TipoVehiculoid") var tipoVehiculoid: Int,
        var estado: Int
): Serializable
