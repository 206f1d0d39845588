/*
 * Holds one JSON entry mapped through Gson: most keys arrive as strings, idZona as an integer, and
 * an extra id sits outside the constructor.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadPuntosRonda(


    //ID_Puntos
    @SerializedName("ID_Puntos")
    var ID_Puntos:String,

    //idSede
    @SerializedName("idSede")
    val idSede:String,

    //nfc
    @SerializedName("nfc")
    val nfc:String,

    //nombre_punto
    @SerializedName("nombre_punto")
    val nombre_punto:String,

    //punto_supervisor
    @SerializedName("punto_supervisor")
    val punto_supervisor:String,

    //Riesgo
    @SerializedName("Riesgo")
    val Riesgo:String,

    //idZona
    @SerializedName("idZona")
    val idZona:Int,

    //Zonas
    @SerializedName("Zonas")
    val Zonas:String

){

    /**
     * Because it is declared in the body, id is left out of the generated equals, hashCode and
     * copy, so entries that differ only in id compare equal.
     */
    @SerializedName("id")
   var id:Int=0



    /**
     * Replaces the generated toString so that id is printed too.
     */
    override fun toString(): String {
        return "PuntosRonda(ID_Puntos='$ID_Puntos', idSede='$idSede', nfc='$nfc', nombre_punto='$nombre_punto', punto_supervisor='$punto_supervisor', Riesgo='$Riesgo', idZona='$idZona', Zonas='$Zonas', id=$id)"
    }
}
