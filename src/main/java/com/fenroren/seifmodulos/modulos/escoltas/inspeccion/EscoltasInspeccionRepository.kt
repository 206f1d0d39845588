/*
 * Repository for the escort inspection screen: it reads the logged-in user, plants and zones from
 * Room DAOs as LiveData, and it posts an inspection record to the API. Before posting, it also
 * stores the request body offline. During a request, the loader LiveData and the offline and
 * idOffline fields hold shared state. A NotificacionRepository listener receives the server
 * responses and the messages about missing required fields.
 */
package com.fenroren.seifmodulos.modulos.escoltas.inspeccion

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
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.campos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EscoltasInspeccionRepository(
    private val daoLogin: DaoLogin,
    private val daoPlantas: DaoPlantas,
    private val daoZonas: DaoZonas,
    private val daoVisitasOffline: DaoVisitasOffline
) {
    /**
     * Reassigned on every conRegistroInspeccion call, and the success callback uses the latest
     * instance; being lateinit, reading it before the first call throws.
     */
    lateinit var offline: Offline
    /**
     * Set to true when a request starts and back to false on both error and success.
     */
    val loader = MutableLiveData(false)
    val _errorHelperObservaciones = MutableLiveData(false)

    companion object {
        // Holds the id returned by the most recent offline save and is shared by every instance of
        // the repository.
        var idOffline: Long = 0
    }
    fun obtenerUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    fun obtenerPlantas(): LiveData<List<EntidadPlantas>> {
        return daoPlantas.getAll()
    }
    /**
     * Only zones belonging to the given plant id are returned.
     */
    fun obtenerZonas(idPlanta: String): LiveData<List<EntidadZonas>> {
        return daoZonas.getAll(idPlanta)
    }

    fun conRegistroInspeccion(
        jsonBody: JsonObject,
        fecha: String,
        app: EscoltasInspeccionRepository.NotificacionRepository,
        viewModelScope: CoroutineScope, context: Context,
        sSubdominio: String
    ) {
        loader.value = true
        val call = ApiAdapter().getPeticion().postRegistroInspeccion(jsonBody, sSubdominio)
        offline = Offline(
            EscoltasInspeccionActivity.dataLogin,
            daoVisitasOffline,
            EntidadVisitasOffline.OFF_Registro_Escoltas_Inspeccion
        )
        // The request is kept offline and removed once the server confirms it
        viewModelScope.launch {
            idOffline = offline.onGuardarOffline(jsonBody.toString())
        }

        // Both callbacks clear the loader and forward the response to app; only onSuccess may
        // delete the stored copy.
        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object :
            ApiCallback<ResponseJson> {
            override fun onError(responseJson: ResponseJson) {
                loader.value = false
                app.onResponse(responseJson)
            }

            override fun onSuccess(responseJson: ResponseJson) {
                viewModelScope.launch {
                    // Only the status "success" deletes the offline copy; any other status, such
                    // as "error", keeps it stored while the response is still forwarded.
                    when (responseJson.sStatus) {
                        "success" -> {
                            offline.onEliminarOffline()
                        }
                    }
                }
                // The loader is cleared without waiting for the deletion coroutine to finish.
                loader.value = false
                app.onResponse(responseJson)
            }
        }, context)
    }

    fun validarCampos(
        listener: NotificacionRepository,
        listCampos: List<campos>
    ): Boolean {
        // Returns true when some required field is empty, so the caller should submit only on
        // false; for example, one empty field gives true plus a one-item list sent to the
        // listener.
        var bandera = false
        val campos: MutableList<String> = mutableListOf()
        if (Funciones.validacionCamposObligatorios(listCampos).isNotEmpty()) {
            campos.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
            bandera = true
        }
        if (bandera) {
            listener.onCrearNotificacionCamposOblogatorios(campos)
        }
        return bandera
    }

    interface NotificacionRepository {
        fun onClickAgregarFotoEntorno()
        fun onClickAgregarFotoVehiculo()
        fun onClickAgregarFotoInspeccion()
        fun onResponse(responseJson: ResponseJson)
        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)

    }
}
