/*
 * Wraps one read-only Boolean, valoraceptado, with data class value equality.
 */
package com.fenroren.seifmodulos.utilidades

data class campo_boolean(val valoraceptado: Boolean)
