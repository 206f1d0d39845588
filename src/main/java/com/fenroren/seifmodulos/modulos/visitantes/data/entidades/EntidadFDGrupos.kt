package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

/**
 * Same shape as EntidadFDFormularios but keyed by "idFD_Grupo" and "NombreGrupo" in JSON.
 */
data class EntidadFDGrupos(
    @SerializedName("idFD_Grupo")
    var id: Int = 0,
    @SerializedName("NombreGrupo")
    var sNombre: String
)
