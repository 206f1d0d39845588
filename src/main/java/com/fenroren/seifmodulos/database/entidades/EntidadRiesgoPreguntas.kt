/*
 * Holds one question linked to a point and its supervisor, filled from JSON by Gson, where each
 * property binds to the exact key named in its SerializedName annotation.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadRiesgoPreguntas(
    @SerializedName("idpunto")
            var idPunto: Int = 0,
    @SerializedName("nfc")
            var sNfc: String,
    @SerializedName("idpreguntas")
            var idPregunta: Int = 0,
    @SerializedName("pregunta")
    val sPregunta: String,
    @SerializedName("nombrepunto")
    val sNombrePunto: String,
    @SerializedName("punto_supervisor")
    val sPuntoSupervisor: String,
    @SerializedName("consecutivo")
            var nConsecutivo: Int = 0,
    @SerializedName("consecutivopregunta")
            var nConsecutivoPregunta: Int = 0
){
    /**
     * Declared in the class body, so id is left out of the generated equals, hashCode, copy and
     * toString, and two entries differing only in id compare equal.
     */
    @SerializedName("id")
            var id : Int = 0
}
