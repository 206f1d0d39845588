/*
 * Checks and requests the app's runtime permissions for one AppCompatActivity and reports the
 * outcome to a ResultadoPermisosListener. Construction registers a RequestMultiplePermissions
 * launcher, and its callback handles each answer. validarPermisos asks for the base list first and
 * asks for background location only once every base permission is held. Denials loop back through
 * dialogs that call validarPermisos or relaunch the request, and the shared counter intentos and
 * the flag mostrandoPopUp limit the repeats until the app settings screen is opened and the
 * activity finished. checkPermisos and onRequestPermissionsResult are separate checks that callers
 * drive themselves.
 */
package com.fenroren.seifmodulos.utilidades

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.gps

/**
 * Bound to a single activity, which hosts the launcher, the dialogs and the finish() calls. It is
 * built only through getInstance.
 */
class PermisosCheck private constructor(private var mainActivity: AppCompatActivity) {

    private val TAG = "PermisosCheck"
    /**
     * True while the GPS popup from onAlertPopupPermisosGPS is on screen, so a second callback
     * does not stack another popup or dialog on top of it.
     */
    private var mostrandoPopUp: Boolean = false
    /**
     * Retry counter shared by every denial path. It resets to 0 on full success and before the app
     * settings screen opens, so retries from one path count against the others.
     */
    private var intentos: Int = 0
    /**
     * When null, results are still handled here but nobody is notified.
     */
    var listener: ResultadoPermisosListener? = null

    /**
     * Compared against the requestCode in onRequestPermissionsResult to recognise the base
     * permission request.
     */
    private val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1

    /**
     * Permissions requested together in one launch. Any missing entry makes validarPermisos
     * relaunch the whole list.
     */
    val listaPermisos = listOf(
        LOCALIZACION,
        ESCRITURA_STORAGE,
        CAMARA,
        LECTURA_STORAGE,
        INTERNET,
        MICROFONO

    )

    /**
     * Background location is kept apart because it is only ever requested on its own, after the
     * base list is granted.
     */
    val listaPermisosSensibles = listOf(
        LOCALIZACION_BACKGROUND
    )

