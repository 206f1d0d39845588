/*
 * Holds one vehicle from the JSON Vehiculos list. Gson reads capitalized keys such as Placa, while
 * estado maps to its lowercase property name.
 */
package com.fenroren.seifmodulos.modulos.visitantes.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PojoVehiculos(
    @SerializedName("Placa") var placa: String,
    @SerializedName("Marca") var marca: String,
    @SerializedName("TipoVehiculoid") var tipoVehiculoid: Int,
    var estado: Int
) : Serializable
