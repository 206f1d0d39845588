package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

data class EntidadMinutaAsuntos(
    @SerializedName("idMinutaAsuntos")
      var id: Int,
    @SerializedName("Asunto")
      var sNombre: String
)
