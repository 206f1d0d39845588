package com.fenroren.seifmodulos.modulos.parqueadero.model

/**
 * Both quota counts are plain integers; nothing here keeps CuposDisponibles within zero and
 * CuposTotales.
 */
data class PojoInfoCupos( var idTipoVehiculo: Int,
                          var Nombre_TipoVehiculo: String,
                          var CuposDisponibles: Int,
                          var CuposTotales: Int)
