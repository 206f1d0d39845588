/*
 * Backs a profile screen by holding editable user fields as LiveData, exposing counts and a
 * photo-path parameter from PerfilRepository, and sending profile changes through that repository.
 * onClickEnviar checks the fields with repo.validarCampos and packs the non-empty ones into one
 * delimited string inside a JsonDinamico. It copies those values into PerfilActivity.dataLogin and
 * then calls repo.conRegistro on viewModelScope. The photo-path and pending-count queries run
 * again whenever onTrigger sets iduser and fires the trigger. initListener must be called before
 * onClickEnviar or onClickAgregarFoto, because both use the lateinit listener.
 */
package com.fenroren.seifmodulos.perfil

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

class PerfilViewModel(
    application: Application,
    val repo: PerfilRepository
) : AndroidViewModel(application) {



    private val preferences: Preferences
    val sSubdominio: String
    lateinit var listener: PerfilRepository.NotificacionRepository
    val context: Application
    val sUserName: MutableLiveData<String>
    val sPerfil: MutableLiveData<String>
    val email: MutableLiveData<String>
    val psswd: MutableLiveData<String>
    val nombre_usuario: MutableLiveData<String>
    val psswd_ver:MutableLiveData<String>
    val idPlanta: MutableLiveData<Int>
    val idZona: MutableLiveData<Int>
    val idCheckCopia: MutableLiveData<Int>
    val enabledObservaciones: MutableLiveData<Boolean>
    val sImei: MutableLiveData<String>
    val FotoPersona: MutableLiveData<Foto>
    val dataUsers: LiveData<EntidadLogin>
    private val trigger :MutableLiveData<Unit>
    val dataParametroFoto: LiveData<String>
    var iduser = 0
    var dataCantidadPendientes : LiveData<Int>
    var dataCantidadTablasSinDescargar: LiveData<Int>

    var fecha : GetFecha = GetFecha()



    init {
        preferences = Preferences(application)
        // The subdomain is read once at construction and cast to String, so later preference
        // changes are not seen by this instance.
        sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String
        context = application
        sUserName = MutableLiveData("")
        sPerfil = MutableLiveData("")
        email = MutableLiveData("")
        psswd = MutableLiveData("")
        nombre_usuario = MutableLiveData("")
        psswd_ver = MutableLiveData("")
        idPlanta = MutableLiveData(0)
        idZona = MutableLiveData(0)
        idCheckCopia = MutableLiveData(0)
        enabledObservaciones = MutableLiveData(false)
        sImei = MutableLiveData("")
        FotoPersona = MutableLiveData(Foto())
        // The device id comes from Settings.Secure under the "android_id" key and is sent as the
        // Imei field of every request.
        sImei.setValue(Settings.Secure.getString(application.getContentResolver(), "android_id"))
        dataUsers = repo.obtenerUsuario()
        trigger = MutableLiveData(Unit)
        // switchMap repeats the query on each trigger emission. Because trigger starts out holding
        // Unit, the first query runs as soon as an observer attaches, with iduser still 0 unless
        // onTrigger ran first.
        dataParametroFoto = Transformations.switchMap(trigger) { repo.obtenerparametro("Path_imagenes") }
        dataCantidadPendientes = Transformations.switchMap(trigger) { repo.obtenerCantidadPendientes(iduser) }
        // This count is not tied to trigger, so it is fetched once and only changes when the
        // repository's LiveData emits.
        dataCantidadTablasSinDescargar = repo.obtenerTablasSinDescargar()
    }

    /**
     * Delegates to the repository's flag, so loading state set there is observed here directly.
     */
    val loader: MutableLiveData<Boolean>
        get() = repo.loader

    fun getErrorHelperPsswd(): LiveData<Boolean> {
        return repo._errorHelperObservaciones  as LiveData<Boolean>
    }
    fun getErrorHelperUsuario(): LiveData<Boolean> {
        return repo._errorHelperObservaciones  as LiveData<Boolean>
    }
    fun getErrorHelperEmail(): LiveData<Boolean> {
        return repo._errorHelperObservaciones  as LiveData<Boolean>
    }

    fun getErrorHelperPsswd_ver(): LiveData<Boolean> {
        return repo._errorHelperObservaciones  as LiveData<Boolean>
    }


    fun initListener(listener: PerfilRepository.NotificacionRepository) {
        this.listener = listener
    }

    fun onClickEnviar(view: View) {
        // The send path runs only when validarCampos returns false. The !! calls rely on every
        // field still holding a value, which the empty-string initial values provide.
        if (!repo.validarCampos(  listener, nombre_usuario.value!!, email.value!!, psswd.value!!,psswd_ver.value!!, FotoPersona.value!!)) {

            val oJsonDinamico = JsonDinamico()
            try {
                // Each changed field is sent as "Campo\u03b8valor\u03a8"
                var sDatos = ""
                // Empty fields are skipped, so only filled-in values go out. For example, a name
                // of "abc" with everything else empty gives sDatos = "Nombre", separator, "abc",
                // terminator.
                if (nombre_usuario.value != "") {
                    sDatos += "Nombre" + "\u03b8" + nombre_usuario.value + "\u03a8"
                    // The activity's shared login record is updated before the request is made,
                    // whatever its result turns out to be.
                    PerfilActivity.Companion.dataLogin!!.nombreUsuario = nombre_usuario.value!!
                }
                if (email.value != "") {
                    sDatos += "Email" + "\u03b8" + email.value + "\u03a8"
                    PerfilActivity.Companion.dataLogin!!.email = email.value!!
                }
                if (psswd.value != "") {
                    val oUtilidad = Utilidad()
                    // Only the md5 hash of the password is added, so the plain text never goes
                    // into sDatos.
                    sDatos += "Password" + "\u03b8" + oUtilidad.md5(psswd.value!!) + "\u03a8"
                }
                // A photo counts as new only when it has a file, and only its name is sent.
                if (FotoPersona.value!!.fArchivo != null) {
                    sDatos += "Foto" + "\u03b8" + FotoPersona.value!!.nombreFoto + "\u03a8"
                    PerfilActivity.Companion.dataLogin!!.nombreFoto = FotoPersona.value!!.nombreFoto
                }
                oJsonDinamico.agregar("Imei", sImei.value!!)
                oJsonDinamico.agregar("App", "PerfilActivity")
                oJsonDinamico.agregar("Fecha", fecha.fechaActual)
                oJsonDinamico.agregar("Datos", sDatos)
                oJsonDinamico.agregar("Tag", "datos")

                // The request runs in viewModelScope, so clearing the ViewModel cancels it.
                // Results come back through listener.
                repo.conRegistro(oJsonDinamico.getJson(), fecha.fechaActual, listener, viewModelScope, context, sSubdominio)

            } catch (ex: Exception) {
                // An exception while building the payload is only printed, so no request is made
                // and the listener is not told.
                ex.printStackTrace()
            }

        }
    }

    fun onClickAgregarFoto(view : View) {
        listener.onClickAgregarFoto()
    }

    /**
     * Sets the user id first, then re-emits Unit so that both switchMap queries run again with the
     * new id.
     */
    fun onTrigger(idUser:Int){
        this.iduser = idUser
        trigger.value = Unit
    }

    suspend fun updateUsuario(){
        repo.updateUsuario()
    }

    /**
     * These suspend wrappers must be called from a coroutine, and the repository decides what
     * cantidad removes.
     */
    suspend fun borrarVisitas(cantidad : Int){
        repo.onTruncateVisitas(cantidad)
    }
    suspend fun borrarFotos(cantidad : Int){
        repo.onTruncateFotos(cantidad)
    }


}
