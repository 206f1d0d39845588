/*
 * Holds one incident entry: its photo, the observation text and a send status that the adapter
 * checks for "error".
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.model

import com.fenroren.seifmodulos.utilidades.fotografia.Foto

data class PojoNovedades (
    var foto: Foto,
    var observacion: String,
    var estadoEnvio: String
) {
    override fun toString(): String {
        return "PojoNovedades(foto=$foto, observacion='$observacion', estadoEnvio='$estadoEnvio')"
    }
}
