/*
 * Pairs a server ResponseJson with the EntidadTabla row it concerns; itemTabla can be reassigned.
 */
package com.fenroren.seifmodulos.sincronizacion.data

import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.entidades.EntidadTabla

data class ResponseTabla(
    val response: ResponseJson,
    var itemTabla: EntidadTabla
)
