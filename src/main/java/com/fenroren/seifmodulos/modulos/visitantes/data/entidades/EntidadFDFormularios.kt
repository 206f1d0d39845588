package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys "idFD_Formulario" and "NombreFormulario" onto these fields; renaming
 * properties is safe, renaming the annotations is not.
 */
data class EntidadFDFormularios(
    @SerializedName("idFD_Formulario")
    var id: Int = 0,
    @SerializedName("NombreFormulario")
    var sNombre: String
)
