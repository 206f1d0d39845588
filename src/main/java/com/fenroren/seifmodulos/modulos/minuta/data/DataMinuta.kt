/*
 * Holds one minuta record as read from JSON, with its annotations and attachments nested as lists
 * of the sibling data classes. Each property is renamed through SerializedName, so the JSON keys,
 * not the Kotlin names, decide what gets filled.
 */
package com.fenroren.seifmodulos.modulos.minuta.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key Detalle_Minuta lands in sObservacion, and NombrePuesto lands in sPuesto.
 */
data class DataMinuta(@SerializedName("idMinuta") var id:Int = 0,@SerializedName("Fecha") val sFecha:String,
                      @SerializedName("login") val sLogin:String, @SerializedName("name") val sNombreUsuario:String,@SerializedName("origen") val sOrigen:String,
                      @SerializedName("Detalle_Minuta") val sObservacion:String, @SerializedName("Asunto") val sAsunto:String,
                      @SerializedName("NombrePuesto") val sPuesto:String, @SerializedName("Anotaciones") val aAnotaciones: List<DataAnotaciones>,
                      @SerializedName("Anexos") val aAnexos: List<DataAnexos>
) {
    /**
     * String fields appear in single quotes, and the lists print through their elements' own
     * data-class toString.
     */
    override fun toString(): String {
        return "DataMinuta(id=$id, sFecha='$sFecha', sLogin='$sLogin', sNombreUsuario='$sNombreUsuario', sOrigen='$sOrigen', sObservacion='$sObservacion', sAsunto='$sAsunto', sPuesto='$sPuesto', aAnotaciones=$aAnotaciones, aAnexos=$aAnexos)"
    }
}
