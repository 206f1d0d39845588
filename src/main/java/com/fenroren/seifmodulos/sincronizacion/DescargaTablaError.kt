/*
 * Reports a JSON parse failure for one downloaded table, using the fragment and item held by the
 * DescargaTablaCallback.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.JsonSyntaxException
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.utilidades.StringsUtil

class DescargaTablaError(private val outer: DescargaTablaCallback, private val e: JsonSyntaxException) {

    fun showError() {
        val errorMsg = e.localizedMessage
        // Only number-format failures produce a toast. Any other syntax error passes silently
        // here.
        if (errorMsg.contains("NumberFormatException")) {
            // A detached fragment has no activity, so nothing is shown. The text is prefixed with
            // the table's nombreTabla.
            val activity = outer.fragment.activity
            if (activity != null) {
                ToastCustom.Companion.crear(
                    activity,
                    "${outer.item.nombreTabla}:${StringsUtil.msj_NumeroFormatData}",
                    ToastCustom.Companion.GRAVITY_BOTTOM,
                    ToastCustom.Companion.ERROR
                )
            }
        }
    }
}
