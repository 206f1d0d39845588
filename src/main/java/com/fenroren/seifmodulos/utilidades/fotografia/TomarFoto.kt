/*
 * Asks the camera app for one picture through an activity-result launcher registered on demand.
 * The file is named and its folder created first, and the file is exposed as a content URI. The
 * callback receives either a Foto for a non-empty file or onCancelar, and the launcher is then
 * unregistered.
 */
package com.fenroren.seifmodulos.utilidades.fotografia

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Utilidad
import java.io.File

/**
 * Takes a photo with the camera app into Utilidad.Strings.DIR_APP and hands it back as a Foto.
 * The camera writes straight to the file through the app's FileProvider.
 */
class TomarFoto(val context: Context) {

    interface TomarFotoCallBack<T> {
        fun onResponse(response: T)
        fun onCancelar()
    }

    fun lanzarIntentX(callBack: TomarFotoCallBack<Foto>) {
        val actividad = buscarActividad(context)
        if (actividad == null) {
            Log.e(TAG, "TomarFoto necesita una actividad")
            callBack.onCancelar()
            return
        }
        // Named with GetFecha().getCodeFoto() plus ".jpg" inside DIR_APP, whose getter already
        // creates the folder.
        val fFoto = File(Utilidad.Strings.DIR_APP, GetFecha().getCodeFoto() + ".jpg")
        fFoto.parentFile?.mkdirs()
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(actividad, actividad.packageName + ".App.GenericFileProvider", fFoto)
        // Registered without a lifecycle so a photo can be asked for at any moment; it is
        // unregistered as soon as the camera answers.
        val clave = "TomarFoto_" + fFoto.name
        // The key carries the file name, so separate requests never share a registration. lateinit
        // lets the result callback unregister its own launcher.
        lateinit var launcher: ActivityResultLauncher<Uri>
        launcher = actividad.activityResultRegistry.register(clave, ActivityResultContracts.TakePicture()) { tomada ->
            launcher.unregister()
            // A true result is not enough: a missing or empty file is deleted and reported as a
            // cancel.
            if (tomada == true && fFoto.exists() && fFoto.length() > 0) {
                callBack.onResponse(Foto(true, fFoto.name, fFoto))
            } else {
                fFoto.delete()
                callBack.onCancelar()
            }
        }
        try {
            launcher.launch(uri)
        } catch (e: Exception) {
            // No camera app on the device.
            Log.e(TAG, e.toString())
            launcher.unregister()
            callBack.onCancelar()
        }
    }

    private fun buscarActividad(ctx: Context): ComponentActivity? = when (ctx) {
        is ComponentActivity -> ctx
        is ContextWrapper -> buscarActividad(ctx.baseContext)
        else -> null
    }

    companion object {
        const val TAG = "TomarFoto"
    }
}
