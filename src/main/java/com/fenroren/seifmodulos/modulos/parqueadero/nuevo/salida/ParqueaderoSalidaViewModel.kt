/*
 * Backs the vehicle-exit screen of the parking module. It keeps the form fields as LiveData for
 * the view, exposes the repository's lists as its own, filters those lists locally as the search
 * text changes, and builds JSON payloads for exit requests. Results go back through
 * listenerRepository, which initListener or initListenerLight must set before any call that
 * force-unwraps it. Requests read idSede from Preferences on each call and are skipped when it is
 * 0. The search text, the vehicle type id and the selected visitor are shared state that several
 * of these methods read.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitanteParqueaderoLight
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences

import java.util.Locale

/**
 * The extra repository parameter means the default AndroidViewModel factory cannot build this
 * class, so a custom factory is required.
 */
class ParqueaderoSalidaViewModel(application: Application, private val repo: ParqueaderoSalidaRepository) : AndroidViewModel(application) {
    private val context: Application = application
    private val preferences = Preferences(application)
    /**
     * Stays null until initListener or initListenerLight runs; the methods that use
     * listenerRepository!! throw NullPointerException if they are called before then.
     */
    var listenerRepository: ParqueaderoSalidaRepository.SalidaRepositoryListener? = null
    var fecha: GetFecha = GetFecha()
    var idTipoVehiculo = 0
    /**
     * Read only once, at construction; the cast throws if Preferences returns something other than
     * a String.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String
    val sImei = MutableLiveData("")
    /**
     * Time and date are captured once in init and are not refreshed while the ViewModel lives.
     */
    val sHoraActual = MutableLiveData("")
    val sFechaActual = MutableLiveData("")
    val sQuery = MutableLiveData("")
    val vNoData = MutableLiveData(true)
    private val triggerFotosVehiculo = MutableLiveData<Unit>(Unit)

    val sTipoVehiculo = MutableLiveData("")
    val sMarcaVehiculo = MutableLiveData("")
    val sPlacaVehiculo = MutableLiveData("")
    val sNombreConductor = MutableLiveData("")
    val sCedula = MutableLiveData("")
    val sTipoPersona = MutableLiveData("")
    val sObservacionesSalida = MutableLiveData("")
    val itemVisitante = MutableLiveData<PojoVisitantesParqueadero>()

    /**
     * These getters hand back the repository's own LiveData instances, so the view observes what
     * the repository posts.
     */
    val loader: MutableLiveData<Boolean>
        get() = repo.loader

    val datalistAprobaciones: MutableLiveData<MutableList<PojoVisitantesParqueadero>>
        get() = repo.datalistAprobaciones

    val dataListaSalida: MutableLiveData<MutableList<PojoVisitanteParqueaderoLight>>
        get() = repo.datalistSalida

    val dataListaFotosVehiculo: MutableLiveData<MutableList<String>>
        get() = repo.dataListaFotosVehiculos

    init {
        // Holds the device's Settings.Secure.ANDROID_ID and is sent as "imei" in requests.
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        sHoraActual.value = fecha.getHoraActual()
        sFechaActual.value = fecha.getDiaActual()
    }
    fun getRepo() = repo
    fun getContext(): Application {
        return context
    }

    /**
     * Registers the listener and immediately loads the approvals list; initListenerLight below
     * only registers it.
     */
    fun initListener(app: ParqueaderoSalidaRepository.SalidaRepositoryListener) {
        listenerRepository = app
        onDescargarInfo()
    }

    fun initListenerLight(app: ParqueaderoSalidaRepository.SalidaRepositoryListener) {
        listenerRepository = app
    }


    fun setTipoVehiculo(idTipo: Int) {
        idTipoVehiculo = idTipo
    }

    fun setNombreTipoVehiculo(nombre: String) {
        sTipoVehiculo.value = nombre
    }

    fun onDescargarInfo() {
        val idSede = preferences.obtenerValor("idSede", "Configuracion", "Int") as Int
        if (idSede != 0) {
            // Spaces are stripped from the query before sending, so "ABC 123" is sent as "ABC123".
            repo!!.consultarAprobciones(
                sImei.value!!, sQuery.value!!.replace(" ", ""), idTipoVehiculo, fecha.getFechaActual(),
                listenerRepository!!, context, idSede, sSubdominio
            )
        }
    }

