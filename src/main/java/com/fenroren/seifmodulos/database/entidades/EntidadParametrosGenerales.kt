/*
 * Maps one general parameter from JSON through Gson as a Parametro and Valor pair with an
 * Observacion note, and id defaults to 0 when built in code.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadParametrosGenerales (
    @SerializedName("idParametrosGenerales")
    var id: Int = 0,
    @SerializedName("Parametro")
    val sParametro: String,
    @SerializedName("Valor")
    val sValor: String,
    @SerializedName("Observacion")
    val sObservacion: String,
)
