/*
 * Mutable record of a field's text, type code, helper text, min and max.
 */
package com.fenroren.seifmodulos.utilidades

data class campo(var dato: String,
                 var tipo: Int,
                 var helper: String,
                 var min: Int,
                 var max: Int)
