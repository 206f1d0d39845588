/*
 * Holds one annotation on a minuta: author login, display name, date and text, read from JSON.
 */
package com.fenroren.seifmodulos.modulos.minuta.data

import com.google.gson.annotations.SerializedName

/**
 * The date stays a raw string, with no parsing or format check.
 */
data class DataAnotaciones(@SerializedName("idMinutasAnotaciones") var id:Int=0, @SerializedName("login") val sLogin:String, @SerializedName("name")val sNombreUsuario:String, @SerializedName("Fecha") val sFecha:String, @SerializedName("Anotacion")val sAnotacion:String)