    /** Metodo Listener que contiene el resultado de los permisos.*/
    val callbackResultadoPermisos = object : ActivityResultCallback<Map<String, Boolean>> {
        override fun onActivityResult(map: Map<String, Boolean>) {
            // Starts true and is ANDed with every answer, so a single denial makes it false. An
            // empty map leaves it true, which leads to a recheck through validarPermisos.
            var result = true

            map.forEach { (k, v) ->
                result = result && v
            }
            Log.e(TAG, "result: $result")
            // Resultado de los permisos base (sin background location).
            if (!map.containsKey(LOCALIZACION_BACKGROUND)) {
                listener?.onResultadoPermisos(result, map)
                if (!result) {
                    if (!map[LOCALIZACION]!!) {//validamos si los permisos base no estan habilitados, para contador de intentos
                        // Trace: a first denial with intentos 0 shows the dialog, and the click
                        // raises it to 1; denials at 1 and 2 show it again. A denial at 3 fails
                        // this test and opens settings, so three dialogs appear before that.
                        if (intentos <= 2) {// si no se han negado 2 veces(cuenta desde 0 )
                            AlertDialogHelper.alertaErrorSimple(mainActivity, "Con el fin de ofrecer un mejor servicio, por favor habilita los permisos de ubicacion precisa.", null,
                                object : AlertDialogHelper.OnClickListener {
                                    override fun onClick(dialogView: AlertDialogHelper, view: View) {
                                        dialogView.dismiss()
                                        validarPermisos()
                                        // launch() returns at once, so the counter rises before
                                        // the new answer reaches this callback.
                                        intentos += 1
                                    }
                                },
                                mainActivity.getString(R.string.habilitar_permisos),
                                false)
                        } else {//mensaje de que se necesitan los permisos.
                            intentos = 0
                            // After repeated denials, the app details settings page is opened and
                            // the activity is finished, leaving the user to grant permissions by
                            // hand.
                            mainActivity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mainActivity.packageName, null)))
                            mainActivity.finish()
                        }
                    } else {
                        Log.e(TAG, "Permisos iniciales incompletos.")
                        // Fine location is granted but another base permission is not. The popup
                        // appears only while none is showing and fewer than 2 retries are counted.
                        if(!mostrandoPopUp && intentos<2 ){
                            onAlertPopupPermisosGPS()
                        } else {//mensaje de que se necesitan los permisos.
                            intentos = 0
                            mainActivity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mainActivity.packageName, null)))
                            mainActivity.finish()
                        }
                    }
                } else {//se revalida los veramente concedidos.
                    // Every base permission is granted, so validarPermisos re-reads the states and
                    // moves on to background location.
                    validarPermisos()
                }
            } else {
                // A granted background location clears the counter. The listener hears only
                // successes on this path, because denials go to onPermisosGPSIncompletos.
                if (result) {
                    intentos = 0
                    listener?.onResultadoPermisos(result, map)
                } else {
                    if(!mostrandoPopUp){
                        onPermisosGPSIncompletos()
                    }
                }
            }
        }
    }

    //Launcher para cada Activity(mainActivity).
    var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the instance has
     * to be created early, for example in onCreate.
     */
    init {
        requestPermissionLauncher =
            mainActivity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), callbackResultadoPermisos)
    }

    /** Funcion para inicializar el listener de los permisos. */
    fun initListener(listener: ResultadoPermisosListener) {
        this.listener = listener
    }

    /** Interface para enuevar los permisos  en cada activity. */
    interface ResultadoPermisosListener {
        fun onResultadoPermisos(resultado: Boolean, permisos: Map<String, Boolean>)
    }

    @SuppressLint("NewApi")
    fun validarPermisos() {
        //validar permisos
        val permissionStateFineLocation = mainActivity.checkCallingOrSelfPermission(LOCALIZACION)
        val permissionStoreage = mainActivity.checkCallingOrSelfPermission(ESCRITURA_STORAGE)
        val permissionCamara = mainActivity.checkCallingOrSelfPermission(CAMARA)
        val permissionStorageElem =
            mainActivity.checkCallingOrSelfPermission(LECTURA_STORAGE)
        val permissionInternet = mainActivity.checkCallingOrSelfPermission(INTERNET)
        // Below API 29 this reports granted, so older devices never reach the background request
        // branch.
        val permissionLocalizacionBack = validarPermisoLocalizacionSegundoPlano()
        val permissionMicrofono = mainActivity.checkCallingOrSelfPermission(MICROFONO)

        //si no los tiene los solicita
        if (permissionStateFineLocation != PackageManager.PERMISSION_GRANTED
            || permissionStoreage != PackageManager.PERMISSION_GRANTED
            || permissionCamara != PackageManager.PERMISSION_GRANTED
            || permissionStorageElem != PackageManager.PERMISSION_GRANTED
            || permissionInternet != PackageManager.PERMISSION_GRANTED
            || permissionMicrofono != PackageManager.PERMISSION_GRANTED
        ) {
            // The full base list is relaunched even when only one entry is missing.
            requestPermissionLauncher.launch(listaPermisos.toTypedArray())
        } else {
            //si tiene todos los permisos base, consulta el background location
            if(permissionLocalizacionBack != PackageManager.PERMISSION_GRANTED){
                // On API 29 background location is requested directly. On 30 and above an
                // explanatory dialog comes first, and its button launches the same request.
                if (Build.VERSION.SDK_INT == 29) {
                    requestPermissionLauncher.launch(arrayOf(LOCALIZACION_BACKGROUND))
                }else if(Build.VERSION.SDK_INT >= 30){
                    AlertDialogHelper.alertaErrorSimple(
                        mainActivity,
                        mainActivity.getString(R.string.permisos_incompletos),
                        mainActivity.getString(R.string.permiso_incompleto_gps),
                        object:AlertDialogHelper.OnClickListener{
                            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                                dialogHelper.dismiss()
                                Log.e("PERMISOS", "SE ACTIVO DIALOGO")//abre de nuevo
                                requestPermissionLauncher.launch(arrayOf(LOCALIZACION_BACKGROUND))
                            }
                        },
                        mainActivity.getString(R.string.habilitar_permisos),
                        false
                    )
                }
            }else{
                // Everything, including background location, is held. The listener receives a map
                // holding only the background key set to true, not the full set.
                intentos = 0
                listener?.onResultadoPermisos(true, mutableMapOf(
                    LOCALIZACION_BACKGROUND to true)
                )
            }
        }
    }

    @SuppressLint("NewApi")
    fun validarPermisoAlmacenamiento():Int{
        // MANAGE_EXTERNAL_STORAGE is special app access, so it is read through
        // Environment.isExternalStorageManager. The values 0 and -1 match PERMISSION_GRANTED and
        // PERMISSION_DENIED.
        if(Build.VERSION.SDK_INT >= 30){
            if(!Environment.isExternalStorageManager()){
                return -1
            }
        }

        return 0
    }

    @SuppressLint("NewApi")
    fun validarPermisoLocalizacionSegundoPlano():Int{
        // Background location only exists as a separate permission from API 29, so lower versions
        // count as granted.
        if(Build.VERSION.SDK_INT >= 29){
           return mainActivity.checkCallingOrSelfPermission(LOCALIZACION_BACKGROUND)
        }else{
            return PackageManager.PERMISSION_GRANTED
        }

    }
    @SuppressLint("NewApi")
    fun validarPermisoLocalizacionPrecisa():Int{
        // Below API 31 this returns granted without checking fine location at all.
        if(Build.VERSION.SDK_INT >= 31){
            return mainActivity.checkCallingOrSelfPermission(LOCALIZACION)
        }else{
            return PackageManager.PERMISSION_GRANTED
        }

    }

    @SuppressLint("NewApi")
    fun checkPermisos(sPermisos: List<String>):Boolean{
        var isAllGranted = true
        var status = 0
        // Every permission is checked and logged, even after one fails. An empty list returns
        // true.
        sPermisos.forEach {permiso ->
                status = when(permiso){
                    // Routed through validarPermisoAlmacenamiento, because a plain permission
                    // check does not reflect this access.
                    ALMACENAMIENTO_EXTERNO->validarPermisoAlmacenamiento()
                    LOCALIZACION_BACKGROUND -> if(Build.VERSION.SDK_INT >= 29){
                        mainActivity.checkCallingOrSelfPermission(permiso)
                    }else{
                        PackageManager.PERMISSION_GRANTED
                    }
                    else->mainActivity.checkCallingOrSelfPermission(permiso)
                }
            Log.e("PERMISO", "$permiso: $status")
            // Once a status fails, the flag stays false; later grants cannot set it back to true.
            if(isAllGranted){//si sigue levantada se sigue caludando, si no evitar operacion.
                isAllGranted = status == PackageManager.PERMISSION_GRANTED
            }
        }

        return isAllGranted
    }

    //Dialogos
    // mostrar aviso dialog alert
    fun onAlertPopupPermisosGPS(): AlertDialog {
        // A non-cancelable dialog, so only its two buttons close it and reset mostrandoPopUp.
        val dialog = AlertDialog.Builder(ContextThemeWrapper(mainActivity, R.style.DialogTheme))
            .setCancelable(false)
            .create()
        val inflater: LayoutInflater = mainActivity.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_dialog_popup_gps, null)

        val btnCerrar: AppCompatButton = dialogView.findViewById(R.id.btnCerrar)
        val btnPermisos: AppCompatButton = dialogView.findViewById(R.id.btnPermisos)

        btnCerrar.setOnClickListener {
            dialog.dismiss()
            mostrandoPopUp = false
        }

        btnPermisos.setOnClickListener {
            dialog.dismiss()
            // The retry is counted after validarPermisos is called, which feeds the intentos < 2
            // limit in the callback.
            validarPermisos()
            intentos +=1
            mostrandoPopUp = false
        }

        // Cleared before showing and set again only if the dialog is actually shown, so a
        // finishing activity leaves the flag false.
        mostrandoPopUp = false

        dialog.setView(dialogView)
        // Showing a dialog on a finishing activity can fail, so the show is skipped and the dialog
        // is still returned.
        if (!mainActivity.isFinishing) {
            dialog.show()
            mostrandoPopUp = true
        }
        return dialog

    }
    @SuppressLint("NewApi")
    fun onPermisosGPSIncompletos(){
        Log.d("PERMISOS_CHECK",mainActivity.javaClass.simpleName)
        AlertDialogHelper(mainActivity).apply {
            setPosicionBotones(AlertDialogHelper.GRAVITY_CENTER)
            agregarIcono(R.drawable.ic_check_alert)
            setSubtitulo(mainActivity.getString(R.string.recuerda))
            setSubtituloNegrita(true)
            setMensaje(mainActivity.getString(R.string.permiso_incompleto_gps))
            setCierreAutomatico(false)
            agregarBoton(mainActivity.getString(R.string.habilitar_permisos), AlertDialogHelper.BOTON_POSITIVO,object:
                AlertDialogHelper.OnClickListener{
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    dialogHelper.dismiss()
                    // Incremented before the test. Starting from 0, the first click relaunches the
                    // background request and the second opens settings.
                    intentos +=1
                    if(intentos < 2){//si no se han negado 2 veces(cuenta desde 0 )
                        requestPermissionLauncher.launch(arrayOf(LOCALIZACION_BACKGROUND))
                    }else{//mensaje de que se necesitan los permisos.
                        mainActivity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                            Uri.fromParts("package",
                            mainActivity.packageName, null)))
                        mainActivity.finish()
                    }

                }
            })
        }.show()
    }

    /**
     * Returns two booleans: index 0 for the storage, camera and microphone group, and index 1 for
     * location. Both stay false when grantResults is empty or the request code is unrecognised.
     */
    fun onRequestPermissionsResult(preferences: Preferences, requestCode: Int, permissions: Array<String>, grantResults: IntArray): ArrayList<Boolean> {
        Log.v("PERMISOS", "requestCode:$requestCode")
        var permisosmarshmallow = false
        var permisoslocation = false
        if (grantResults.size != 0) {
            if (requestCode == gps.REQUEST_FOREGROUND_AND_BACKGROUND_REQUEST_CODE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Indexes follow the order of the permissions array the caller requested. Here
                    // the first two entries must both be granted for full location.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        permisoslocation = true
                        Log.v("PERMISOS", "SI TIENE FULL LOCATION")
                    }
                } else {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        permisoslocation = true
                        Log.v("PERMISOS", "SI TIENE LOCATION")
                    }
                }
            } else if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[5] == PackageManager.PERMISSION_GRANTED) {
                        permisoslocation = true
                        Log.v("PERMISOS", "SI TIENE FULL LOCATION")
                    }
                } else {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        permisoslocation = true
                        Log.v("PERMISOS", "SI TIENE LOCATION")
                    }
                }
                // The storage-manager check returns 0 or -1, which matches PERMISSION_GRANTED or
                // PERMISSION_DENIED. Every listed result must be granted for the group to pass.
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && validarPermisoAlmacenamiento() == PackageManager.PERMISSION_GRANTED && grantResults[6] == PackageManager.PERMISSION_GRANTED) {
                    permisosmarshmallow = true
                    Log.v("PERMISOS", "SI TIENE LECTURA/ESCRITURA/CAMARA/MICROFONO")
                }
            }
        }
        // The order is fixed: the group result first, then location. Callers read them by
        // position.
        val listaRespuesta = ArrayList<Boolean>()
        listaRespuesta.add(permisosmarshmallow)
        listaRespuesta.add(permisoslocation)
        return listaRespuesta
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: PermisosCheck? = null
        protected var hasPermissions: Boolean = false

        /**
         * These constants are standard Android manifest permission strings, used both for the
         * requests and as keys in the result maps.
         */
        const val LOCALIZACION = android.Manifest.permission.ACCESS_FINE_LOCATION
        const val ESCRITURA_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        const val CAMARA = android.Manifest.permission.CAMERA
        const val ALMACENAMIENTO_EXTERNO = android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
        const val LECTURA_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE
        const val INTERNET = android.Manifest.permission.INTERNET
        const val LOCALIZACION_BACKGROUND = android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        const val MICROFONO = android.Manifest.permission.RECORD_AUDIO



        /**
         * Each call builds a new instance and so registers another launcher on the given activity.
         */
        fun getInstance(activity: AppCompatActivity): PermisosCheck {
            return PermisosCheck(activity)
        }
    }

}
