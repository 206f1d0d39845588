/*
 * Fetches a list of visitor records from the API for a device id and filter text, and sends
 * visitor exit records, reporting every outcome through the NotificacionRepository listener. The
 * fetched list lives in one shared MutableLiveData that the view model exposes directly. A
 * `loader` flag is true while either request runs. If an exit request fails, its JSON body is
 * saved to the offline visits table. Lookups of state, vehicle type and element names are read
 * from local DAOs.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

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
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.visitantes.TabViewActivityVisitantes
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar
import com.fenroren.seifmodulos.utilidades.Utilidad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import java.lang.reflect.Type

class VisitantesHistoricoRepository(
    private val daoVisitantesEstado: DaoVisitantesEstado,
    private val daoVisitantesTipoVehiculos: DaoVisitantesTipoVehiculos,
    private val daoVisitantesTipoElementos: DaoVisitantesTipoElementos,
    private val daoVisitasOffline: DaoVisitasOffline
) {

    /**
     * The LiveData always holds the same mutable list, which queries clear and refill in place;
     * such changes do not notify the LiveData's observers, so the list reaches the screen through
     * cargarLista instead.
     */
    var datalistAprobaciones = MutableLiveData(mutableListOf<PojoPersonaValidar>())

    /**
     * Set true when either request starts; every success and error callback below sets it back to
     * false.
     */
    val loader: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Clears the list before the request, so after an error the list stays empty and only the
     * error message is shown; on success the parsed rows are appended and passed to cargarLista
     * before the info message is shown.
     */
    fun conConsultarAprobciones(sImei: String, sFiltro: String, fecha: String, listener:NotificacionRepository, context: Context, sSubdominio: String) {

        datalistAprobaciones.value!!.clear()
        loader.value = true

        // The filter text goes through limpiarNoASCII before being sent with the device id and
        // subdominio.
        val sTextoFiltro = Utilidad.Strings.limpiarNoASCII(sFiltro)
        val call = ApiAdapter().getPeticion()
            .getDataVisitantesAprobados(
                sImei, "VisitantesActivity", sTextoFiltro,sSubdominio)

        // The call is handed over with its own URL string and the date; the result arrives through
        // one of the two callbacks below.
        SafeApiRequest.obtenerRespuesta(call,call.request().url().toString(), fecha, object:
            ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    listener.mostrarMensajeError(responseJson.statusMessage)
                }

                override fun onSuccess(responseJson: ResponseJson) {

                    loader.value = false

                    val gson = Gson()
                    // The TypeToken keeps the generic element type, so Gson builds
                    // PojoPersonaValidar objects instead of untyped maps.
                    val type: Type = object : TypeToken<List<PojoPersonaValidar>>() {}.type
                    // asJsonArray throws if the response data is not a JSON array; rows are
                    // appended to the list cleared at the start of this method.
                    datalistAprobaciones.value?.addAll(
                        gson.fromJson<Collection<PojoPersonaValidar>>(responseJson.data.asJsonArray, type))

                    Log.v("APROBACION n~", datalistAprobaciones.value!!.size.toString())
                    listener.cargarLista(datalistAprobaciones.value!!)
                    listener.mostrarMensajeInfo(responseJson.statusMessage)
                }


            }, context)
    }

    /**
     * Posts the exit body; success and error both end in onResponseRegistroSalida, and the error
     * path also keeps a copy of the body offline.
     */
    fun conRegistroSalida(jsonBody: JsonObject, fecha: String, app: NotificacionRepository, viewModelScope: CoroutineScope, context: Context, sSubdominio: String) {
        loader.value = true
        val call = ApiAdapter().getPeticion().postSalidaVisitantes(jsonBody,sSubdominio)

        SafeApiRequest.obtenerRespuesta(call,call.request().url().toString(), fecha, object: ApiCallback<ResponseJson> {

                    override fun onError(responseJson: ResponseJson) {
                        // Stores the exact body that was sent, as a string, with the logged-in
                        // user's id and name, the offline type constant, the date and the value 1.
                        val entidadVisitas = EntidadVisitasOffline(
                            TabViewActivityVisitantes.dataLogin.idUser,
                            EntidadVisitasOffline.OFF_Registro_VisitantesS, fecha,
                            TabViewActivityVisitantes.dataLogin.nombreUsuario,
                            jsonBody.toString(), 1
                        )

                        // The insert runs in the caller's scope without being awaited, so the
                        // loader and the listener below can be updated before the row is written.
                        viewModelScope.launch {
                            daoVisitasOffline.insertarVisita(entidadVisitas)
                        }
                        loader.value = false
                        app.onResponseRegistroSalida(responseJson)

                    }

                    override fun onSuccess(responseJson: ResponseJson) {
                        loader.value = false
                        app.onResponseRegistroSalida(responseJson)

                    }

                }, context)

    }

    /**
     * The caller implements this listener; both request methods report results only through it.
     */
    interface NotificacionRepository {
        fun mostrarMensajeInfo(statusMessage: String)
        fun mostrarMensajeError(statusMessage: String)
        fun cargarLista(listfiltrada: List<PojoPersonaValidar>)
        fun onResponseRegistroSalida(responseJson: ResponseJson)
    }

    /**
     * These lookups pass straight through to the local DAOs and must run inside a coroutine.
     */
    suspend fun obtenerEstado(idEstado: Int):EntidadVisitantesEstados{
        return daoVisitantesEstado.obtenerEstado(idEstado)
    }
    suspend fun obtenerTipoVehiculo(idTipoVehiculo: Int):EntidadVisitantesTipoVehiculos{
        return daoVisitantesTipoVehiculos.obtenerTipoVehiculo(idTipoVehiculo)
    }
    suspend fun obtenerTipoElemento(idTipoElemento: Int):String{
        return daoVisitantesTipoElementos.getNombreElementos(idTipoElemento)
    }
}
