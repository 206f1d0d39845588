/*
 * Gson maps a JSON table entry: name, label, state, last update and record type.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

data class EntidadFDTablas(
    @SerializedName("Nombre") val nombreTabla: String,
    @SerializedName("Label") val sLabel: String,
    @SerializedName("Estado") var bEstado: Int,
    @SerializedName("UltimaAct") var sUltimaAct: String,
    @SerializedName("nTipoRegistro") var nTipoRegistro: Int = 1,
){
    /**
     * Being outside the constructor, it is left out of equals, hashCode, copy and toString.
     */
    @SerializedName("Cantidad") var nCantidad: Int = 0
}