    /**
     * The lists are cleared in place, and changing a list's contents does not notify LiveData
     * observers, so the view only sees the change when something else triggers it.
     */
    fun limpiar() {
        sQuery.value = ""
        vNoData.value = true
        datalistAprobaciones.value!!.clear()
        dataListaSalida.value!!.clear()
        dataListaFotosVehiculo.value!!.clear()

        sTipoVehiculo.value = ""
        sMarcaVehiculo.value = ""
        sPlacaVehiculo.value = ""
        sNombreConductor.value = ""
        sCedula.value = ""
        sTipoPersona.value = ""
        sObservacionesSalida.value = ""

        idTipoVehiculo = 0
        itemVisitante.value = null
    }

    /**
     * Unlike limpiar, this keeps the query, the approvals and exit lists, and idTipoVehiculo; it
     * resets only the photos and the detail fields.
     */
    fun limpiarVista() {
        Log.v("SALIDA", "LLAMADO")
        dataListaFotosVehiculo.value!!.clear()


        sTipoVehiculo.value = ""
        sMarcaVehiculo.value = ""
        sPlacaVehiculo.value = ""
        sNombreConductor.value = ""
        sCedula.value = ""
        sTipoPersona.value = ""
        sObservacionesSalida.value = ""
        itemVisitante.value = null
    }

    fun onClickRefrescar(view: View) {
        onDescargarInfo()
    }



    /**
     * Upper-cases the text and keeps entries whose placa or numIdentificacion contains it, so
     * "abc" matches "ABC123". Empty text matches every entry. Any exception is swallowed, and the
     * entries matched before it are returned.
     */
    private fun filter(
        docs: List<PojoVisitantesParqueadero>,
        texto: String
    ): MutableList<PojoVisitantesParqueadero> {
        val filteredList: MutableList<PojoVisitantesParqueadero> = ArrayList()
        try {
            for (modelList in docs) {
                if (modelList.placa
                        .contains(texto.uppercase(Locale.getDefault()))
                    || modelList.numIdentificacion
                        .contains(
                            texto.uppercase(
                                Locale.getDefault()
                            )
                        )

                ) {
                    filteredList.add(modelList)
                }
            }
        } catch (e: Exception) {
        }
        return filteredList
    }

    /**
     * Same matching as filter, applied to the light model's placa and noIdentificacion.
     */
    private fun filtroLight(
        docs: List<PojoVisitanteParqueaderoLight>,
        texto: String
    ): MutableList<PojoVisitanteParqueaderoLight> {
        val filteredList: MutableList<PojoVisitanteParqueaderoLight> = ArrayList()
        try {
            for (modelList in docs) {
                if (modelList.placa
                        .contains(texto.uppercase(Locale.getDefault()))
                    || modelList.noIdentificacion
                        .contains(
                            texto.uppercase(
                                Locale.getDefault()
                            )
                        )

                ) {
                    filteredList.add(modelList)
                }
            }
        } catch (e: Exception) {
        }
        return filteredList
    }

    /**
     * Filters a new list and sends it to the listener; the source LiveData list is left unchanged,
     * so clearing the text brings every entry back.
     */
    fun onQueryChange(newText: String, bEsLight: Boolean) {
        sQuery.value = newText
        if (bEsLight) {
            val filteredModelList = filtroLight(dataListaSalida.value!!, newText)
            if (listenerRepository != null) {
                listenerRepository!!.cargarListaSalida(filteredModelList, false)
            }
        } else {
            val filteredModelList = filter(datalistAprobaciones.value!!, newText)
            if (listenerRepository != null) {
                listenerRepository!!.cargarListaAprobaciones(filteredModelList)
            }
        }
    }


    fun removerVisitante(posicion: Int) {
        // posicion must be a valid index into the current list, or removeAt throws
        // IndexOutOfBoundsException.
        datalistAprobaciones.value!!.removeAt(posicion)
        if (datalistAprobaciones.value!!.size > 0) {
            if (listenerRepository != null) {
                listenerRepository!!.cargarListaAprobaciones(datalistAprobaciones.value!!)
            }
        } else {
            // When the last entry is removed, the list is downloaded again instead of showing an
            // empty list.
            onDescargarInfo()
        }
    }

    fun setVisitanteParaSalida(item: PojoVisitantesParqueadero) {
        // Photos are requested with the loader shown before the fields are filled. The fields come
        // from the item itself, and sObservacionesSalida is left as it is.
        cargarFotosAnexo(item.idEntrada, true)

        // registrarSalida reads idEntrada and placa from this value, so this method must run
        // before an exit is sent.
        itemVisitante.value = item
        sTipoVehiculo.value = (item.nombreTipoVehiculo)
        sPlacaVehiculo.value = (item.placa)
        sMarcaVehiculo.value = (item.marca)
        sNombreConductor.value = (item.nombrePersona)
        sCedula.value = (item.numIdentificacion)
        sTipoPersona.value = (item.nombreTipoPersona)
    }


