package com.fenroren.seifmodulos.modulos.parqueadero.model

import java.io.Serializable

/**
 * Implements Serializable so instances can be passed whole, for example through a Bundle; every
 * field type here must stay serializable for that to keep working.
 */
data class PojoVisitantesParqueadero(
    var idEntrada: Int,
    var Accesoid: Int,
    var Personaid: Int,
    var NumIdentificacion: String,
    var nombrePersona: String,
    var tipoPersona: Int,
    var NombreTipoPersona: String,
    var FotoPersona: String,
    var UsuarioGestorid: Int,
    var Estadoid: Int,
    var fecharegistro: String,
    var placa: String,
    var Marca: String,
    var TipoVehiculoid: Int,
    var nombreTipoVehiculo: String,
    var estadoVehiculo: Int
) : Serializable
