package com.fenroren.seifmodulos.modulos.parqueadero.model

/**
 * Equality compares all five fields, so the same Placa with another estado differs.
 */
data class PojoVehiculos(
        var Placa: String,
        var Marca: String,
        var idMarcaVehiculo: Int,
        var TipoVehiculoid: Int,
        var estado: Int
)
