/*
 * Holds the state behind the QR elements screen and routes its reads and writes through
 * ElementosQRRepository. Lists of element types, person types and accesses, and the logged-in
 * user, come back as LiveData straight from the repository. A page payload is saved offline by
 * onGuardarDataOffline, which stamps it with the current date and reports completion to the
 * listener given to initListener. Photos the screen adds are collected in an observable list.
 */
package com.fenroren.seifmodulos.modulos.elementosqr.view

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

class ElementosQRViewModel(
    application: Application,
    val elementosQRRepository: ElementosQRRepository
) :
    AndroidViewModel(application) {

    /**
     * Must be set through initListener before onGuardarDataOffline runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ElementosQRRepository.ListenerRepository

    fun initListener(listener: ElementosQRRepository.ListenerRepository) {
        this.listener = listener
    }

    suspend fun onGuardarDataOffline(sData: String) {
        // The date comes from oFecha at call time, so each save carries the moment it was made.
        elementosQRRepository.onGuardarDataOffline(sData, oFecha.getFechaActual(), listener)
    }

    //Instancia de fecha y hora
    val oFecha: GetFecha = GetFecha()

    /**
     * Starts as an empty, non-null list, which the !! in onAgregarFoto relies on.
     */
    val _lisFotosDinamicos: MutableLiveData<MutableList<Foto>> =
        MutableLiveData(mutableListOf<Foto>())

    val context = application

    //Obtener identificador del dispositivo
    val imei = Settings.Secure.getString(
        application.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    var idSede: MutableLiveData<Int> = MutableLiveData(0)

    val trigger: MutableLiveData<Unit> = MutableLiveData(Unit)

    private val preferences: Preferences = Preferences(application)
    /**
     * Read once at construction; the cast throws if the stored value is missing or not a String.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String

    var fecha: GetFecha = GetFecha()

    //Obtener listado de tipos de elementos
    fun getListTipoElementos(): LiveData<List<EntidadTiposElemento>> {
        return elementosQRRepository.getTiposElementos()
    }

    //Obtener listado de tipos de personas
    fun getListTipoPersonas(): LiveData<List<EntidadTipoPersonas>> {
        return elementosQRRepository.getTipoPersonas()
    }

    fun getListAccesos(): LiveData<List<EntidadAccesos>> {
        return elementosQRRepository.getAccesos()
    }

//Obtener usuario
    fun getUsuario(): LiveData<EntidadLogin> {
        return elementosQRRepository.onGetUsuario()
    }

    fun onAgregarFoto(foto: Foto) {
        // The list is changed in place, then the same instance is assigned back so observers get
        // notified; setValue has to run on the main thread.
        _lisFotosDinamicos.value!!.add(foto)
        _lisFotosDinamicos.value = _lisFotosDinamicos.value
    }
}
