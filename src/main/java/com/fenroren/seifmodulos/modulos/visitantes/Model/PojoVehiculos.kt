package com.fenroren.seifmodulos.modulos.visitantes.model

/**
 * Data-class equality compares all four fields, so differing estado values are unequal.
 */
data class PojoVehiculos(
    var Placa: String,
    var Marca: String,
    var TipoVehiculoid: Int,
    var estado: Int
)
