package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

data class EntidadVisitantesTipoVehiculos(
    @SerializedName("idTipoVehiculo")
    var id: Int =0,
    @SerializedName("Nombre_TipoVehiculo")
    val sNombre: String
)
