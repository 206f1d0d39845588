/*
 * Groups cross-screen helpers. Instance methods hash text and read or append files. The Strings
 * object holds storage paths, bottom-navigation routing between the four main screens, badge
 * drawing, the info and warning dialogs, and the logout decision. Screens pass in their own
 * Context, Activity and ViewModel. Nothing here keeps state between calls, and paths are rebuilt,
 * with their folders created, on each request.
 */
package com.fenroren.seifmodulos.utilidades

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.fenroren.seifmodulos.App.Util.LogOut
import com.fenroren.seifmodulos.App.Util.NetworkUtil
import com.fenroren.seifmodulos.App.Util.StringConfig
import com.fenroren.seifmodulos.App.Util.Util
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.ayuda.AyudaViewModel
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.dashboard.DashboardViewModel
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.pendientes.PendientesViewModel
import com.fenroren.seifmodulos.perfil.PerfilViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helpers shared by every screen: the password hash the server expects, the error log file and,
 * in Strings, directories, navigation and the logout entry point.
 */
class Utilidad {

    /** Hex (lower case) MD5 of the text: how passwords are sent to the server. */
    fun md5(texto: String): String =
        MessageDigest.getInstance("MD5").digest(texto.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The whole file as text, "" when it cannot be read. */
    fun LeerArchivo(ruta: String): String = Util.ReadFile(File(ruta))

    /** Appends the text to sDirectorio/sArchivo (the error log); a failed write is only logged. */
    fun SobrescribirArchivo(sDirectorio: String, sArchivo: String, sTexto: String) {
        // mkdirs does nothing when the folder already exists. The append flag makes each call add
        // to the end, and use closes the writer even when the write throws.
        try {
            File(sDirectorio).mkdirs()
            FileWriter(File(sDirectorio, sArchivo), true).use { it.write(sTexto) }
        } catch (e: IOException) {
            Log.e("Utilidad", "No se pudo escribir $sArchivo: $e")
        }
    }

    /**
     * Stateless object. Its path helpers create folders as a side effect of being read, and its
     * screen helpers need the caller's Activity to show dialogs and to finish the screen.
     */
    object Strings {
        /** Photos, signatures and the error log; ends with "/" so callers append file names. Made on each read. */
        val DIR_APP: String
            get() = (Environment.getExternalStorageDirectory().absolutePath + "/" + StringConfig.NombreDirectorio + "/")
                .also { File(it).mkdirs() }
        const val FILE_ERROR = "LogErrores.txt"

        /**
         * Full class names resolved by reflection in onLlamarActividad; each must match the
         * activity's package and name, or Class.forName fails when the tab is tapped.
         */
        private const val CLASE_MENU = "com.fenroren.seifmodulos.Menu.View.ActivityMainMenu"
        private const val CLASE_PERFIL = "com.fenroren.seifmodulos.perfil.PerfilActivity"
        private const val CLASE_AYUDA = "com.fenroren.seifmodulos.ayuda.AyudaActivity"
        private const val CLASE_PENDIENTES = "com.fenroren.seifmodulos.pendientes.PendientesActivity"

        /** Opens the activity named by its full class name; "logout"="false" keeps the main menu's session. */
        fun onLlamarActividad(context: Context, className: String) {
            val intent = Intent(context, Class.forName(className))
            intent.putExtra("logout", "false")
            // Android refuses to start an activity from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Bottom navigation shared by the main menu, Perfil, Ayuda and Pendientes. Opens the
         * item's screen and closes the current one; the profile needs pref AccesoPerfil.
         */
        fun onNavigationBottom(context: Context, activity: Activity, item: MenuItem, accesoPerfil: Boolean): Boolean {
            // Unknown items return false at once, so the navigation view does not mark them as
            // selected.
            val destino = when (item.itemId) {
                R.id.navInicio -> CLASE_MENU
                R.id.navPerfil -> CLASE_PERFIL
                R.id.navAyuda -> CLASE_AYUDA
                R.id.navPendientes -> CLASE_PENDIENTES
                else -> return false
            }
            // A denied profile shows an error toast and returns false, so the previous tab stays
            // selected.
            if (destino == CLASE_PERFIL && !accesoPerfil) {
                ToastCustom.crear(activity, "No tienes acceso al perfil", ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
                return false
            }
            // Tapping the current screen's own tab starts and finishes nothing, yet still returns
            // true. For example, navAyuda inside AyudaActivity keeps the user where they are.
            if (activity.javaClass.name != destino) {
                onLlamarActividad(context, destino)
                activity.finish()
            }
            return true
        }

        /** Badges: pending uploads on navPendientes, tables still to download on navInicio. */
        fun onCargarIconocItemPendiente(navigation: BottomNavigationView, nPendientes: Int, nTablas: Int, context: Context) {
            // Each pair is handled on its own. For example, with 3 pending uploads and 0 tables,
            // navPendientes gets a red badge showing 3 and any navInicio badge is removed. Items
            // absent from this menu are skipped.
            listOf(R.id.navPendientes to nPendientes, R.id.navInicio to nTablas).forEach { (id, cantidad) ->
                if (navigation.menu.findItem(id) == null) return@forEach
                if (cantidad > 0) {
                    val badge = navigation.getOrCreateBadge(id)
                    badge.number = cantidad
                    badge.backgroundColor = ContextCompat.getColor(context, R.color.colorError)
                    badge.isVisible = true
                } else {
                    navigation.removeBadge(id)
                }
            }
        }

        /** Device and connection data the user gives support. */
        fun onMostrarInformacion(sImei: String, sCodigo: String, activity: Activity) {
            // versionName comes from the installed package, so it matches the build the user is
            // running.
            val sVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            AlertDialog.Builder(activity)
                .setTitle("Información")
                .setMessage("Código de conexión: $sCodigo\nIdentificador: $sImei\nVersión: $sVersion")
                .setPositiveButton("Aceptar") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Forced: the user's pending visits and photos are deleted and the session ends locally.
         * Otherwise pending uploads or no connection stop it, and LogOut asks the server.
         */
        fun onDesloguearUsuario(
            force: Boolean, viewModel: ViewModel, isConnect: Boolean, dataLogin: EntidadLogin, nPendientes: Int,
            context: Context, activity: Activity, sImei: String, sViewModel: String
        ) {
            // The branches are tried in order. A forced logout ignores pending work and
            // connectivity. Pending uploads block a normal logout before connectivity is checked,
            // and only after both checks is the server asked.
            val logOut = LogOut(sImei, context, activity)
            when {
                // Deletion runs on the IO dispatcher, with one visits call and then one photos
                // call for the user. The ViewModel is cast by the name in sViewModel, and any
                // other name deletes nothing but still ends the session.
                force -> CoroutineScope(Dispatchers.IO).launch {
                    when (sViewModel) {
                        "AyudaViewModel" -> (viewModel as AyudaViewModel).run { borrarVisitas(dataLogin.idUser); borrarFotos(dataLogin.idUser) }
                        "PerfilViewModel" -> (viewModel as PerfilViewModel).run { borrarVisitas(dataLogin.idUser); borrarFotos(dataLogin.idUser) }
                        "PendientesViewModel" -> (viewModel as PendientesViewModel).run { borrarVisitas(dataLogin.idUser); borrarFotos(dataLogin.idUser) }
                        "DashboardViewModel" -> (viewModel as DashboardViewModel).run { borrarVisitas(dataLogin.idUser); borrarFotos(dataLogin.idUser) }
                    }
                    // Switches to the main thread before calling deslogueo, which is given the
                    // message to show.
                    withContext(Dispatchers.Main) { logOut.deslogueo("Tu sesión fue cerrada por el administrador") }
                }
                // For example, nPendientes 4 shows a warning asking the user to upload 4 records
                // and does nothing else.
                nPendientes > 0 -> onAvisoDeslogueo(activity, "Tienes $nPendientes registros pendientes por subir. Súbelos antes de cerrar sesión.")
                // The screen's flag waits for a connectivity broadcast; ask the system as well.
                !isConnect && NetworkUtil.getConnectionStatus(context) == NetworkUtil.NOT_CONNECTED ->
                    onAvisoDeslogueo(activity, activity.getString(R.string.no_tienes_conexion))
                else -> logOut.desloguearusuario(dataLogin.idUser.toString())
            }
        }

        /**
         * Plain warning whose single button only closes it; no logout step follows.
         */
        private fun onAvisoDeslogueo(activity: Activity, sMensaje: String) {
            AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.intento_de_deslogueo))
                .setMessage(sMensaje)
                .setPositiveButton(activity.getString(R.string.aceptar)) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /** Spinner Glide shows while an image loads. */
        fun onCargarCirularProgress(context: Context): Drawable {
            // Stroke 5 and radius 30 are in pixels. Calling start makes the drawable spin from the
            // moment it is returned.
            val progress = CircularProgressDrawable(context)
            progress.strokeWidth = 5f
            progress.centerRadius = 30f
            progress.start()
            return progress
        }

        /** Copies of sent photos, kept until BackupActivity confirms them; ends with "/". */
        fun onDirectorioBackup(context: Context): String {
            // getExternalFilesDir returns null when shared storage is unavailable, and the folder
            // then falls back to internal storage.
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Backup")
            dir.mkdirs()
            return dir.absolutePath + "/"
        }

        /** WebView cache of the dynamic forms. */
        fun onDirectorioWebView(context: Context): String = context.getDir("webview", Context.MODE_PRIVATE).absolutePath

        /** Deletes a sent photo and tells the media store it is gone. */
        fun eliminarImagen(context: Context, fArchivo: File) {
            // The media scan runs only after a real deletion; a missing file or a failed delete
            // does nothing.
            if (fArchivo.exists() && fArchivo.delete()) {
                MediaScannerConnection.scanFile(context, arrayOf(fArchivo.absolutePath), null, null)
            }
        }

        /** Drops every character outside ASCII (accents, ñ, emoji) before text goes into a request. */
        fun limpiarNoASCII(sTexto: String): String = sTexto.replace(Regex("[^\\x00-\\x7F]"), "")

        /** Pixels for the given dp value on this screen. */
        fun pxToDp(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
    }
}
