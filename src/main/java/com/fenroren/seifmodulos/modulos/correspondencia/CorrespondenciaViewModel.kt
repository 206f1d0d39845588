/*
 * Backs a profile form whose LiveData fields hold the user's input. onClickEnviar checks that
 * input through the repository. When the check returns false, it packs the non-empty fields into
 * one delimited string and sends it, along with the device id, the current date and a tag, through
 * repo.conRegistro. The loader and error flags are read straight from the repository. A trigger
 * LiveData re-runs the image-path parameter query. initListener must be called before either click
 * handler.
 */
package com.fenroren.seifmodulos.modulos.correspondencia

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

@Suppress("SENSELESS_COMPARISON")
class CorrespondenciaViewModel(application: Application,val repo: CorrespondenciaRepository) : AndroidViewModel(application) {
    /**
     * Because this is lateinit, calling onClickEnviar or onClickAgregarFoto before initListener
     * makes Kotlin throw UninitializedPropertyAccessException.
     */
    lateinit var listener: CorrespondenciaRepository.NotificacionRepository
    val context = application
    val sUserName  = MutableLiveData("")
    val sPerfil   = MutableLiveData("")
    val email         = MutableLiveData("")
    val psswd         = MutableLiveData("")
    val nombre_usuario= MutableLiveData("")
    val psswd_ver     = MutableLiveData("")
    val idPlanta= MutableLiveData(0)
    val idZona= MutableLiveData(0)
    val idCheckCopia= MutableLiveData(0)
    val enabledObservaciones= MutableLiveData(false)
    /**
     * Filled in init with Settings.Secure.ANDROID_ID and sent under the "Imei" key.
     */
    val sImei  = MutableLiveData("")
    val FotoPersona  = MutableLiveData(Foto())
    var fecha= GetFecha()
    var preferences: Preferences
    val sSubdominio :String
    /**
     * Property initializers and init blocks run in textual order, so sImei already exists here.
     * The cast to String fails if the stored "Subdominio" value is not a String.
     */
    init {
        preferences=Preferences(application)
        sSubdominio  = preferences.obtenerValor("Subdominio","Configuracion","String") as String
        sImei.value= Settings.Secure.getString(application.contentResolver,Settings.Secure.ANDROID_ID)
    }
    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()
    private val trigger        =   MutableLiveData(Unit)
    /**
     * switchMap queries repo.obtenerparametro("Path_imagenes") again each time trigger receives a
     * value. Because trigger starts with Unit, the first query runs as soon as dataParametroFoto
     * is observed.
     */
    val dataParametroFoto = Transformations.switchMap(trigger) {
        repo.obtenerparametro("Path_imagenes")
    }

    fun initListener(listener: CorrespondenciaRepository.NotificacionRepository){
        this.listener = listener
    }

    /**
     * These getters read the repository on every access, so the view exposes the repository's own
     * LiveData rather than copies. All four error flags return repo._errorHelperObservaciones.
     */
    val loader: MutableLiveData<Boolean> get() =repo.loader
    val errorHelperPsswd: LiveData<Boolean> get() = repo._errorHelperObservaciones
    val errorHelperUsuario: LiveData<Boolean> get() = repo._errorHelperObservaciones
    val errorHelperEmail: LiveData<Boolean> get() = repo._errorHelperObservaciones
    val errorHelperPsswd_ver: LiveData<Boolean> get() = repo._errorHelperObservaciones
    fun onClickEnviar(view : View)  {
        // The !! reads expect each field to still be non-null; they start as "" and as a new
        // Foto().
        val user: String = nombre_usuario.value!!
        val email1: String = email.value!!
        val psswd1: String = psswd.value!!
        val psswd_ver1: String = psswd_ver.value!!
        val foto: Foto = FotoPersona.value!!
         //--- validar los campos
        if (!repo.validarCampos(listener,user,email1, psswd1,psswd_ver1,foto)) {

            // This block runs only when validarCampos returns false. Each non-empty field is
            // appended as its name, the θ separator, the value and the Ψ terminator; for example,
            // a user "ana" gives NombreθanaΨ.
            var msg =""
            val parametros=JsonDinamico()
            try {
                if (!nombre_usuario.value.equals("")) {
                    msg = "Nombre\u03B8" + nombre_usuario.value + "\u03A8"
                    // The sent values are also copied into CorrespondenciaActivity.dataLogin.
                    CorrespondenciaActivity.dataLogin.nombreUsuario = nombre_usuario.value!!
                }
                if (!email.value.equals("")) {
                    msg = msg + "Email\u03B8" + email.value + "\u03A8"
                    CorrespondenciaActivity.dataLogin.email = email.value!!
                }
                if (!psswd.value.equals(""))
                    // The password goes out as its md5 digest from Utilidad, not as typed.
                    msg = msg + "Password\u03B8" + Utilidad().md5(psswd.value!!) + "\u03A8"
                    // The photo is added only when fArchivo is set, and only its file name goes
                    // into the message.
                    if (FotoPersona.value!!.fArchivo!=null) {
                        msg = msg + "Foto\u03B8" + FotoPersona.value!!.nombreFoto+ "\u03A8"
                        CorrespondenciaActivity.dataLogin.nombreFoto = FotoPersona.value!!.nombreFoto
                    }

                    // JsonDinamico gathers the key/value pairs, and getJson turns them into the
                    // payload passed to conRegistro.
                    parametros.agregar("Imei", sImei.value!!)
                    parametros.agregar("App", "PerfilActivity")
                    parametros.agregar("Fecha", fecha.getFechaActual())
                    parametros.agregar("Datos", msg)
                    parametros.agregar("Tag", "datos")

                // viewModelScope is handed over, so any coroutine conRegistro launches in it is
                // cancelled when this view model is cleared.
                repo.conRegistro(parametros.getJson(),fecha.fechaActual,listener,viewModelScope,context,sSubdominio)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
    fun onClickAgregarFoto(view : View) {
        listener.onClickAgregarFoto()
    }

    /**
     * setValue must be called on the main thread. Each call makes dataParametroFoto reload the
     * parameter.
     */
    fun onTrigger() {
        trigger.value = Unit
    }
}
