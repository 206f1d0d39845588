/*
 * A Serializable value that holds one item's type id, serial, brand, notes and a photo list that
 * can be changed.
 */
package com.fenroren.seifmodulos.modulos.visitantes.model

import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import java.io.Serializable

data class PojoElementos (
    val tipoElemento: Int,
    val serial: String,
    val marca: String,
    val observaciones: String,
    var listFotos: MutableList<Foto>
) : Serializable {
    override fun toString(): String {
        // Prints marca before serial, quotes the numeric type, and prints each photo through its
        // own toString.
        return "PojoElementos(tipoElemento='$tipoElemento', marca='$marca',serial='$serial', observaciones='$observaciones', listFotos=$listFotos)"
    }
}
