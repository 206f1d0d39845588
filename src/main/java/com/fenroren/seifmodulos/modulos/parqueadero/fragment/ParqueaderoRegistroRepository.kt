/*
 * Backs the parking entry form with three kinds of work. It returns Room-style LiveData lists of
 * person types, vehicle types and vehicle brands, and checks required inputs. It also calls the
 * server to validate an ID number and to register an entry. Both network methods set loader to
 * true before the request and back to false inside each callback before notifying the
 * NotificacionRepository listener. conRegistroEntrada rebuilds the shared offline field and hands
 * it the request body. After a success response, it has that copy removed.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.fragment

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.spinner.Model
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call

class ParqueaderoRegistroRepository constructor(
    private val daoTiposPersona: DaoTiposPersona,
    private val daoParqueaderoTipoVehiculos: DaoParqueaderoTipoVehiculos,
    private val daoMarcasVehiculo: DaoMarcasVehiculo,
    private val daoVisitasOffline: DaoVisitasOffline
) {

    /**
     * Each error flag starts false. The getters below return the mutable objects themselves, so
     * observers can also write to them.
     */
    private val _errorHelperPlaca = MutableLiveData(false)
    private val _errorHelperCedula = MutableLiveData(false)
    private val _errorHelperNombrePersona = MutableLiveData(false)
    private val _errorHelperMarca = MutableLiveData(false)
    private val _errorHelperObservaciones = MutableLiveData(false)
    /**
     * True while a validation or registration request is in flight.
     */
    val loader = MutableLiveData(false)
    /**
     * Assigned only by conRegistroEntrada, and replaced on every call. Reading it before the first
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var offline: Offline


    fun obtenerTiposPersona(): LiveData<List<EntidadTipoPersonas>> {
        return daoTiposPersona.getAll()
    }

    fun obtenerTiposVehiculo(): LiveData<List<EntidadParqueaderoTipoVehiculos>> {
        return daoParqueaderoTipoVehiculos.getAll()
    }

    fun obtenerMarcasVehiculo(): LiveData<List<EntidadMarcasVehiculo>> {
        return daoMarcasVehiculo.getAll()
    }

    fun get_errorHelperPlaca(): MutableLiveData<Boolean> = _errorHelperPlaca
    fun get_errorHelperCedula(): MutableLiveData<Boolean> = _errorHelperCedula
    fun get_errorHelperNombrePersona(): MutableLiveData<Boolean> = _errorHelperNombrePersona
    fun get_errorHelperMarca(): MutableLiveData<Boolean> = _errorHelperMarca
    fun get_errorHelperObservaciones(): MutableLiveData<Boolean> = _errorHelperObservaciones


    /**
     * Only the key "cedulatextHelper" has an effect, setting the ID flag to true. Other keys are
     * ignored, duplicates just set it again, and an empty list changes nothing.
     */
    fun onChangeErrorHelper(campos: List<String>) {
        for (campo in campos) {
            when (campo) {
                "cedulatextHelper" -> _errorHelperCedula.value = true
            }
        }
    }

    /**
     * Clears only the ID flag, the one that onChangeErrorHelper can set.
     */
    fun onResetHelper() {
        _errorHelperCedula.value = false
    }

    /**
     * Returns true when at least one problem was found, not when the form is valid. All messages
     * are collected first and passed to the listener in a single call. For example, with isPersona
     * false, idTipoPersona 0, idTipoVehiculo 2 and no photos, two messages are added and the
     * result is true.
     */
    fun validarCampos(
        listener: NotificacionRepository, isPersona: Boolean, listCampos: MutableList<campos>,
        idTipoPersona: Int, idTipoVehiculo: Int, datalistFotoVehiculos: MutableList<Foto>
    ): Boolean {
        val mensajeList: MutableList<String> = mutableListOf()
        var error = false
        // A person type is required only when isPersona is false. Zero means nothing is selected.
        if (!isPersona) {
            if (idTipoPersona == 0) {
                error = true
                mensajeList.add("Campo Tipo Persona no Seleccionado.")
            }
        }

        // Photos are required only once a vehicle type is chosen. With idTipoVehiculo 0, an empty
        // photo list passes.
        if (idTipoVehiculo != 0){
            if (datalistFotoVehiculos.size == 0){
                error = true
                mensajeList.add("Debe Tomar al menos una foto.")
            }
        }

        // The first call only detects missing fields. The messages come from the second call,
        // validacionCamposObligatoriosLista.
        if (Funciones.validacionCamposObligatorios(listCampos).isNotEmpty()) {
            error = true
            mensajeList.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
        }

        if (error) {
            listener.onCrearNotificacionCamposOblogatorios(mensajeList)
        }

        return error
    }

    /**
     * Both callbacks do the same thing, so the listener must tell failure from success by the
     * ResponseJson it receives.
     */
    fun conConsultarCedula(
        sImei: String, sCedula: String, idAcceso: Int, idSede: Int,
        TipoConsulta: String, Placa: String, fecha: String, app: NotificacionRepository, context: Context,
        sSubdominio: String
    ) {

        loader.value = true

        // Numeric IDs are sent as strings, along with a fixed "ParqueaderoActivity" literal.
        val call = ApiAdapter().peticion.getValidarEntradaParqueadero(
            sCedula, sImei, "ParqueaderoActivity", idAcceso.toString(),
            idSede.toString(), TipoConsulta, Placa, sSubdominio
        )

        // The logged URL is taken from the request that the call will execute.
        SafeApiRequest.obtenerRespuesta(
            call = call,
            url = call.request().url().toString(),
            fecha = fecha,
            callback = object : ApiCallback<ResponseJson> {

                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponsevalidarCedula(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponsevalidarCedula(responseJson)
                }
            },
            context = context
        )
    }

    fun conRegistroEntrada(
        jsonBody: JsonObject, fecha: String, app: NotificacionRepository, viewModelScope: CoroutineScope,
        context: Context, sSubdominio: String,
    ) {

        loader.value = true

        val call = ApiAdapter().peticion.postRegistroParqueadero(jsonBody, sSubdominio)

        // The helper is tagged with the parking-entry report type and the login data held
        // statically on ParqueaderoActivity.
        offline = Offline(
            dataLogin = ParqueaderoActivity.dataLogin, daoVisitasOffline = daoVisitasOffline,
            sReporte = EntidadVisitasOffline.OFF_Registro_ParqueaderoE
        )

        // Keep a local copy of the request until the server confirms it
        viewModelScope.launch() {
            // This launch is not awaited, so the request below is sent without waiting for the
            // save to finish.
            offline.onGuardarOffline(jsonBody.toString())
        }

        SafeApiRequest.obtenerRespuesta(
            call = call,
            url = call.request().url().toString(),
            fecha = fecha,
            callback = object : ApiCallback<ResponseJson> {

                // On error, the stored copy is left in place and the loader is cleared directly on
                // the callback thread.
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponseRegistroEntrada(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    // Only a "success" status deletes the stored copy, before the loader is
                    // cleared and the caller is notified; any other status keeps it pending.
                    // This runs in the coroutine because the deletion is a suspend call.
                    viewModelScope.launch() {
                        if (responseJson.sStatus == "success") offline.onEliminarOffline()
                        loader.value = false
                        app.onResponseRegistroEntrada(responseJson)
                    }
                }
            },
            context
        )
    }

    /**
     * Implemented by the caller. This repository itself calls only the three onCrearNotificacion
     * and onResponse methods.
     */
    interface NotificacionRepository {
        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)
        fun onClickTomarFotoVehiculo(v: View, fecha: String)
        fun onClickTomarFotoPersona(v: View, fecha: String)
        fun onRefrescarVehiculos(listaPlacas: List<Model>)
        fun onResponsevalidarCedula(responseJson: ResponseJson)
        fun onResponseRegistroEntrada(responseJson: ResponseJson)
    }
}
