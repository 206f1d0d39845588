/*
 * Sends escort novelty and end-of-escort registrations to the server, and keeps a local copy of
 * each payload until the server confirms it. Each registration call turns loader on and builds a
 * Retrofit call through ApiAdapter. It then saves the JSON body through an Offline helper on the
 * caller's coroutine scope and hands the call to SafeApiRequest. The callback clears loader and
 * forwards the ResponseJson to the NotificacionRepository listener. Both calls and their callbacks
 * share the offline field, validarCampos is the check run before the novelty call, and
 * obtenerUsuario exposes the login row from DaoLogin.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Call

/**
 * Apart from the Offline helper and the two flags, it keeps no state; both DAOs come from the
 * caller, so they decide which database is written.
 */
class EscoltasAcompanamientoFinRepository(
    private val daoLogin: DaoLogin,
    private val daoVisitasOffline: DaoVisitasOffline,
) {

    /**
     * Reassigned on every registration call, so a second call before the first answers makes the
     * first callback's delete act on the newer Offline instance.
     */
    lateinit var offline: Offline
    /**
     * It is set with value, and LiveData only allows that on the main thread, so both registration
     * methods and the callbacks that clear the flag are expected to run there.
     */
    val loader = MutableLiveData<Boolean>(false)
    /**
     * Starts false and nothing in this class changes it; the view model exposes it to the screen
     * only as read-only LiveData.
     */
    val _errorHelperFuncionario = MutableLiveData<Boolean>(false)

    /**
     * Passes the DAO's LiveData through unchanged; the repository does no query or mapping of its
     * own.
     */
    fun obtenerUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    fun conRegistroNovedadAcom(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        // Cleared in both onError and onSuccess, so the loader stays on only while the request is
        // pending.
        loader.value = true
        // The call is only created here; SafeApiRequest.obtenerRespuesta receives it together with
        // its request URL.
        val repuesta: Call<ResponseJson> =
            ApiAdapter().peticion.postRegistroNovedadAcom(jsonBody, sSubdominio)

        // dataLogin is read from the activity's companion, so the activity must set it before this
        // runs; the type constant marks the stored payload as a novelty record.
        offline = Offline(
            EscoltasAcompanamientoFinActivity.dataLogin,
            daoVisitasOffline,
            EntidadVisitasOffline.OFF_Registro_Escoltas_Novedad
        )

        // The payload is saved offline before the request is sent, so a crash or lost connection
        // mid-call still leaves a copy to resend; this launch is not awaited, so the save may
        // finish after the response arrives.
        viewModelScope.launch {
            offline.onGuardarOffline(jsonBody.toString())
        }

        // fecha is passed along unchanged; the view model supplies it from GetFecha.fechaActual.
        SafeApiRequest.obtenerRespuesta(
            repuesta, repuesta.request().url().toString(), fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    // Errors go to the same listener method as successes, so the listener can tell
                    // the outcomes apart only from the ResponseJson contents.
                    app.onResponseNovedad(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    // The offline copy is removed only when the server answers with status
                    // "success"; any other status, or onError, keeps it stored for a later retry.
                    viewModelScope.launch {
                        if (responseJson.sStatus == "success") {
                            offline.onEliminarOffline()
                        }
                    }

                    // These run straight after the delete is launched and do not wait for it, so
                    // the listener may hear the answer before the offline copy is gone.
                    loader.value = false
                    app.onResponseNovedad(responseJson)
                }
            },
            context
        )
    }

    /**
     * Same flow as conRegistroNovedadAcom but stores under the OFF_RegistroFin_Escoltas type and
     * reports through onResponseFinAcom.
     */
    fun conRegistroFinAcom(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true
        val repuesta: Call<ResponseJson> =
            ApiAdapter().peticion.postRegistroFinAcom(jsonBody, sSubdominio)

        offline = Offline(
            EscoltasAcompanamientoFinActivity.dataLogin,
            daoVisitasOffline,
            EntidadVisitasOffline.OFF_RegistroFin_Escoltas
        )

        viewModelScope.launch {
            offline.onGuardarOffline(jsonBody.toString())
        }

        SafeApiRequest.obtenerRespuesta(
            repuesta, repuesta.request().url().toString(), fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponseFinAcom(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    viewModelScope.launch {
                        if (responseJson.sStatus == "success") {
                            offline.onEliminarOffline()
                        }
                    }

                    loader.value = false
                    app.onResponseFinAcom(responseJson)
                }
            },
            context
        )
    }

    /**
     * Writes an offline record straight through the DAO, without the Offline helper that the
     * registration calls use.
     */
    suspend fun insertarOffline(item: EntidadVisitasOffline) {
        daoVisitasOffline.insertarVisita(item)
    }

    /**
     * Returns true when at least one mandatory field is empty, after notifying the listener with
     * the names of those fields; returns false and sends no notification otherwise. The photo
     * argument is not read.
     */
    fun validarCampos(
        listener: NotificacionRepository,
        listCampos: List<campos>,
        FotoNovedad: MutableLiveData<Foto>
    ): Boolean {

        var error = false
        // Collects the display messages of the empty fields, which are handed to the listener in
        // one notification.
        val listaVacios: MutableList<String> = mutableListOf<String>()

        // The mandatory-field check runs twice; both runs must return the same list for the added
        // names to match the size test.
        if (Funciones.validacionCamposObligatoriosLista(listCampos).size > 0) {
            error = true
            listaVacios.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
        }

        if (error) {
            listener.onCrearNotificacionCamposOblogatorios(listaVacios)
        }

        return error
    }


    /**
     * The screen implements this. The repository calls only the two response methods and the
     * mandatory-field notice, while the view model forwards the two click methods.
     */
    interface NotificacionRepository {
        fun onClickAgregarFoto()
        fun onClickFirmar()
        fun onResponseFinAcom(responseJson: ResponseJson)
        fun onResponseNovedad(responseJson: ResponseJson)
        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)
    }
}
