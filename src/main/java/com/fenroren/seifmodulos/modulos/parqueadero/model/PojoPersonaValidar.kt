package com.fenroren.seifmodulos.modulos.parqueadero.model

import java.io.Serializable
import java.math.BigInteger

/**
 * Cupo is the only field with a default, so callers may omit it. Every other field is non-null and
 * must be supplied, including both lists.
 */
data class PojoPersonaValidar(
        var isPersona: Boolean,
        var NombrePersona: String,
        var NumIdentificacion: BigInteger,
        var cedula: BigInteger,
        var idTipoPersona: Int,
        var TipoPersona: String,
        var idPersona: Int,
        var isEntrada:Boolean,
        var Cupo: Int = 0,
        var Espacios:List<PojoEspacios>,
        var CantidadVehiculos: Int,
        var Vehiculos: List<PojoVehiculos>,
        var FotoPersona: String
): Serializable
