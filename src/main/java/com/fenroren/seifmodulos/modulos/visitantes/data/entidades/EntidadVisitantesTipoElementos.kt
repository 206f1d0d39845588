package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

/**
 * Gson maps "idTipoElemento" and "nombreTipoElemento" here; keys absent from the JSON are not
 * filled from the Kotlin defaults.
 */
data class EntidadVisitantesTipoElementos(
    @SerializedName("idTipoElemento")
    var id: Int =0,
    @SerializedName("nombreTipoElemento")
    val sNombre: String
)