    /* FOTOS VEHICULO */
    fun cargarFotosAnexo(idEntrada: Int, mostrarLoader: Boolean) {

        val idSede = preferences.obtenerValor("idSede", "Configuracion", "Int") as Int
        if (idSede != 0) {
            repo!!.obtenerFotosVehiculo(
                mostrarLoader,
                idEntrada, sImei.value!!, fecha.getFechaActual(),
                listenerRepository!!, context, idSede, sSubdominio
            )
        }
    }

    fun finalizarRegistro(view: View) {
        registrarSalida("7")
    }

    /**
     * If itemVisitante is null, the NullPointerException is caught and printed, and no request is
     * sent. idAcceso comes from ParqueaderoNuevoActivity's companion value, and idTipoVehiculo
     * comes from the last call to setTipoVehiculo.
     */
    fun registrarSalida(idEstado: String) {
        val dinamico = JsonDinamico()
        try {
            dinamico.agregar("imei", sImei.value!!)
            dinamico.agregar("app", "ParqueaderoSalidaActivity")
            dinamico.agregar("fecha", fecha.getFechaActual())
            dinamico.agregar("idEntrada", itemVisitante.value!!.idEntrada.toString())
            dinamico.agregar("idAcceso", ParqueaderoNuevoActivity.idAcceso.toString())
            dinamico.agregar("idTipoVehiculo", idTipoVehiculo.toString())
            dinamico.agregar("Placa", itemVisitante.value!!.placa)
            dinamico.agregar("observacionesSalida", sObservacionesSalida.value!!)
            dinamico.agregar("idEstado", idEstado)

            Log.v("SALIDA", dinamico.toString())
            // viewModelScope is handed to the repository, which ties any coroutine it launches
            // there to this ViewModel's lifetime.
            repo!!.salidaVehiculo(
                dinamico.getJson(), fecha.getFechaActual(), listenerRepository!!,
                viewModelScope, context, sSubdominio
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun obtenerEstado(idEstado: Int): EntidadParqueaderoEstados {
        return repo!!.obtenerEstado(idEstado)
    }

    fun onClickBuscarPlaca(view: View) {
        obtenerVehiculoParaSalida()
    }

    fun obtenerVehiculoParaSalida() {
        val idSede = preferences.obtenerValor("idSede", "Configuracion", "Int") as Int
        if (idSede != 0) {

            val sPlaca: String = sQuery.value!!.replace(" ", "")
            // Only an empty query shows the notification; a query of only spaces is not empty and
            // is sent to the repository unchanged.
            if (sQuery.value!!.isEmpty()) {
                val notificacion: MutableList<String> = ArrayList<String>()
                notificacion.add("Debe introducir una Placa o Serial para buscar.")
                if (listenerRepository != null) {
                    listenerRepository!!.onMostrarNotificacionCamposOblogatorios(notificacion)
                }
            } else {
                repo!!.obtenerVehiculoParaSalida(
                    idTipoVehiculo, sQuery.value!!, sImei.value!!,
                    idSede, sSubdominio, fecha.getFechaActual(),
                    listenerRepository!!, context
                )
            }
        }
    }

    /* Metodo para remover la posición en la lista */
    fun removerVisitanteLight(posicion: Int) {
        // Unlike removerVisitante, this does not download again when the list becomes empty; it
        // passes the shortened list on, with false as the second argument.
        dataListaSalida.value!!.removeAt(posicion)
        if (listenerRepository != null) {
            listenerRepository!!.cargarListaSalida(dataListaSalida.value!!, false)
        }
    }

    /**
     * This payload leaves out "imei", "idTipoVehiculo", "Placa" and "idEstado"; the device id goes
     * to the repository as its own argument. idEntrada comes from visitante.ID, not from
     * itemVisitante.
     */
    fun registrarSalidaVehiculo(visitante: PojoVisitanteParqueaderoLight) {
        val dinamico = JsonDinamico()
        try {
            dinamico.agregar("app", "ParqueaderoSalidaActivity")
            dinamico.agregar("fecha", fecha.getFechaActual())
            dinamico.agregar("idEntrada", visitante.ID.toString())
            dinamico.agregar("idAcceso", ParqueaderoNuevoActivity.idAcceso.toString())
            dinamico.agregar("observacionesSalida", visitante.observaciones)

            Log.v("SALIDA_LIGHT", dinamico.toString())
            repo!!.registrarSalidaVehiculo(
                dinamico.getJson(), sImei.value!!,
                sSubdominio, fecha.getFechaActual(), listenerRepository!!, viewModelScope, context
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
