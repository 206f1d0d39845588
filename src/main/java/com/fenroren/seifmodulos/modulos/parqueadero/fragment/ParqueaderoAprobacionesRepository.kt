/*
 * Fetches parking visitor approvals from the remote API into a LiveData list, and sends a parking
 * exit record, reporting results through a listener interface that the caller implements. Both
 * requests set the shared loader flag to true before calling and back to false in their callbacks.
 * The exit flow stores the JSON body through an Offline helper in the given coroutine scope. It
 * deletes that copy only when the server answers with status "success". State lookups go straight
 * to the parking state DAO.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.fragment

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.Utilidad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParqueaderoAprobacionesRepository(
    private val daoVisitasOffline: DaoVisitasOffline,
    private val daoParqueaderoEstado: DaoParqueaderoEstado,
    ) {

    /**
     * The repository returns nothing directly; every result, list or message is pushed to this
     * listener from inside the request callbacks.
     */
    interface NotificacionRepository {
        fun cargarLista(listfiltrada: List<PojoVisitantesParqueadero>)
        fun mostrarMensajeError(statusMessage: String)
        fun mostrarMensajeInfo(statusMessage: String)
        fun onResponseRegistroSalida(responseJson: ResponseJson)
    }

    /**
     * This is reassigned on every conRegistroSalida call, and the success callback of that call
     * reads it later.
     */
    lateinit var offline: Offline

    /**
     * The same list instance is cleared and refilled in place rather than replaced, so results
     * reach the caller through cargarLista instead of a new LiveData value.
     */
    var datalistAprobaciones: MutableLiveData<MutableList<PojoVisitantesParqueadero>> = MutableLiveData(
        mutableListOf()
    )
    val loader: MutableLiveData<Boolean> = MutableLiveData(false)

    fun conConsultarAprobciones(sImei: String, sFiltro: String,fecha:String,listener:NotificacionRepository,context: Context,idSede:Int,sSubdominio:String) {
        // Clearing before the request means an error or a parse failure leaves the list empty
        // rather than showing earlier results.
        datalistAprobaciones.value!!.clear()
        loader.value = true
        // The filter text has non-ASCII characters stripped before it is passed to the visitors
        // request.
        val str = Utilidad.Strings.limpiarNoASCII(sFiltro)
        val listarVisitantes = ApiAdapter().peticion.getDataVisitantes(sImei,"ParqueaderoActivity",str,idSede,sSubdominio)

        // The request URL and fecha are handed to SafeApiRequest together with the call, and the
        // server status message is forwarded on error.
        SafeApiRequest.obtenerRespuesta(listarVisitantes,listarVisitantes.request().url().toString(),fecha,object : ApiCallback<ResponseJson> {
            override fun onError(responseJson: ResponseJson) {
                loader.value = false
                listener.mostrarMensajeError(responseJson.statusMessage)
            }

            override fun onSuccess(responseJson: ResponseJson) {
                loader.value = false
                val gson = Gson()
                val elementType = object : TypeToken<List<PojoVisitantesParqueadero>>() {}.type
                // The try block yields the status message when parsing succeeds, or the exception
                // text when the data is not a list of visitors. In either case the list, which may
                // be empty, is delivered and the message is shown as info.
                var sStatusMensaje = try {
                    datalistAprobaciones.value?.addAll(gson.fromJson(responseJson.data.asJsonArray,elementType))
                    val mensaje = responseJson.statusMessage
                    Log.v("APROBACION",datalistAprobaciones.value!!.size.toString())
                    mensaje
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    ex.message.toString()
                }
                listener.cargarLista(datalistAprobaciones.value!!)
                listener.mostrarMensajeInfo(sStatusMensaje)
            }

        },context)
    }

    fun conRegistroSalida(jsonBody: JsonObject, fecha: String, app: NotificacionRepository,viewModelScope:CoroutineScope,context:Context,sSubdominio:String) {
        loader.value = true
        val registroSalida = ApiAdapter().peticion.postSalidaParqueadero(jsonBody,sSubdominio)

        // The Offline helper is built from the activity's login data and the parking exit record
        // tag.
        offline = Offline(ParqueaderoActivity.dataLogin, daoVisitasOffline,
            EntidadVisitasOffline.OFF_Registro_ParqueaderoS)

        // Se guarda localmente hasta que el servidor confirme el registro
        viewModelScope.launch {
            offline.onGuardarOffline(jsonBody.toString())
        }

        SafeApiRequest.obtenerRespuesta(registroSalida,registroSalida.request().url().toString(),fecha,object : ApiCallback<ResponseJson> {
            // On error the locally saved copy is left in place and the listener still gets the
            // response.
            override fun onError(responseJson: ResponseJson) {
                loader.value = false
                app.onResponseRegistroSalida(responseJson)
            }

            override fun onSuccess(responseJson: ResponseJson) {
                viewModelScope.launch {
                    // Only an exact "success" status removes the saved record. Any other status
                    // keeps it, but the listener is notified either way.
                    if (responseJson.sStatus == "success"){
                        offline.onEliminarOffline()
                    }
                    loader.value = false
                    app.onResponseRegistroSalida(responseJson)
                }

            }
        },context)
    }

    /**
     * Suspends while the DAO looks up the state row for the given id.
     */
    suspend fun obtenerEstado(idEstado: Int): EntidadParqueaderoEstados {
        return daoParqueaderoEstado.obtenerEstado(idEstado)
    }



}
