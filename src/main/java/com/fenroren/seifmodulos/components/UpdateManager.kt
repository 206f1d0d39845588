/*
 * Wraps the Play in-app update API for one Activity: it asks the store whether a newer build
 * exists, starts the update flow, follows download and install progress, and shows dialogs when a
 * download finishes or an install fails. verificarActualizacion fills the cached update info and
 * availability flag that lanzarIntentDeActualizacion later reads. Without that flag,
 * lanzarIntentDeActualizacion opens the store page instead of starting a flow. Both query methods
 * register listenerUpdate, which unregisters itself on cancel or failure and can also be removed
 * through removerListener. The configured update type, flexible by default, decides whether a
 * finished download gets a restart dialog or is completed silently.
 */
package com.fenroren.seifmodulos.components

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.util.Log
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.utilidades.Preferences

class UpdateManager(val activity: Activity) {

    private val oAppUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Assigned only inside the success callbacks of the two query methods.
     * lanzarIntentDeActualizacion reads it only when bActualizacionDisponible is true, which means
     * verificarActualizacion has already assigned it.
     */
    private lateinit var oAppUpdateInfo: AppUpdateInfo

    private var bActualizacionDisponible = false
    private var nVersionDeCodigoDisponible = 0

    /**
     * Passed as the update type to every startUpdateFlowForResult call and to
     * UpdateManagerListener, and checked in notificarActualizacionDescargada. Change it with
     * setTipoActualizacion before starting a flow.
     */
    private var nTipoActualizacion = FLEXIBLE

    /**
     * Receives install-state changes from the Play update manager. Each status is tested in its
     * own if, and only DOWNLOADED, CANCELED and FAILED do more than log.
     */
    var listenerUpdate = object : InstallStateUpdatedListener{
        override fun onStateUpdate(state: InstallState) {
            if(state.installStatus() == InstallStatus.DOWNLOADING){
                val bytes = state.bytesDownloaded()
                val totalBytes = state.totalBytesToDownload()
                Log.v(TAG, "Progreso:${bytes} bytes.")
            }
            if(state.installStatus() == InstallStatus.DOWNLOADED){
                Log.v(TAG, "Progreso: Descargado.")
                notificarActualizacionDescargada()
            }
            if(state.installStatus() == InstallStatus.INSTALLING){
                Log.v(TAG, "Progreso: Instalando...")
            }
            if(state.installStatus() == InstallStatus.INSTALLED){
                Log.v(TAG, "Progreso: Actualizacion instalada.")
            }
            if(state.installStatus() == InstallStatus.CANCELED){
                Log.v(TAG, "Progreso: Descarga cancelada.")
                // Stops further state callbacks after a cancelled download; a later
                // verificarActualizacion or retomarActualizacionPendiente registers the listener
                // again.
                removerListener()
            }
            if(state.installStatus() == InstallStatus.FAILED){
                Log.v(TAG, "Progreso: Falló al actualizar.")
                // The dialog is not cancelable, so its single accept button, which dismisses it,
                // is the only way to close it; the code shown comes from the InstallState.
                mostrarMensajeError("No se ha podido instalar la actualización.",
                "Código Error: ${state.installErrorCode()}",
                activity.getString(R.string.aceptar), object: AlertDialogHelper.OnClickListener{
                        override fun onClick(dialogHelper: AlertDialogHelper, viewActionClick: View) {
                        dialogHelper.dismiss()
                        }
                    })
                removerListener()
            }

        }
    }

    private var listener: UpdateManagerListener? = null
    private var preferences: Preferences = Preferences(activity)

    /**
     * Receives the outcome of verificarActualizacion: the availability flag plus the update type
     * configured here, not a type reported by the store.
     */
    interface UpdateManagerListener{
        fun onResultadoActualizacionDisponible(disponible: Boolean, tipoActualizacion: Int)
    }

