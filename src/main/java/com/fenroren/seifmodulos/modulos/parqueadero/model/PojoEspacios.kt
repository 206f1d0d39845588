package com.fenroren.seifmodulos.modulos.parqueadero.model

/**
 * Field names keep their capitalised spelling, so copies and equality follow these exact
 * properties.
 */
data class PojoEspacios(
    val idEspacio: Int,
    var NombreEspacio: String,
    var TipoVehiculoid: Int
)
