/*
 * Holds one correspondence item as Gson deserializes it, mapping JSON keys such as
 * idTipoCorrespondencia and FechaVencimiento onto fields. valueCheck has no JSON name annotation
 * and carries the row's selection state.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.model

import com.google.gson.annotations.SerializedName

data class PojoCorrespondencia(
    @SerializedName ("idTipoCorrespondencia")
    var idTipo: Int,

    @SerializedName ("NombreTipo")
    var sNombre: String = "",

    @SerializedName ("FechaVencimiento")
    var sFechaV: String,

    var valueCheck: Boolean = false,

    @SerializedName ("idRegistro")
    var idRegistro:String = "",

    @SerializedName ("idCorrespondencia")
    var idCorrespondencia:String = "",

    @SerializedName ("Remitente")
    var sRemitente:String = ""

    ) {
    override fun toString(): String {
        // Only five fields are printed: idCorrespondencia and sRemitente are left out.
        return "PojoCorrespondencia(idTipo=$idTipo, sNombre='$sNombre', sFechaV='$sFechaV', valueCheck=$valueCheck, idRegistro='$idRegistro')"
    }
}
