package com.fenroren.seifmodulos.modulos.parqueadero.model

import java.io.Serializable

/**
 * Fecha and Hora are separate unparsed strings. Their format is whatever the producer supplies.
 */
data class PojoVisitanteParqueaderoLight(
        var ID: Int,
        var NoIdentificacion: String,
        var Fecha: String,
        var Hora: String,
        var Placa: String,
        var Observaciones: String
) : Serializable
