/*
 * Holds a dynamic form screen's state and forwards its reads and offline save to
 * FormularioDinamicoRepository. initListener must run before onGuardarDataOffline, because the
 * listener is lateinit and passed straight to the repository. Photos accumulate in a LiveData list
 * that is reassigned after each addition so observers are notified.
 */
package com.fenroren.seifmodulos.modulos.dinamicos.view

import android.app.Application
import android.provider.Settings

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

class FormularioDinamicoViewModel (application : Application, val minutaRepository: FormularioDinamicoRepository) : AndroidViewModel(application) {
    /**
     * Reading this before initListener throws UninitializedPropertyAccessException.
     */
    lateinit var listener: FormularioDinamicoRepository.ListenerRepository

    val oFecha = GetFecha()
    /**
     * Starts as an empty list, so the non-null assertion in onAgregarFoto holds unless the value
     * is set to null.
     */
    val _lisFotosDinamicos = MutableLiveData<MutableList<Foto>>(mutableListOf())
    val context = application
    val imei = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    var idSede = MutableLiveData(0)
    val  trigger = MutableLiveData(Unit)
    private val preferences = Preferences(application)
    /**
     * Read once at construction; the cast throws if the stored value is missing or not a String.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String
    var fecha = GetFecha()



    fun initListener(listener: FormularioDinamicoRepository.ListenerRepository){
        this.listener = listener
    }


    suspend fun onGuardarDataOffline(sData: String) {
        // The timestamp is taken when saving, not when the ViewModel was created.
        minutaRepository.onGuardarDataOffline(sData, oFecha.getFechaActual(), listener)
    }


    fun getFormularioPreguntas(idFormulario: Int) : LiveData<List<EntidadFDPreguntas>> {
        return minutaRepository.getFormularioPreguntas(idFormulario.toString())
    }

    fun onAgregarFoto(foto: Foto) {
        // Adding in place does not notify observers, so the same list is assigned back to publish
        // the change.
        _lisFotosDinamicos.value!!.add(foto)
        _lisFotosDinamicos.value = _lisFotosDinamicos.value
    }

    /**
     * Custom getters call the repository on every access, so observers should keep the LiveData
     * from one read.
     */
    val listValores: LiveData<List<EntidadFDValoresPreguntas>> get() = minutaRepository.getValores()
    val listGrupos: LiveData<List<EntidadFDGrupos>> get() = minutaRepository.getGrupos()
    val usuario: LiveData<EntidadLogin> get() = minutaRepository.onGetUsuario()
}
