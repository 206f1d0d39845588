/*
 * Builds a two-button dialog for one refused pending record. The negative button hands the record
 * to the Listener for deletion. The positive button opens an e-mail chooser prefilled with user,
 * server and stored values. showDialog may first start observing the support address in the
 * general parameters. That value arrives later, so sCorreo can still be empty when the user taps
 * send.
 */
package com.fenroren.seifmodulos.pendientes.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Dialog of a pending record the server refused (estado 0): sends its data to support by e-mail
 * (user, server and stored values), or deletes the record from the device.
 * With sCorreo empty the address is the parameter CorreoNotificacionProblemas.
 */
class AlertDialogSoporte(
    private val activity: Activity,
    private val sValores: String,
    private var sCorreo: String,
    private val nombreUsuario: String,
    private val nickName: String,
    private val urlBase: String,
    private val visita: EntidadVisitasOffline,
    private val listener: Listener
) {

    /**
     * Called from a GlobalScope coroutine on the default dispatcher, so implementations run off
     * the main thread.
     */
    interface Listener {
        suspend fun onEliminarRegistro(visita: EntidadVisitasOffline)
    }

    fun showDialog() {
        if (sCorreo.isEmpty() && activity is LifecycleOwner)
            DatabaseRiesgos.getDatabase(activity).daoParametrosG.getParametroGeneral("CorreoNotificacionProblemas")
                .observe(activity) { sCorreo = it.orEmpty() }
        AlertDialogHelper(activity).apply {
            setTitulo(activity.getString(R.string.notificar_soporte))
            // For a table named Minuta and idRegistro 12, the subtitle reads "Minuta #12 - "
            // followed by the visit date.
            subtitulo = "${visita.sNombreTabla} #${visita.idRegistro} - ${visita.sFechaVisita}"
            setMensaje(sValores)
            agregarBoton(activity.getString(R.string.eliminar), AlertDialogHelper.BOTON_NEGATIVO, object : AlertDialogHelper.OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    // The deletion is launched without being awaited, so the dialog closes at once
                    // while the coroutine keeps running.
                    GlobalScope.launch { listener.onEliminarRegistro(visita) }
                    dialogHelper.dismiss()
                }
            })
            agregarBoton(activity.getString(R.string.enviar_soporte), AlertDialogHelper.BOTON_POSITIVO, object : AlertDialogHelper.OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    onEnviarCorreo()
                    dialogHelper.dismiss()
                }
            })
        }.show()
    }

    private fun onEnviarCorreo() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            // With no address, the chosen mail app opens with an empty recipient for the user to
            // fill in.
            if (sCorreo.isNotEmpty()) putExtra(Intent.EXTRA_EMAIL, arrayOf(sCorreo))
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.asunto_soporte, visita.sNombreTabla, visita.idRegistro))
            putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.cuerpo_soporte, nombreUsuario, nickName, urlBase,
                visita.sNombreTabla, visita.sFechaVisita, sValores))
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.notificar_soporte)))
    }
}
