/*
 * Serves the parking screens with LiveData read straight from the DAOs, and sends a parking
 * inspection to the server. conInspeccion sets loader, builds the call, makes a new Offline bound
 * to ParqueaderoActivity.dataLogin and daoVisitasOffline, and hands it the body. It then runs the
 * request through SafeApiRequest. Both callbacks clear loader and pass the response to the
 * NotificacionRepository listener. onEliminarOffline runs only when the status is "success".
 */
package com.fenroren.seifmodulos.modulos.parqueadero

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.Offline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ParqueaderoRepository constructor(private val daoLogin: DaoLogin,
                                               private val daoVisitasOffline: DaoVisitasOffline,
                                               private val daoSedes: DaoSedes,
                                               private val daoParqueaderoAccesos: DaoParqueaderoAccesos,
                                               private val daoParqueaderoEspacios: DaoParqueaderoEspacios) {

    /**
     * Assigned again on each conInspeccion call and read in the success callback, so a late
     * earlier response acts on the Offline stored last; reading it before any call throws.
     */
    lateinit var offline: Offline

    /**
     * True while an inspection request is in flight; both callbacks set it back to false.
     */
    val loader: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * These getters return the DAO LiveData as is, so observers follow database changes directly.
     */
    public fun obtenerUsuario(): LiveData<EntidadLogin> = daoLogin.obtenerUsuario()
    public fun obtenerVisitas(idUser: Int): LiveData<List<EntidadVisitasOffline>> = daoVisitasOffline.obtenerPendientes(idUser)
    public fun obtenerRegistro(): LiveData<Int> = daoLogin.obtenerRegistros()
    public fun obtenerSedes(): LiveData<List<EntidadSedes>> = daoSedes .getSedesParqueadero()
    public fun obtenerAccesos(idSede: Int): LiveData<List<EntidadParqueaderoAccesos>> = daoParqueaderoAccesos.getAccesosSedes(idSede)
    public fun observerPisos(idSede: Int): LiveData<List<EntidadParqueaderoEspacios>> = daoParqueaderoEspacios.getAll(idSede)
    public fun onGetEspacios(idZona: Int,idPiso: Int): LiveData<List<EntidadParqueaderoEspacios>> = daoParqueaderoEspacios.getEspaciosParqueo(idZona, idPiso)

    fun conInspeccion(
        jsonBody : JsonObject
        , fecha: String
        , app: NotificacionRepository
        , viewModelScope : CoroutineScope
        , context : Context
        , sSubdominio : String) {

        loader.value = true

        // Only built here; SafeApiRequest.obtenerRespuesta executes it and also receives its URL.
        val call = ApiAdapter().peticion.postInspeccionParqueadero(jsonBody,sSubdominio)

         offline = Offline(
             ParqueaderoActivity.dataLogin,
             daoVisitasOffline,
             EntidadVisitasOffline.OFF_Inspeccion_Parqueadero
         )
         // Launched, not awaited, so the offline save can finish after the request has gone out;
         // the body is stored as its JSON text.
         viewModelScope.launch {offline.onGuardarOffline(jsonBody.toString())   }

        SafeApiRequest.obtenerRespuesta(call,call.request().url().toString(),fecha,
            object  : ApiCallback<ResponseJson> {
                // On error onEliminarOffline is not called; only the loader is cleared and the
                // listener told.
                override fun onError(responseJson:ResponseJson) {
                    loader.value = false
                    app.onResponseInspeccion(responseJson)
                }

                override fun onSuccess(responseJson:ResponseJson) {
                    viewModelScope.launch {
                        // Only the exact status "success" removes the offline copy; any other
                        // status still clears the loader and reaches the listener.
                        if (responseJson.sStatus == "success") {
                            offline.onEliminarOffline()
                        }
                        loader.value = false
                        app.onResponseInspeccion(responseJson)
                    }
                }

                }, context)


    }

    public interface NotificacionRepository{
        fun onResponseInspeccion(responseJson:ResponseJson)
    }
}
