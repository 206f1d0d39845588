package com.fenroren.seifmodulos.modulos.parqueadero.model

/**
 * Holds only the type id and name, without the quota counts.
 */
data class PojoInfoTipos( var idTipoVehiculo: Int,
                          var Nombre_TipoVehiculo: String)
