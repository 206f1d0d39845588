/*
 * Backs the visitor entry registration screen. It passes DAO queries through, mostly as LiveData,
 * and keeps field error flags and a loader flag. It checks required input before submission and
 * sends two network requests through SafeApiRequest: an ID lookup and the entry registration. Each
 * request method sets loader to true before the call and back to false in both callbacks, then
 * reports the result to the NotificacionRepository listener passed in. Assigning LiveData.value is
 * only allowed on the main thread, so these methods and their callbacks must run there.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.spinner.Model

import kotlinx.coroutines.CoroutineScope

class VisitantesRegistroRepository(
    private val daoLogin: DaoLogin,
    private val daoTiposElemento: DaoVisitantesTipoElementos,
    private val daoVisitantesTipoVehiculos: DaoVisitantesTipoVehiculos,
    private val daoDestino: DaoDepartamentos
) {

    // region LiveData

    val _errorHelperPlaca = MutableLiveData(false)
    /**
     * Only _errorHelperCedula is changed by this class. The other flags stay false unless a caller
     * sets them.
     */
    val _errorHelperCedula = MutableLiveData(false)
    val _errorHelperNombrePersona = MutableLiveData(false)
    val _errorHelperMarca = MutableLiveData(false)
    val _errorHelperObservaciones = MutableLiveData(false)

    /**
     * Is true while a request is in flight, from call setup until either callback fires.
     */
    val loader = MutableLiveData(false)

    // endregion LiveData

    fun obtenerTiposVehiculo(): LiveData<List<EntidadVisitantesTipoVehiculos>> =
        daoVisitantesTipoVehiculos.getAll()

    /**
     * Returns a plain String rather than LiveData, so the query runs on the caller's thread.
     */
    fun obtenerNombreTipoElementos(tipoElementos: Int): String =
        daoTiposElemento.getNombreElementos(tipoElementos)

    fun obtenerTiposElementos(): LiveData<List<EntidadVisitantesTipoElementos>> =
        daoTiposElemento.getAll()

    fun obtenerDestino(): LiveData<List<EntidadDepartamentos>> =
        daoDestino.getAll()

    fun obtenerUsuario(): LiveData<EntidadLogin> =
        daoLogin.obtenerUsuario()

    /**
     * Only the name "cedulatextHelper" has an effect; other names are ignored and repeats are
     * harmless. For example, ["x", "cedulatextHelper"] sets the cedula flag to true.
     */
    fun onChangeErrorHelper(campos: List<String>) {
        campos.forEach { campo ->
            when (campo) {
                "cedulatextHelper" -> _errorHelperCedula.value = true
            }
        }
    }

    /**
     * Clears only the cedula flag, mirroring the one case onChangeErrorHelper handles.
     */
    fun onResetHelper() {
        _errorHelperCedula.value = false
    }


    /**
     * Returns true when something is missing, not when input is valid. Messages are collected in a
     * fixed order: vehicle photo, required fields, then person validation. Example: idTipoVehiculo
     * = 2, fotos = 0, all fields filled and isValidar = false gives two messages and returns true.
     */
    fun validarCampos(
        listener: NotificacionRepository,
        listCampos: List<campos>,
        idTipoVehiculo: Int,
        fotos: Int,
        isValidar: Boolean
    ): Boolean {
        val camposPendientes = mutableListOf<String>()

        var error = false

        // A vehicle type of 0 skips the photo requirement, whatever fotos is.
        if (idTipoVehiculo != 0 && fotos == 0) {
            camposPendientes.add("Debe Tomar al menos una foto en vehiculo.")
            error = true
        }

        if (Funciones.validacionCamposObligatorios(listCampos).isNotEmpty()) {
            camposPendientes.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
            error = true
        }

        if (!isValidar) {
            camposPendientes.add("Debe validar la persona.")
            error = true
        }

        //Si hay error se crea notificacion.
        if (error)
            // The listener is called only on failure, once, with every pending message together.
            listener.onCrearNotificacionCamposOblogatorios(camposPendientes)
        return error
    }

    /**
     * This class calls only onResponseRegistroEntrada, onCrearNotificacionCamposOblogatorios and
     * onResponsevalidarCedula on it.
     */
    interface NotificacionRepository {
        fun onResponseRegistroEntrada(responseJson: ResponseJson)
        fun onAbrirDialogElementos()
        fun onClickTomarFotoObservaciones()
        fun onCrearNotificacionCamposOblogatorios(campos: MutableList<String>)
        fun onResponsevalidarCedula(responseJson: ResponseJson)
        fun onRefrescarVehiculos(list: MutableList<Model>)
    }

    fun conConsultarCedula(
        sImei: String,
        sCedula: String,
        fecha: String,
        app: NotificacionRepository,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true

        val RetrofitClient = ApiAdapter().getPeticion()
        val call = RetrofitClient.getValidarEntradaVisitantes(
            cedula = sCedula,
            imei = sImei,
            sSubdominio = sSubdominio
        )

        // The URL is read from the prepared request before it is handed to SafeApiRequest.
        val url = call.request().url().toString()

        // Success and error both clear loader and call the same listener method, so the listener
        // must tell the outcome from the ResponseJson itself.
        SafeApiRequest.obtenerRespuesta(
            call = call,
            url = url,
            fecha = fecha,
            callback = object : ApiCallback<ResponseJson> {
                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponsevalidarCedula(responseJson)
                }

                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponsevalidarCedula(responseJson)
                }
            },
            context = context
        )
    }

    fun conRegistroEntrada(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true

        val RetrofitClient = ApiAdapter().getPeticion()
        // The JSON body is posted exactly as the caller built it; this method adds or checks
        // nothing.
        val call = RetrofitClient.postRegistroVisitantes(
            gsonObject = jsonBody,
            sSubdominio = sSubdominio
        )
        val url = call.request().url().toString()
        SafeApiRequest.obtenerRespuesta(
            call = call,
            url = url,
            fecha = fecha,
            callback = object : ApiCallback<ResponseJson> {
                // As with the ID lookup, both outcomes share onResponseRegistroEntrada.
                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponseRegistroEntrada(responseJson)
                }

                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponseRegistroEntrada(responseJson)
                }
            },
            context = context
        )
    }
}
