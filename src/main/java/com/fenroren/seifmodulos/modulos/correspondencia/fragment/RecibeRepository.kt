/*
 * Backs a correspondence-receiving screen: it exposes the DAO's correspondence-type queries as
 * LiveData, checks required fields, and registers a reception on the server. Validation raises
 * per-field error flags in MutableLiveData and sends the missing field names to a
 * NotificacionRepository listener. conRegistro first stores the JSON body through Offline, then
 * posts it with SafeApiRequest, and removes the stored copy only when the server answers with
 * status "success". The loader flag is raised before the request and lowered in both callbacks,
 * and onResetHelper clears the field flags before a new validation.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.fragment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.campos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecibeRepository(
    private val daoTiposCorres: DaoTiposCorres,
    private val daoVisitasOffline: DaoVisitasOffline
) {
    /**
     * Holds the Offline built by the latest conRegistro call; because it is lateinit, reading it
     * before any conRegistro throws UninitializedPropertyAccessException.
     */
    lateinit var offline: Offline

    fun obtenerTiposCorres(): LiveData<List<EntidadTipoCorres>> = daoTiposCorres.getAll()

    fun validarTipoCorres(id: Int): LiveData<List<EntidadTipoCorres>> = daoTiposCorres.validarTipoCorres(id)

    /**
     * These flags are only ever set to true by validarCampos, so onResetHelper is the only way to
     * return them to false.
     */
    val _errorHelperEntregadoA = MutableLiveData<Boolean>(false)
    val _errorHelperEntregadoPor = MutableLiveData<Boolean>(false)
    val _errorHelperRemitente = MutableLiveData<Boolean>(false)

    fun onResetHelper() {
        _errorHelperEntregadoA.value = false
        _errorHelperEntregadoPor.value = false
        _errorHelperRemitente.value = false
    }

    interface NotificacionRepository {
        fun onClickFechaVencimiento()
        fun onLimpiarCampos()
        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)
        fun onResponse(response: ResponseJson)
    }

    /**
     * True while a registration request is pending; both onError and onSuccess set it back to
     * false.
     */
    val loader = MutableLiveData<Boolean>(false)

    //Comprobar La validacion de los campos obligatorios
    fun validarCamposCorrespondencia(
        listener: NotificacionRepository,
        listCampos: MutableList<campos>,
        isFechaV: Boolean
    ): Boolean {
        val toast = mutableListOf<String>()
        var isError = false

        //Validamos si los campos son opcionales
        if (!isFechaV) listCampos.removeAll { it.nombreCampo == "fecha_vencimiento" }

        // The same list is checked twice; the second call supplies the messages, so toast stays
        // empty when nothing is missing.
        if (Funciones.validacionCamposObligatoriosLista(listCampos).isNotEmpty()) {
            toast.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
            isError = true
        }

        if (isError) {
            listener.onCrearNotificacionCamposOblogatorios(toast)
        }
        return isError
    }



    //Comprobar La validacion de los campos obligatorios
    fun validarCampos(listener: NotificacionRepository, listCampos: List<campos>): Boolean {
        var isError = false
        val toast = mutableListOf<String>()
        // Only the three listed names raise a flag; any other name returned by the helper check is
        // ignored.
        Funciones.validacionCamposObligatoriosHelpers(listCampos).forEach {
            when (it) {
                "entregar_a" ->
                    _errorHelperEntregadoA.value = true
                "entregar_por" ->
                    _errorHelperEntregadoPor.value = true
                "remitente" ->
                    _errorHelperRemitente.value = true
            }
        }

        if (Funciones.validacionCamposObligatorios(listCampos).isNotEmpty()) {
            toast.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
            isError = true
        }

        if (isError) {
            listener.onCrearNotificacionCamposOblogatorios(toast)
        }

        return isError
    }

    companion object {
        /**
         * Shared by every instance through the companion object, and overwritten by each
         * conRegistro once its save coroutine completes.
         */
        var idOffline:Long = 0
    }

    //Registra la recepcion de correspondencia y la guarda offline hasta que el servidor responda con exito
    fun conRegistro(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true
        val call = ApiAdapter()
            .getPeticion().postRecibeCorres(jsonBody, sSubdominio)
        val offlineRegistro = Offline(
            CorrespondenciaActivity.dataLogin,
            daoVisitasOffline,
            EntidadVisitasOffline.OFF_Registro_Recibe_Corres
        )
        offline = offlineRegistro
        // The save is launched but not awaited, so it runs with no fixed order relative to the
        // request sent below.
        viewModelScope.launch {
            idOffline = offlineRegistro.onGuardarOffline(jsonBody.toString())
        }
        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(response: ResponseJson) {
                    loader.value = false
                    app.onResponse(response)
                }

                override fun onSuccess(response: ResponseJson) {
                    viewModelScope.launch {
                        // Any other status, and every onError, leaves the offline record stored.
                        if (response.sStatus == "success") {
                            offlineRegistro.onEliminarOffline()
                        }
                    }
                    loader.value = false
                    app.onResponse(response)
                }
            },
            context
        )
    }
}
