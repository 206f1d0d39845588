package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

/**
 * Permisos de las funcionalidades que el usuario tiene de las aplicaciones
 */
data class EntidadPermisos(
    @SerializedName("idApp") var idApp: Int,
    @SerializedName("Nombre_app") val nombreApp: String,
    @SerializedName("permiso") val bPermiso: Int,
    @SerializedName("Label_app") val labelApp: String,
    @SerializedName("moduloid") val idModulo: Int
)
