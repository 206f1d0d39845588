/*
 * Immutable record of one Empaque: its numeric type code, its document number, and the mutable
 * list of photos attached to it.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.model

import com.fenroren.seifmodulos.utilidades.fotografia.Foto

data class PojoEmpaques(val tipoEmpaque: Int, val numeroDocumento: String, val listFotos: MutableList<Foto>) {

    override fun toString(): String {
        return "PojoEmpaques(tipoEmpaque='$tipoEmpaque', numeroDocumento='$numeroDocumento', listFotos=$listFotos)"
    }
}
