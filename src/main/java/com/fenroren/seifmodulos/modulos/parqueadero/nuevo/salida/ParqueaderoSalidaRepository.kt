/*
 * Runs the server calls behind the vehicle-exit screen of the parking module: it looks up
 * approvals, vehicles that can leave and a vehicle's photos, and it posts exit records. Each query
 * empties its own list, sets loader to true, starts an asynchronous request through SafeApiRequest
 * and, in the callback, fills the list, sets loader to false and hands the same list to a
 * SalidaRepositoryListener. The lists are changed in place and never reassigned, so observers of
 * the MutableLiveData fields are not notified of new items; the listener call is what delivers
 * them. When one of the two POST calls fails, its JSON body is saved to Room through
 * DaoVisitasOffline before the error reaches the listener.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida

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
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitanteParqueaderoLight
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import com.fenroren.seifmodulos.utilidades.Utilidad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Call

/**
 * Both DAOs are supplied by the caller. daoVisitasOffline only receives inserts after failed
 * POSTs. daoParqueaderoEstado is used only by obtenerEstado.
 */
class ParqueaderoSalidaRepository(
    private val daoVisitasOffline: DaoVisitasOffline,
    private val daoParqueaderoEstado : DaoParqueaderoEstado
) {

    /**
     * Holds only the approvals whose tipoVehiculoid matched the last consultarAprobciones call.
     * Its value must stay non-null, because every method dereferences it with !!.
     */
    var datalistAprobaciones      = MutableLiveData<MutableList<PojoVisitantesParqueadero>>(mutableListOf())
    var datalistSalida            = MutableLiveData<MutableList<PojoVisitanteParqueaderoLight>>(mutableListOf())
    /**
     * Photo strings from the last obtenerFotosVehiculo response, minus any entry that is exactly
     * "false".
     */
    var dataListaFotosVehiculos   = MutableLiveData<MutableList<String>>(mutableListOf())
    /**
     * This is set through value, so it is a LiveData setValue and must happen on the main thread.
     * That applies both at the start of each method and inside each callback.
     */
    val loader                    = MutableLiveData(false)

    /**
     * The server response is filtered on the client by vehicle type. For example, items with
     * tipoVehiculoid 1, 2 and 1 and idTipoVehiculo = 1 leave two entries. The info message is the
     * server's statusMessage, or the exception text if parsing fails.
     */
    fun consultarAprobciones(sImei: String,
                             sFiltro : String,
                             idTipoVehiculo : Int,
                             fecha : String,
                             listener : SalidaRepositoryListener,
                             context: Context,
                             idSede : Int,sSubdominio : String){

        // The list is cleared before the request starts, so the UI sees an empty list until the
        // callback refills it. this!! would throw if the LiveData value had been set to null.
        this.datalistAprobaciones.value.apply {
            this!!.clear()
            this@ParqueaderoSalidaRepository.loader.value = true
        }

        // Only the cleaned filter is sent. obtenerVehiculoParaSalida sends its filter without this
        // cleaning.
        val sFiltroPadre : String = Utilidad.Strings.limpiarNoASCII(sFiltro)
        val llamada: Call<ResponseJson> = ApiAdapter().getPeticion().getDataVisitantes(sImei,"ParqueaderoSalidaActivity",sFiltroPadre,idSede,sSubdominio)
        SafeApiRequest.obtenerRespuesta(llamada,llamada.request().url().toString(),fecha,object : ApiCallback<ResponseJson>{
            override fun onError(responseJson: ResponseJson) {
                loader.value = false
                listener.mostrarMensajeError(responseJson.statusMessage)
            }

            override fun onSuccess(responseJson: ResponseJson) {
                var sResultado = ""
                loader.value = false

                val gson = Gson()
                val type = object: TypeToken<List<PojoVisitantesParqueadero>>(){}.type
                // If data is not a JSON array or does not match the POJO list, fromJson or
                // asJsonArray throws before anything is added. The list is then passed on empty,
                // with the exception message as the info text.
                try {
                    var my:List<PojoVisitantesParqueadero> = gson.fromJson(responseJson.data.asJsonArray,type)
                    my.forEach {
                        // This is an exact Int comparison, so items of any other vehicle type are
                        // dropped silently.
                        if (idTipoVehiculo == it.tipoVehiculoid)
                            this@ParqueaderoSalidaRepository.datalistAprobaciones.value?.add(it)
                    }
                    sResultado = responseJson.statusMessage
                    Log.v("APROBACION",this@ParqueaderoSalidaRepository.datalistAprobaciones.value!!.size.toString())
                }catch (e : Exception){
                    e.printStackTrace()
                    sResultado = e.message.toString()
                }

                // The listener receives the same instance held in datalistAprobaciones, not a
                // copy. Changes on either side affect both.
                listener.cargarListaAprobaciones( this@ParqueaderoSalidaRepository.datalistAprobaciones.value!!)
                listener.mostrarMensajeInfo(sResultado)

            }

        },context)

    }

    /**
     * This must be called from a coroutine. It only forwards idEstado to the DAO and returns its
     * result.
     */
    suspend fun obtenerEstado(idEstado : Int) = this@ParqueaderoSalidaRepository.daoParqueaderoEstado.obtenerEstado(idEstado)

    /**
     * Both outcomes end in onResponseSalidaVehiculo with the server's ResponseJson. The listener
     * has to tell success from failure by the response content. Only onError also stores the body
     * for later sending.
     */
    fun salidaVehiculo( jsonBody : JsonObject,
                        fecha : String,
                        app : SalidaRepositoryListener,
                        viewModelScope       : CoroutineScope,
                        context                  : Context,
                        sSubdominio : String){
        this@ParqueaderoSalidaRepository.loader.value = true
        val llamada: Call<ResponseJson> =  ApiAdapter().getPeticion().postSalidaParqueadero(jsonBody,sSubdominio)
        SafeApiRequest.obtenerRespuesta(llamada, llamada.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
            override fun onError(responseJson: ResponseJson) {
                //INSERTO LA VISITA EN LA BASE DE DATOS ROOM POR SI LA INFORMACION SE PIERDE DE GUSTO
                var idUsuario       = ParqueaderoNuevoActivity.dataLogin.idUser
                var eTipoOperacion  = EntidadVisitasOffline.OFF_Registro_ParqueaderoS
                var nombreUsuario      = ParqueaderoNuevoActivity.dataLogin.nombreUsuario
                var data            = jsonBody.toString()
                var estadoVisita    = 1

                // The record takes the user id and name from the static
                // ParqueaderoNuevoActivity.dataLogin. That login data must already be set when a
                // request fails. The stored data is the whole request body as a JSON string.
                val visitaOffline = EntidadVisitasOffline(idUsuario,eTipoOperacion,fecha,nombreUsuario,data,estadoVisita)
                // The insert runs asynchronously in the caller's scope. loader and the listener
                // are updated before it finishes, and if that scope is cancelled first, the record
                // may never be written.
                viewModelScope.launch {
                    this@ParqueaderoSalidaRepository.daoVisitasOffline.insertarVisita(visitaOffline)
                }

                loader.value = false
                app.onResponseSalidaVehiculo(responseJson)

            }

            override fun onSuccess(responseJson: ResponseJson) {
                loader.value = false
                app.onResponseSalidaVehiculo(responseJson)
            }

        },context);
    }

    /**
     * The vehicle type is sent to the server, so unlike consultarAprobciones no client-side type
     * filtering is done. All returned items are added, and the listener is always called with
     * bEsConsulta = true.
     */
    fun obtenerVehiculoParaSalida(idTipoVehiculo : Int,
                                  sFiltro : String,
                                  sImei : String,
                                  idSede : Int,
                                  sSubdominio : String,
                                  fecha : String,
                                  listener : SalidaRepositoryListener,
                                  context: Context){
        this@ParqueaderoSalidaRepository.datalistSalida.value.apply {
            this!!.clear()
            this@ParqueaderoSalidaRepository.loader.value = true
        }

        val llamada: Call<ResponseJson> = ApiAdapter().getPeticion().getVehiculoParaSalida(idTipoVehiculo,sFiltro,"ParqueaderoSalidaActivity",sImei,idSede,sSubdominio)
        SafeApiRequest.obtenerRespuesta(llamada,llamada.request().url().toString(),fecha,object : ApiCallback<ResponseJson>{
            override fun onError(responseJson: ResponseJson) {
                this@ParqueaderoSalidaRepository.loader.value = false
                listener.mostrarMensajeError(responseJson.statusMessage)
            }

            // loader is cleared before parsing, so the spinner disappears even when parsing then
            // fails. In that case the listener gets an empty list and the exception message.
            override fun onSuccess(responseJson: ResponseJson) {
                this@ParqueaderoSalidaRepository.loader.value = false
                val gson = Gson()
                var sRespuesta : String = ""
                val type = object: TypeToken<List<PojoVisitanteParqueaderoLight>>(){}.type
                try {
                    val list:List<PojoVisitanteParqueaderoLight> = gson.fromJson(responseJson.data.asJsonArray,type)
                    list.forEach {
                        this@ParqueaderoSalidaRepository.datalistSalida.value?.add(it)
                    }
                    sRespuesta = responseJson.statusMessage
                    Log.v("VEHICULO_SALIDA",this@ParqueaderoSalidaRepository.datalistSalida.value!!.size.toString())
                }catch (e : Exception){
                    e.printStackTrace()
                    sRespuesta = e.message.toString()
                }

                listener.cargarListaSalida(this@ParqueaderoSalidaRepository.datalistSalida.value!!,true)
                listener.mostrarMensajeInfo(sRespuesta)

            }

        },context)
    }

    /**
     * The offline handling is the same as in salidaVehiculo, but the request goes to
     * postSalidaVehiculo with the activity name and sImei. The stored record uses the same
     * operation type, OFF_Registro_ParqueaderoS.
     */
    fun registrarSalidaVehiculo(jsonBody: JsonObject,sImei: String, sSubdominio: String,
                                fecha : String,
                                app : SalidaRepositoryListener,
                                viewModelScope : CoroutineScope,
                                context: Context){
        this@ParqueaderoSalidaRepository.loader.value = true
        val llamada: Call<ResponseJson> = ApiAdapter().getPeticion().postSalidaVehiculo(jsonBody,
                "ParqueaderoSalidaActivity",
                sImei,
                sSubdominio)
        SafeApiRequest.obtenerRespuesta(llamada, llamada.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
            override fun onError(responseJson: ResponseJson) {
                //INSERTO LA VISITA EN LA BASE DE DATOS ROOM POR SI LA INFORMACION SE PIERDE DE GUSTO
                var idUsuario       = ParqueaderoNuevoActivity.dataLogin.idUser
                var eTipoOperacion  = EntidadVisitasOffline.OFF_Registro_ParqueaderoS
                var nombreUsuario      = ParqueaderoNuevoActivity.dataLogin.nombreUsuario
                var data            = jsonBody.toString()
                var estadoVisita    = 1

                val visitaOffline = EntidadVisitasOffline(idUsuario,eTipoOperacion,fecha,nombreUsuario,data,estadoVisita)
                viewModelScope.launch {
                    this@ParqueaderoSalidaRepository.daoVisitasOffline.insertarVisita(visitaOffline)
                }

                this@ParqueaderoSalidaRepository.loader.value = false
                app.onResponseSalidaVehiculo(responseJson)

            }

            override fun onSuccess(responseJson: ResponseJson) {
                loader.value = false
                app.onResponseSalidaVehiculo(responseJson)
            }

        },context);

    }

    /**
     * mostrarLoader only decides whether the spinner is shown at the start. Both callbacks set
     * loader to false regardless.
     */
    fun obtenerFotosVehiculo(mostrarLoader : Boolean,idEntrada : Int,sImei: String, fecha : String, listener : SalidaRepositoryListener,context: Context,
                             idSede : Int,sSubdominio : String){
        // Clearing here means a failed request still resets any photos shown earlier, since
        // onError passes this now-empty list on.
        this@ParqueaderoSalidaRepository.dataListaFotosVehiculos.value.apply {
            this!!.clear()
            this@ParqueaderoSalidaRepository.loader.value = mostrarLoader
        }

        val llamada: Call<ResponseJson> = ApiAdapter().getPeticion().obtenerFotosVehiculos(idEntrada.toString(), sImei,"ParqueaderoSalidaActivity",idSede,sSubdominio)
        SafeApiRequest.obtenerRespuesta(llamada,llamada.request().url().toString(),fecha,object : ApiCallback<ResponseJson>{
            override fun onError(responseJson: ResponseJson) {
                loader.value = false
                listener.mostrarMensajeError(responseJson.statusMessage)
                // On error the listener gets both the error message and the empty list, so the
                // photo view can be refreshed either way.
                listener.cargarListaFotosVehiculo(this@ParqueaderoSalidaRepository.dataListaFotosVehiculos.value!!)
            }

            override fun onSuccess(responseJson: ResponseJson) {
                loader.value = false

                val gson = Gson()
                val type = object: TypeToken<List<String>>(){}.type
                try {
                    var my:List<String> = gson.fromJson(responseJson.data.asJsonArray,type)
                    // For example, ["a", "false", "b"] yields two entries.
                    my.forEach {
                        if (it != "false")
                        this@ParqueaderoSalidaRepository.dataListaFotosVehiculos.value?.add(it)
                    }

                }catch (e : Exception){
                    e.printStackTrace()
                }
                listener.cargarListaFotosVehiculo(this@ParqueaderoSalidaRepository.dataListaFotosVehiculos.value!!)
            }

        },context)
    }

    /**
     * Implemented by the screen's side of the flow. Each repository callback ends by calling one
     * or more of these methods with the updated lists or the raw server response.
     */
    interface SalidaRepositoryListener {

        fun mostrarMensajeInfo(statusMessage : String)
        fun mostrarMensajeError(statusMessage : String)
        fun cargarListaAprobaciones(listfiltrada: MutableList<PojoVisitantesParqueadero>)
        fun cargarListaSalida(listfiltrada: MutableList<PojoVisitanteParqueaderoLight>,bEsConsulta : Boolean)
        fun onResponseSalidaVehiculo(responseJson: ResponseJson)
        fun onMostrarNotificacionCamposOblogatorios(campos : MutableList<String>)
        fun cargarListaFotosVehiculo(fotosBase64 : MutableList<String>)
    }

}
