/*
 * Describes one table entry with its label, state, last-update text and record type, bound to JSON
 * keys through Gson SerializedName.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadTabla(

    @SerializedName("Nombre")       val nombreTabla: String,
    @SerializedName("Label")        val sLabel: String,
    @SerializedName("Estado")       var bEstado: Int,
    @SerializedName("UltimaAct")    var sUltimaAct: String,
    @SerializedName("nTipoRegistro")       var nTipoRegistro: Int = 1
) {
    /**
     * Declared in the body, so nCantidad starts at 0 and is not part of equals, hashCode or copy.
     */
    @SerializedName("Cantidad")
    var nCantidad = 0

    /**
     * Written by hand so that nCantidad, which the generated toString would skip, appears in the
     * output, while nTipoRegistro is left out.
     */
    override fun toString(): String {
        return "EntidadTabla(nombreTabla='$nombreTabla', sLabel='$sLabel', bEstado=$bEstado, sUltimaAct='$sUltimaAct', nCantidad=$nCantidad)"
    }

}
