package com.fenroren.seifmodulos.sincronizacion

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.Observer
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ObserverLoader(private val fragment: SincronizacionFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The dialog is shown or hidden on the main thread whatever thread set the LiveData value.
        GlobalScope.launch(Dispatchers.Main) {
            if (value) {
                fragment.loader.mostrarDialog()
            } else {
                fragment.loader.ocultarDialog()
            }
        }
    }
}

internal fun SincronizacionFragment.setResponseDescargaTabla(
    responseJson: ResponseJson,
    item: EntidadTabla
) {
    // The counter is increased before the chain step below runs, so descargados is the index of
    // the next table to request. For example, the first response makes it 1.
    descargados++
    Log.v(
        "descargar", item.nombreTabla + " ($descargados == $porDescargar)"
    )
    GlobalScope.launch(Dispatchers.Main) {
        // Status 0 and status 1 both show the success message; any other status shows the error
        // message.
        if (isAdded) when (responseJson.statusCode) {
            0 -> {
                listener.onShowMensaje(getString(R.string.msg_descargando_con_exito), false)
            }
            1 -> {
                listener.onShowMensaje(getString(R.string.msg_descargando_con_exito), false)
            }
            else -> {
                listener.onShowMensaje(getString(R.string.msg_descarga_error), true)
            }
        }
        // Stores the rows (or records the error), updates the Tablas row and asks for the next
        // table, then the listed entry shows the result.
        com.fenroren.seifmodulos.sincronizacion.onResponseDescargaTabla(this@setResponseDescargaTabla, item, responseJson)
        setDescargaTablaResponse(item, responseJson)
    }
}

internal fun SincronizacionFragment.setConvertirTablaDinamica(sNombre: String): String {
    // The prefixes are matched in this order. For example, "td_12" becomes "Pregunta #12" and
    // "tds_3" becomes "SubFormulario Pregunta #3". A name with none of these prefixes gives an
    // empty string.
    return when {
        sNombre.contains("tb_") -> {
            "Dinámico " + sNombre.replace("tb_", "")
        }
        sNombre.contains("td_") -> {
            "Pregunta #" + sNombre.replace("td_", "")
        }
        sNombre.contains("tds_") -> {
            "SubFormulario Pregunta #" + sNombre.replace("tds_", "")
        }
        else -> {
            ""
        }
    }
}

@SuppressLint("NotifyDataSetChanged") private fun SincronizacionFragment.setDescargaTablaResponse(
    item: EntidadTabla,
    responseJson: ResponseJson?
) {
    // The listed entry of the same table takes the state the download left on item: date of the
    // attempt, Estado 2 (stored) or 3 (error) and the row count. It is found by name, because
    // the single-table download and the question-table run do not follow the list order.
    listTablas.find { it.nombreTabla == item.nombreTabla }?.let {
        it.sUltimaAct = item.sUltimaAct
        it.bEstado = item.bEstado
        it.nCantidad = item.nCantidad
    }
    adapterTablas.notifyDataSetChanged()
}
