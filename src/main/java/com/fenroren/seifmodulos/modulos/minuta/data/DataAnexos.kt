/*
 * Holds one attachment of a minuta, read from JSON keys that differ from the property names.
 */
package com.fenroren.seifmodulos.modulos.minuta.data

import com.google.gson.annotations.SerializedName

/**
 * Only id is mutable, so it can be set after parsing.
 */
data class DataAnexos(@SerializedName("idMinutaAnexos")var id:Int=0, @SerializedName("nombre_anexo") val sNombreAnexo:String, @SerializedName("TipoOrigen") val sTipoOrigen:String)
