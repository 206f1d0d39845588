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
    // The counter is increased before the update below runs, so descargados - 1 is the index of
    // the table that just answered. For example, the first response makes it 1 and updates
    // listTablas[0].
    descargados++
    Log.v(
        "descargar", item.nombreTabla + " ($descargados == $porDescargar)"
    )
    GlobalScope.launch(Dispatchers.Main) {
        // Status 0 and status 1 both show the success message; any other status shows the error
        // message.
        when (responseJson.statusCode) {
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

    // The four named tables are matched by name. Every other table is updated by its position in
    // the download order.
    when (item.nombreTabla) {
        sincronizacionModel.tbParqueaderoVehicular -> {
            buildNotification(item, 1)
        }
        sincronizacionModel.tbPersonas -> {
            buildNotification(item, 2)
        }
        sincronizacionModel.tbVehiculos -> {
            buildNotification(item, 3)
        }
        sincronizacionModel.tbDocumentos -> {
            buildNotification(item, 4)
        }
        else -> {
            // Only these four fields are copied from the response item into the listed entry. The
            // entry object itself stays the same.
            listTablas[descargados - 1].fechaSincronizacion = item.fechaSincronizacion
            listTablas[descargados - 1].error = item.error
            listTablas[descargados - 1].isFinalizado = item.isFinalizado
            listTablas[descargados - 1].totalRegistros = item.totalRegistros
        }
    }
    adapterTablas.notifyDataSetChanged()

}

@SuppressLint("NotifyDataSetChanged")  private fun SincronizacionFragment.buildNotification(
    item: EntidadTabla,
    what: Int
) {
    // Only the first entry whose name matches the table for the given what code is updated. what 1
    // to 4 map to parqueadero vehicular, personas, vehiculos and documentos.
    for (index in 0 until listTablas.size) {
        if (what == 1 && listTablas[index].nombreTabla == sincronizacionModel.tbParqueaderoVehicular) {
            listTablas[index].fechaSincronizacion = item.fechaSincronizacion
            listTablas[index].error = item.error
            listTablas[index].isFinalizado = item.isFinalizado
            listTablas[index].totalRegistros = item.totalRegistros
            adapterTablas.notifyDataSetChanged()
            break
        } else if (what == 2 && listTablas[index].nombreTabla == sincronizacionModel.tbPersonas) {
            listTablas[index].fechaSincronizacion = item.fechaSincronizacion
            listTablas[index].error = item.error
            listTablas[index].isFinalizado = item.isFinalizado
            listTablas[index].totalRegistros = item.totalRegistros
            adapterTablas.notifyDataSetChanged()
            break
        } else if (what == 3 && listTablas[index].nombreTabla == sincronizacionModel.tbVehiculos) {
            listTablas[index].fechaSincronizacion = item.fechaSincronizacion
            listTablas[index].error = item.error
            listTablas[index].isFinalizado = item.isFinalizado
            listTablas[index].totalRegistros = item.totalRegistros
            adapterTablas.notifyDataSetChanged()
            break
        } else if (what == 4 && listTablas[index].nombreTabla == sincronizacionModel.tbDocumentos) {
            listTablas[index].fechaSincronizacion = item.fechaSincronizacion
            listTablas[index].error = item.error
            listTablas[index].isFinalizado = item.isFinalizado
            listTablas[index].totalRegistros = item.totalRegistros
            adapterTablas.notifyDataSetChanged()
            break
        }
    }
}
