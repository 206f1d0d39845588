/*
 * Holds one round point that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.fenroren.seifmodulos.App.Data.Pojo

import com.google.gson.annotations.SerializedName

data class PuntosRonda2(
    @SerializedName("ID_Puntos")
    var ID_Puntos: String,
    @SerializedName("idSede")
    val idSede: String,
    @SerializedName("nfc")
    val nfc: String,
    @SerializedName("nombre_punto")
    val nombre_punto: String,
    @SerializedName("punto_supervisor")
    val punto_supervisor: String,
    @SerializedName("Riesgo")
    val Riesgo: String,
    @SerializedName("Zonas")
    val Zonas: String) {

    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it, and it defaults
     * to 0.
     */
    @SerializedName("id")
    var id:Int = 0

    override fun toString(): String {
        return "PuntosRonda(ID_Puntos='$ID_Puntos', idSede='$idSede', nfc='$nfc', nombre_punto='$nombre_punto', punto_supervisor='$punto_supervisor', Riesgo='$Riesgo', Zonas='$Zonas', id=$id)"
    }

}
