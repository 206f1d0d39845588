/*
 * Describes a parking space with its vehicle type id; only idEspacio is read-only after
 * construction.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import java.io.Serializable

data class PojoEspacios(
    val idEspacio: Int,
    var NombreEspacio: String,
    var TipoVehiculoid: Int
): Serializable
