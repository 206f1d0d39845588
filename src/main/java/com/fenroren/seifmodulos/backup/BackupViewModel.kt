/*
 * Backs a backup screen. At construction it reads the device's Android ID and the configured
 * subdomain once, then turns file lists and single files into requests for BackupRepository. The
 * audit and file-query calls build a JSON body with JsonDinamico and hand the repository the
 * listener, viewModelScope, context, subdomain and ID, so initListener must run before them. Photo
 * uploads go out as multipart bodies without the listener. Loading state and the stored user are
 * LiveData taken straight from the repository.
 */
package com.fenroren.seifmodulos.backup

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class BackupViewModel(application: Application, val repo: BackupRepository) : AndroidViewModel(application) {

    /**
     * Set only through initListener; reading it earlier throws, and the audit and query methods
     * swallow that in their catch blocks.
     */
    lateinit var listener: BackupRepository.NotificacionRepository
    var fecha = GetFecha()
    val context = application


    private val pref = Preferences(application)
    val sImei = MutableLiveData("")
    val sSubdominio: String = pref.obtenerValor("Subdominio", "Configuracion", "String") as String

    private val trigger = MutableLiveData(Unit)

    init {
        // The ANDROID_ID read here is the value later sent as Imei in each JSON body and
        // repository call.
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        sImei.value = androidId
    }

    fun onTrigger() {
        trigger.value = Unit
    }

    fun initListener(listener: BackupRepository.NotificacionRepository) {
        this.listener = listener
    }


    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()


    //region LOADER
    val loader: MutableLiveData<Boolean>
        get() = repo.loader



    fun onRegistrarAuditoria(aNombreArchivo: List<String>) {

        val json = JsonDinamico()
        try {
            var nombreArchivo = ""
            // Each name becomes its own line, so [a.jpg, b.jpg] gives "- a.jpg \n- b.jpg \n"; an
            // empty list sends an empty string.
            for (files in aNombreArchivo) {
                nombreArchivo += "- $files \n"
            }
            json.agregar("Imei", sImei.value!!)
            json.agregar("App", "BackupActivity")
            json.agregar("Fecha", fecha.fechaActual)
            json.agregar("NombreArchivo", nombreArchivo)
            repo.conRegistro(json.json, fecha.fechaActual, listener, viewModelScope, context, sSubdominio, sImei.value!!)
        } catch (e: Exception) {
        }

    }


    //region BINDINGS
    fun onClickLimpiar(view: View) {
        listener.onConfirmarLimpiarEspacio()
    }

    //endregion

    fun onConsultarArchivos(archivos: List<File>) {

        val json = JsonDinamico()
        try {
            // Builds one object per file, e.g. {"fotoNombre":"a.jpg"}; if put throws, the object
            // is still added, but empty.
            val nombreArchivo = JSONArray()
            for (fArchivo in archivos) {
                val item = JSONObject()
                try {
                    item.put("fotoNombre", fArchivo.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                nombreArchivo.put(item)
            }
            json.agregar("Imei", sImei.value!!)
            json.agregar("App", "BackupActivity")
            json.agregar("Archivos", nombreArchivo)
            repo.conConsultar(json.json, fecha.fechaActual, listener, viewModelScope, context, sSubdominio, sImei.value!!)
        } catch (e: Exception) {
        }

    }

    // true when the repository holds at least one offline record for the file
    suspend fun onValidarArchivoOffline(sNombreArchivo: String) = !repo.onValidarArchivoOffline(sNombreArchivo).isEmpty()


    //region CONSUMOS

    fun onSubirFoto(fArchivo: File) {

        // The file is sent as part "file" under its own name, and the name is also sent separately
        // as plain text.
        val reqFile = RequestBody.create(MediaType.parse("*/*"), fArchivo)
        val body = MultipartBody.Part.createFormData("file", fArchivo.name, reqFile)
        val nombre = RequestBody.create(MediaType.parse("text/plain"), fArchivo.name)
        repo.conSubirFoto(body, nombre, context, fecha.fechaActual, sSubdominio)
    }
    //endregion
}
