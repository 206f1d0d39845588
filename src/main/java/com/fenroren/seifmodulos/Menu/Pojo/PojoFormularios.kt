/*
 * Holds one menu form entry; isModulo and id are mutable and have defaults, so callers may omit
 * them.
 */
package com.fenroren.seifmodulos.Menu.Pojo

import android.graphics.drawable.Drawable

data class PojoFormularios(
    val Nombre: String,
    val kClass: String,
    val idModulo: Int,
    val drawable: Drawable,
    var isModulo: Boolean = false,
    val sLabelBtn: String,
    var id: String = ""
)
