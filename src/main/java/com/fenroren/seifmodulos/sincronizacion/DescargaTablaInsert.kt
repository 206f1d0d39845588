/*
 * Walks the dynamic-form question entries returned by a download and hands each text Valor to
 * sincronizacionModel.onInsertFDPreguntasTablas as a table name. Plain entries are handled
 * directly. Entries of type "6" are unpacked one level into their nested rows. Both paths skip
 * array values and empty strings. Each attempt sits in its own try, so a failing table prints its
 * trace and the loop moves on to the next entry.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntasJson
import com.fenroren.seifmodulos.utilidades.StringsUtil

class DescargaTablaInsert(private val outer: DescargaTablaCallback, private val listData: List<EntidadFDPreguntasJson>) {

    suspend fun insertTablas() {
        for (i in this.listData) {
            // Type "15" enters this branch but matches no inner case. Such entries are neither
            // inserted nor sent to the else branch.
            if (i.idFORM_DINAMICOS_Tipos_campos == "6" ||
                i.idFORM_DINAMICOS_Tipos_campos == "15") {
                // Type "6" carries its nested fields in the first element of Valor
                if (i.idFORM_DINAMICOS_Tipos_campos == "6") {
                    for (itemRow in i.Valor.asJsonArray.get(0).asJsonArray) {
                        // Nested rows of type "6" or "15" are skipped, so only one level of
                        // nesting is processed.
                        if (itemRow.asJsonObject.get(StringsUtil.obj_idFORM_DINAMICOS_Tipos_campos).asString != "6"
                            && itemRow.asJsonObject.get(StringsUtil.obj_idFORM_DINAMICOS_Tipos_campos).asString != "15") {
                            if (itemRow.asJsonObject.get(StringsUtil.obj_Valor).isJsonArray == false &&
                                itemRow.asJsonObject.get(StringsUtil.obj_Valor).asString != "") {
                                try {
                                    val tabla = itemRow.asJsonObject.get(StringsUtil.obj_Valor).asString
                                    // listTablas is scanned only when the returned value exceeds
                                    // 1. The scan compares each nombreTabla with
                                    // onConvertirTablaDinamica(tabla).
                                    if (outer.fragment.sincronizacionModel.onInsertFDPreguntasTablas(tabla) > 1) {
                                        for (t in outer.fragment.listTablas) {
                                            if (t.nombreTabla == outer.fragment.onConvertirTablaDinamica(tabla)) {

                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } else {
                // Non-group entries use Valor directly. For example, a Valor of "tablaX" is
                // inserted, while "" or a JSON array is ignored.
                if (i.Valor.isJsonArray == false &&
                    i.Valor.asString != "") {
                    try {
                        val tabla = i.Valor.asString
                        if (outer.fragment.sincronizacionModel.onInsertFDPreguntasTablas(tabla) > 1) {
                            for (t in outer.fragment.listTablas) {
                                if (t.nombreTabla == outer.fragment.onConvertirTablaDinamica(tabla)) {

                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
