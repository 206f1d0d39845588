package com.fenroren.seifmodulos.modulos.parqueadero.model

import java.io.Serializable

/**
 * Serializable so instances can be passed where Java serialization is required; Valor is always
 * kept as text.
 */
data class PojoParqueaderoParametros(var IDParametro: Int,
                                     var Parametro: String,
                                     var Valor: String): Serializable
