package com.fenroren.seifmodulos.modulos.visitantes.model

import java.io.Serializable

/**
 * Implements java.io.Serializable, so Java serialization writes every field, including both lists.
 * Non-nullable types mean parsed data must supply every property.
 */
data class PojoPersonaValidar(
    var isPersona: Boolean,
    var idEntrada: Int,
    var fecharegistro: String,
    var NombrePersona: String,
    var NumIdentificacion: String,
    var idTipoPersona: Int,
    var TipoPersona: String,
    var idPersona: Int,
    var isEntrada: Boolean,
    var CantidadVehiculos: Int,
    var Estadoid: Int,
    var Elementos: List<PojoElementos>,
    var Vehiculos: List<PojoVehiculos>
) : Serializable
