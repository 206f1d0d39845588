/*
 * Serializable parameter name and value read by Gson; parametro and valor come from the keys
 * Parametro and Valor, while IDParametro maps by its own name.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PojoParqueaderoParametros(var IDParametro: Int,
                                     @SerializedName("Parametro") var parametro: String,
                                     @SerializedName("Valor") var valor: String): Serializable
