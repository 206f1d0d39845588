/*
 * Drives the visitor list screen. It takes the device id, the subdominio setting and a listener,
 * loads the list through the repository and filters it locally as the query changes. It also
 * builds the JSON for a visitor's exit and hands it to the repository. The list and the loader are
 * the repository's own LiveData, exposed through getters. The listener must be passed to
 * initListener before anything else is called.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import java.util.Locale

class VisitantesHistoricoViewModel(application: Application, val repo: VisitantesHistoricoRepository) :
    AndroidViewModel(application) {

    /**
     * Loading, filtering and sending all call this field; reading it before initListener sets it
     * throws.
     */
    lateinit var app: VisitantesHistoricoRepository.NotificacionRepository
    val context: Application = application
    var fecha = GetFecha()

    var preferences: Preferences = Preferences(application)
    /**
     * Read once when the view model is created; a later change to the setting is not seen by this
     * instance.
     */
    val sSubdominio: String = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String

    val datalistAprobaciones : MutableLiveData<MutableList<PojoPersonaValidar>> get() =  repo.datalistAprobaciones

    val sQuery = MutableLiveData("")
    val vData = MutableLiveData(false)
    val sImei = MutableLiveData("")

    val loader : MutableLiveData<Boolean> get() = repo.loader

    init {
        // The ANDROID_ID read here is what both requests send as the imei.
        sImei.value = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * Stores the listener and loads the list at once.
     */
    fun initListener(app: VisitantesHistoricoRepository.NotificacionRepository){
        this.app = app
        onDescargarInfo()
    }

    fun onClickRefrescar(view: View){
        onDescargarInfo()
    }

    fun onDescargarInfo(){
        // The last text typed is sent as the filter as well, so a refresh asks the server with the
        // current query.
        repo.conConsultarAprobciones(sImei.value!!,sQuery.value!!,fecha.fechaActual,app, context, sSubdominio)
    }



    /**
     * Matches name first, then id, both as substrings of the lowercased key: with key "12", a row
     * with id 5123 matches even if its name does not.
     */
    private fun filter(docs: MutableList<PojoPersonaValidar>, texto: String): MutableList<PojoPersonaValidar> {
        val searchKey = texto.toLowerCase()
        val filteredList: MutableList<PojoPersonaValidar> = ArrayList()
        try {

            for (data in docs) {
                // A null name throws here; the exception is swallowed below, so the loop stops and
                // only the matches found so far are returned.
                val itemAprobacion: String = data.nombrePersona!!.lowercase(Locale.getDefault())
                val id: String = data.numIdentificacion.toString()
                // The else-if adds a row only once, even when both its name and its id match.
                if (itemAprobacion.contains(searchKey)) {
                    filteredList.add(data)
                } else if (id.contains(searchKey)) {
                    filteredList.add(data)
                }
            }
        } catch (e: Exception) {
        }
        return filteredList
    }

    fun onQueryChange(newText: String) {

        sQuery.value = newText

        val filteredDocs : MutableList<PojoPersonaValidar> = filter(datalistAprobaciones.value!!, newText)
        // Empty text shows the full list; "ana" shows every name containing "ana".
        if (newText.length > 0) {
            app.cargarLista(filteredDocs)
        } else {
            app.cargarLista(datalistAprobaciones.value!!)
        }
    }

    /**
     * Builds the exit body from the arguments and the device id, then sends it; any exception
     * during building or sending is dropped without calling the listener.
     */
    fun enviarSalida(idEntrada: String, fechaActual: String, observaciones: String, idAcceso: String, idEstado: String){

        val objetoJson = JsonDinamico()

        try {
            objetoJson.agregar("imei",sImei.value!!)
            objetoJson.agregar("app","FragmnetAprobaciones")
            objetoJson.agregar("Fecha",fechaActual)

            objetoJson.agregar("idEntrada",idEntrada)
            objetoJson.agregar("idAcceso",idAcceso)
            objetoJson.agregar("ObservacionesSalida",observaciones)
            objetoJson.agregar("idEstado",idEstado)

            // The body's "Fecha" comes from the fechaActual argument, while the repository is
            // given fecha.fechaActual, which it uses for the request and for the offline record.
            repo.conRegistroSalida(objetoJson.json, fecha.fechaActual!!,app, viewModelScope, context, sSubdominio)


        } catch (e: Exception) {
        }

    }

    suspend fun obtenerEstado(idEstado: Int):EntidadVisitantesEstados{
        return repo.obtenerEstado(idEstado)
    }
    suspend fun obtenerTipoVehiculo(idTipoVehiculo: Int):EntidadVisitantesTipoVehiculos{
        return repo.obtenerTipoVehiculo(idTipoVehiculo)
    }
    suspend fun obtenerTipoElemento(idTipoElemento: Int):String{
        return repo.obtenerTipoElemento(idTipoElemento)
    }

}