    fun verificarActualizacion(){
        // Registering before the query means progress from a flow started later by
        // lanzarIntentDeActualizacion reaches listenerUpdate.
        oAppUpdateManager.registerListener(listenerUpdate)
        val appUpdateInfoTask = oAppUpdateManager.getAppUpdateInfo()
        // No failure listener is attached. If the query fails, the flag keeps its previous value
        // and UpdateManagerListener is not called.
        appUpdateInfoTask.addOnSuccessListener {
            oAppUpdateInfo = it
            // Only UPDATE_AVAILABLE counts, so an update already in progress
            // (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) leaves the flag false.
            bActualizacionDisponible = (oAppUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            nVersionDeCodigoDisponible = oAppUpdateInfo.availableVersionCode()

            Log.v(TAG,"Actualizacion: Disponible:${bActualizacionDisponible} , VersionCodeDisponible:${nVersionDeCodigoDisponible}" +
                    ", VersionCodeActual:27")

            // Only notifies a listener set through setUpdateManagerListener before the task
            // completes; with none set, the result is just stored.
            listener?.onResultadoActualizacionDisponible(bActualizacionDisponible, nTipoActualizacion)
        }
    }

    fun setUpdateManagerListener(listener: UpdateManagerListener){
        this.listener = listener
    }

    /**
     * Re-reads the update state. A download that has already finished shows the restart dialog
     * again, and a flow still running is reopened with the current update type; any other state
     * does nothing.
     */
    fun retomarActualizacionPendiente(){
        oAppUpdateManager.registerListener(listenerUpdate)
        val appUpdateInfoTask = oAppUpdateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener {
            oAppUpdateInfo = it
            if(oAppUpdateInfo.installStatus() == InstallStatus.DOWNLOADED){
                notificarActualizacionDescargada()
            }else if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    // The flow's result comes back to the Activity with request code CODE_UPDATE,
                    // and the Activity can pass it to setResultCode.
                    oAppUpdateManager.startUpdateFlowForResult(
                        it,
                        nTipoActualizacion,
                        activity,
                        CODE_UPDATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Starts the in-app flow only after verificarActualizacion has reported an update; otherwise
     * it opens the store listing so the user can update manually.
     */
    fun lanzarIntentDeActualizacion(){
        if(bActualizacionDisponible) {
            try {
                oAppUpdateManager.startUpdateFlowForResult(
                    oAppUpdateInfo,
                    nTipoActualizacion,
                    activity,
                    CODE_UPDATE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }else{
            Log.e(TAG, "No se ha detectado actualizacion disponible")
            redirigirAPlaystore()
        }
    }

    fun redirigirAPlaystore(){
        val appPackageId = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appPackageId}")))
        } catch (ex: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${appPackageId}")))
        }
    }

    /**
     * Handles the result code of an update flow: RESULT_OK and RESULT_CANCELED are only logged,
     * and any other code sends the user to the store page.
     */
    fun setResultCode(resultCode: Int){
        when (resultCode) {
            RESULT_OK -> {
                Log.v(TAG,"Iniciando Actualizacion")
            }
            RESULT_CANCELED -> {
                Log.v(TAG, "Actualizacion cancelada")
            }
            else -> {
                Log.e(TAG, "Errror: Result code: ${resultCode}")
                redirigirAPlaystore()
            }
        }
    }

    /**
     * Within this class it runs only from listenerUpdate on the CANCELED and FAILED states.
     */
    fun removerListener(){
        oAppUpdateManager.unregisterListener(listenerUpdate)
    }

    /**
     * Expects INMEDIATA or FLEXIBLE; the value is not checked.
     */
    fun setTipoActualizacion(tipo: Int){
        nTipoActualizacion = tipo
    }

    /**
     * Acts on the pair of update type and Activity state. Immediate type with the Activity
     * finishing completes at once. Flexible type with the Activity alive shows a restart dialog.
     * Immediate with the Activity alive, or flexible with it finishing, does nothing.
     */
    private fun notificarActualizacionDescargada(){
        if(activity.isFinishing && nTipoActualizacion == INMEDIATA){  // Activity cerrándose en una actualización inmediata: se completa sin aviso
            Log.v(TAG, "Activity finalizada.")
            oAppUpdateManager.completeUpdate()
        }else if(!activity.isFinishing && nTipoActualizacion == FLEXIBLE){
            Log.v(TAG, "Mostrando aviso de Actualizacion descargada.")
            mostrarMensajeExitoso("Has descargado la nueva version de ${activity.getString(R.string.app_name)}",
                "Presiona reiniciar para finalizar el proceso.",
                activity.getString(R.string.reiniciar),
                object: AlertDialogHelper.OnClickListener{
                    override fun onClick(dialogHelper: AlertDialogHelper, viewActionClick: View) {
                        dialogHelper.dismiss()
                        // completeUpdate installs the downloaded update and restarts the app.
                        oAppUpdateManager.completeUpdate()
                    }
                })
        }
    }

   /**
    * Shows a blocking outdated-app dialog whose button runs lanzarIntentDeActualizacion. Whether
    * that opens the in-app flow or the store page depends on a prior successful
    * verificarActualizacion.
    */
   fun mostrarAvisoAppDesactualizada(titulo : String, mensaje : String){
        mostrarMensajeError(titulo,
                            mensaje,
                           activity.getString(R.string.actualizar),
                object: AlertDialogHelper.OnClickListener{
                    override fun onClick(dialogHelper: AlertDialogHelper, viewActionClick: View) {
                        dialogHelper.dismiss()
                        lanzarIntentDeActualizacion()
                    }
                })
    }

    /**
     * Differs from mostrarMensajeExitoso only in the icon. Both build a non-cancelable dialog with
     * one centered positive button, and the button's listener must dismiss the dialog itself.
     */
    private fun mostrarMensajeError(titulo : String, mensaje : String, sTextoBoton: String, accion: AlertDialogHelper.OnClickListener){
        val ocultarAviso = AlertDialogHelper(activity)
        ocultarAviso.setCancelable(false)
        ocultarAviso.setPosicionBotones(AlertDialogHelper.GRAVITY_CENTER)
        ocultarAviso.agregarIcono(R.drawable.ic_check_alert)
        ocultarAviso.setSubtitulo(titulo)
        ocultarAviso.setSubtituloNegrita(true)
        ocultarAviso.setMensaje(mensaje)
        ocultarAviso.agregarBoton(sTextoBoton, AlertDialogHelper.BOTON_POSITIVO, accion)
        ocultarAviso.show()
    }

    private fun mostrarMensajeExitoso(titulo : String, mensaje : String, sTextoBoton: String, accion: AlertDialogHelper.OnClickListener){
        val ocultarAviso = AlertDialogHelper(activity)
        ocultarAviso.setCancelable(false)
        ocultarAviso.setPosicionBotones(AlertDialogHelper.GRAVITY_CENTER)
        ocultarAviso.agregarIcono(R.drawable.ic_check_ok)
        ocultarAviso.setSubtitulo(titulo)
        ocultarAviso.setSubtituloNegrita(true)
        ocultarAviso.setMensaje(mensaje)
        ocultarAviso.agregarBoton(sTextoBoton, AlertDialogHelper.BOTON_POSITIVO, accion)
        ocultarAviso.show()
    }

    companion object{
        /**
         * Aliases of the AppUpdateType values accepted by setTipoActualizacion.
         */
        const val INMEDIATA = AppUpdateType.IMMEDIATE
        const val FLEXIBLE = AppUpdateType.FLEXIBLE
        /**
         * Request code used by every update flow started by this class.
         */
        const val CODE_UPDATE = 101
        private const val TAG = "UpdateManager"
    }

}
