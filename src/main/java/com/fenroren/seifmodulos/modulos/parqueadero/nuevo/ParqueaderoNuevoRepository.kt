/*
 * Wraps the parking module's local DAO reads and its server calls. Each network method builds a
 * call through ApiAdapter().peticion and passes it to SafeApiRequest.obtenerRespuesta with the
 * request URL, the fecha string and an ApiCallback. That callback clears the shared loader flag
 * and reports to a ParqueaderoListener or InspeccionListener. The list-loading calls empty a
 * LiveData-held list, refill it from the response's data array, and hand that same list to the
 * listener. A failed inspection post is also queued in the offline visits table.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo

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
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoInfoCupos
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoInfoTipos
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The six DAOs are injected and only read or inserted through. The LiveData fields are the only
 * state that this repository keeps across calls.
 */
class ParqueaderoNuevoRepository(
    private val daoLogin: DaoLogin,
    private val daoVisitasOffline: DaoVisitasOffline,
    private val daoSedes: DaoSedes,
    private val daoParqueaderoAccesos: DaoParqueaderoAccesos,
    private val daoParqueaderoEspacios: DaoParqueaderoEspacios,
    private val daoParqueaderoTipoVehiculos: DaoParqueaderoTipoVehiculos
) {

    /**
     * Shared busy flag. It is set true before a request, or only when mostrarLoader is true for
     * the cupos and tipos calls, and set false in every callback that this class registers. It is
     * assigned with value, not postValue, so the calls and callbacks are expected to run on the
     * main thread.
     */
    val loader = MutableLiveData(false)

    /**
     * These lists are mutated in place, with clear and addAll, rather than reassigned. An observer
     * of the LiveData gets no new emission when they change, so fresh contents reach callers
     * through the listener methods.
     */
    val listaInfoCupos = MutableLiveData<MutableList<PojoInfoCupos>>(mutableListOf())
    val listaInfoTipos = MutableLiveData<MutableList<PojoInfoTipos>>(mutableListOf())

    //LIVEDATA LISTA VEHICULOS /////////////////////////////////////////////////////////////////////////
    var listaVehiculosAdentro = MutableLiveData<MutableList<PojoVisitantesParqueadero>>(mutableListOf())

    /**
     * The view side of the occupancy, vehicle type, refresh-time and parameters calls.
     * errorInfoCupos receives the failures of both the cupos and the tipos requests.
     */
    interface ParqueaderoListener {
        fun cargarListaInfoCupos(listaInfoCupos: MutableList<PojoInfoCupos>)
        fun cargarListaInfoTipos(listaInfoCupos: MutableList<PojoInfoTipos>)
        fun errorInfoCupos(responseJson: ResponseJson)
        fun onResponseParqueaderoTimeRefresh(error: Boolean, responseJson: ResponseJson)
        fun onResponseParqueaderoParametros(error: Boolean, responseJson: ResponseJson)
    }

    /**
     * The view side of the inspection post and of the list of vehicles inside.
     */
    interface InspeccionListener {
        fun cargarListaVehiculosAdentro(listaVehiculos: MutableList<PojoVisitantesParqueadero>)
        fun onResponseInspeccion(responseJson: ResponseJson)
        fun mostrarMensajeError(statusMessage: String)
    }

    /**
     * The methods down to onGetEspacios delegate straight to a DAO and return its result
     * unchanged, so any threading or observation rules are the DAO's.
     */
    fun obtenerUsuario() = daoLogin.obtenerUsuario()

    fun obtenerVisitas(idUser: Int) = daoVisitasOffline.obtenerPendientes(idUser)

    fun obtenerRegistro() = daoLogin.obtenerRegistros()

    fun obtenerSedes() = daoSedes.getSedesParqueadero()

    fun obtenerTipoVehiculos() = daoParqueaderoTipoVehiculos.getAll()

    fun obtenerAccesos(idSede: Int) = daoParqueaderoAccesos.getAccesosSedes(idSede)

    fun observerPisos(idSede: Int) = daoParqueaderoEspacios.getAll(idSede)


    fun onGetEspacios(idZona: Int, idPiso: Int) =
        daoParqueaderoEspacios.getEspaciosParqueo(idZona, idPiso)

    /**
     * Posts an inspection body. On failure, it stores the same body as a pending offline visit
     * before reporting back.
     */
    fun conInspeccion(
        jsonBody: JsonObject,
        fecha: String,
        app: InspeccionListener,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true
        val call = ApiAdapter().peticion.postInspeccionParqueadero(jsonBody, sSubdominio)
        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    // The user id and name come from the static
                    // ParqueaderoNuevoActivity.dataLogin, so that object must be filled before an
                    // inspection fails. The body is stored as its JSON string.
                    val offline = EntidadVisitasOffline(
                        ParqueaderoNuevoActivity.dataLogin.idUser,
                        EntidadVisitasOffline.OFF_Inspeccion_Parqueadero,
                        fecha,
                        ParqueaderoNuevoActivity.dataLogin.nombreUsuario,
                        jsonBody.toString(),
                        1
                    )
                    // The insert runs in the caller's scope and is not awaited. The loader is
                    // cleared and the listener notified while the write may still be pending.
                    viewModelScope.launch {
                        daoVisitasOffline.insertarVisita(offline)
                    }
                    loader.value = false
                    // Failure and success both end in onResponseInspeccion, so the listener must
                    // tell them apart from the ResponseJson contents.
                    app.onResponseInspeccion(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponseInspeccion(responseJson)
                }
            },
            context
        )
    }

    /**
     * Fetches per-site occupancy for idSede into listaInfoCupos.
     */
    fun obtenerInfoCupos(
        imei: String,
        app: String,
        idSede: Int,
        fecha: String,
        context: Context,
        sSubdominio: String,
        listener: ParqueaderoListener,
        mostrarLoader: Boolean
    ) {
        // When mostrarLoader is false the flag is not raised, but both callbacks still set it
        // false, which can end a loader that another call raised.
        if (mostrarLoader) loader.value = true
        val infoCupos = ApiAdapter().peticion.getInfoCupos(imei, app, idSede, sSubdominio)
        SafeApiRequest.obtenerRespuesta(
            infoCupos,
            infoCupos.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    listener.errorInfoCupos(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    val gson = Gson()
                    // An anonymous TypeToken subclass keeps the generic element type, which Gson
                    // needs to build PojoInfoCupos items rather than plain maps.
                    val type = object : TypeToken<List<PojoInfoCupos>>() {}.type

                    listaInfoCupos.value?.clear()
                    // data must be a JSON array, or asJsonArray throws. The old entries are
                    // dropped first, so the list holds only this response.
                    listaInfoCupos.value?.addAll(gson.fromJson(responseJson.data.asJsonArray, type))
                    listener.cargarListaInfoCupos(listaInfoCupos.value!!)
                }
            },
            context
        )
    }

    /**
     * Same flow as obtenerInfoCupos, but it uses the tipos endpoint, PojoInfoTipos and
     * listaInfoTipos.
     */
    fun obtenerInfoTipos(
        imei: String,
        app: String,
        idSede: Int,
        fecha: String,
        context: Context,
        sSubdominio: String,
        listener: ParqueaderoListener,
        mostrarLoader: Boolean
    ) {
        if (mostrarLoader) loader.value = true
        val infoCupos = ApiAdapter().peticion.getInfoTipos(imei, app, idSede, sSubdominio)
        SafeApiRequest.obtenerRespuesta(
            infoCupos,
            infoCupos.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    // Tipos failures reuse errorInfoCupos, since the listener has no separate
                    // error method for them.
                    listener.errorInfoCupos(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    val gson = Gson()
                    val type = object : TypeToken<List<PojoInfoTipos>>() {}.type

                    listaInfoTipos.value?.clear()
                    listaInfoTipos.value?.addAll(gson.fromJson(responseJson.data.asJsonArray, type))
                    listener.cargarListaInfoTipos(listaInfoTipos.value!!)
                }
            },
            context
        )
    }

    /**
     * OBTENER LISTA DE VEHICULOS ADENTRO
     */
    fun obtenerVehiculosAdentro(
        sImei: String,
        fecha: String, listener: InspeccionListener,
        context: Context,
        idSede: Int,
        sSubdominio: String
    ) {
        // The list is emptied before the request. After a failure it stays empty, and after
        // success it holds only this response, because onSuccess appends without clearing again.
        listaVehiculosAdentro.value!!.clear()
        loader.value = true
        // The app argument is the fixed text "ParqueaderoInspeccionActivity" and the third
        // argument is an empty string, whatever the calling screen is.
        val call = ApiAdapter().peticion.getVehiculosAdentro(
            sImei,
            "ParqueaderoInspeccionActivity", "", idSede, sSubdominio
        )
        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    // Only the status message reaches the listener, not the full response.
                    listener.mostrarMensajeError(responseJson.statusMessage)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    val gson = Gson()
                    val type = object : TypeToken<List<PojoVisitantesParqueadero>>() {}.type
                    val temp: MutableList<PojoVisitantesParqueadero> =
                        gson.fromJson(responseJson.data.asJsonArray, type)
                    listaVehiculosAdentro.value?.addAll(temp)
                    // A verbose log of how many vehicles the list now holds.
                    Log.v("VISITANTES ANDETRO", listaVehiculosAdentro.value!!.size.toString())
                    listener.cargarListaVehiculosAdentro(listaVehiculosAdentro.value!!)
                }

            },
            context
        )
    }

    /**
     * Runs without touching the loader. The Boolean handed to the listener is true on error and
     * false on success, and the raw response goes with it in both cases.
     */
    fun getParqueaderoTimeRefresh(
        imei: String,
        app: String,
        idSede: Int,
        fecha: String,
        context: Context,
        sSubdominio: String,
        listener: ParqueaderoListener
    ) {
        val call = ApiAdapter().peticion.getParqueaderoTimeRefresh(imei, app, idSede, sSubdominio)
        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    listener.onResponseParqueaderoTimeRefresh(true, responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    listener.onResponseParqueaderoTimeRefresh(false, responseJson)
                }

            }, context
        )
    }

    /**
     * Has no idSede parameter. The error flag is passed to onResponseParqueaderoParametros in the
     * same way as in the refresh-time call.
     */
    fun getParqueaderoParametros(
        imei: String,
        app: String,
        fecha: String,
        context: Context,
        sSubdominio: String,
        listener: ParqueaderoListener
    ) {
        // The loader is raised here and cleared in both branches below before the listener is called.
        loader.value = true
        val call = ApiAdapter().peticion.getParqueaderoParametros(imei, app, sSubdominio)
        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    listener.onResponseParqueaderoParametros(true, responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    listener.onResponseParqueaderoParametros(false, responseJson)
                }

            }, context
        )
    }


}
