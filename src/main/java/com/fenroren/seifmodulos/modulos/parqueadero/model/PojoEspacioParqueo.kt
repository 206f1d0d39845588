/*
 * Holds the editable state of one parking space; only the id and name are required.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.fenroren.seifmodulos.utilidades.fotografia.Foto

/**
 * Every other field has a default: flags start false, text fields start empty, and each instance
 * gets its own empty photo list.
 */
data class PojoEspacioParqueo(
    var idEspacio: Int,
    var nombreEspacio: String,
    var isRespondido: Boolean = false,
    var isVehiculo: Boolean = false,
    var isNovedad: Boolean = false,
    var descripcion: String = "",
    var placa: String = "",
    var listFotos: MutableList<Foto> = arrayListOf(),
    var hora: String = ""
)
