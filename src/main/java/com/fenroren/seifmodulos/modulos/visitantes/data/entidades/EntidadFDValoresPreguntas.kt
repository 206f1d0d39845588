package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

data class EntidadFDValoresPreguntas(
    @SerializedName("NombreTabla") var NombreTabla: String,
    @SerializedName("ID") var ID: String,
    @SerializedName("DatoMostrar") var DatoMostrar: String,
    @SerializedName("Indice") var Indice: String,
    @SerializedName("Filtro") var Filtro: String
){
    var id: Int = 0
}
