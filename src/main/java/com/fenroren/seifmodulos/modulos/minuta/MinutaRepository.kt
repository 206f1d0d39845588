/*
 * Gathers the minuta module's data access. DAOs return LiveData lists for sites, login, subjects,
 * users and posts. Minutas are fetched from the remote API, and offline comments are written
 * locally. Results of the remote call and of the offline save are reported through the nested
 * Listener, which the caller passes in on each call instead of the repository keeping one.
 */
package com.fenroren.seifmodulos.modulos.minuta

import android.content.Context

import androidx.lifecycle.LiveData

import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoPuestos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoUsuarios
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos

import kotlinx.coroutines.CoroutineScope

class MinutaRepository(
    val daoSedes : DaoSedes,
    val daoLogin : DaoLogin,
    val daoMinutaAsuntos : DaoMinutaAsuntos,
    val daoUsuarios : DaoUsuarios,
    val daoPuestos: DaoPuestos,
    val daoVisitasOffline : DaoVisitasOffline
){

    /**
     * Callback pair: one method receives every remote minutas response, and the other signals that
     * an offline item was stored.
     */
    interface Listener {
        fun onResponseGetMinutas(responseJson: ResponseJson)
        fun onShowMensajeOffline()
    }

    /**
     * Returns the DAO's LiveData for the given site id directly, with no filtering in between.
     */
    fun obtenerSedes(idSede: Int): LiveData<List<EntidadSedes>> {
        return daoSedes.getSedeConfigurada(idSede)
    }

    fun onGetUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }
    fun onGetAsuntos(): LiveData<List<EntidadMinutaAsuntos>> {
        return daoMinutaAsuntos.getAll()
    }
    // Active users, the same list a new report picks its user from (getAll keeps only one row).
    fun onGetUsuarios(): LiveData<List<EntidadUsuarios>> {
        return daoUsuarios.getAllActivos()
    }
    fun onGetPuestos(): LiveData<List<EntidadPuestos>> {
        return daoPuestos.getAll()
    }

    fun onGetMinutas(
        imei: String,
        query : String,
        subproyectoid : String,
        fecha:String,
        idSede: Int,
        context: Context,
        sSubdominio: String,
        hmFiltro :HashMap<String,String>,
        nPagina:Int,
        listener: Listener,
    ) {
        System.out.print("onGetMinutas")
        val api = ApiAdapter().getPeticion()
        // The screen name "ActvityMinuta" is sent as a fixed argument; nPagina selects the page,
        // and hmFiltro carries the filter key/value pairs.
        val getPeticion = api.getMinutas(imei, "ActvityMinuta", query, subproyectoid, idSede, sSubdominio, nPagina, hmFiltro)
        // The request URL and the given date are passed along with the call. Success and error
        // both forward to onResponseGetMinutas, so the listener must read the ResponseJson itself
        // to tell them apart.
        SafeApiRequest.obtenerRespuesta(getPeticion,getPeticion.request().url().toString(),fecha, object : ApiCallback<ResponseJson> {
            override fun onError(responseJson: ResponseJson) {
                listener.onResponseGetMinutas(responseJson)
            }

            override fun onSuccess(responseJson: ResponseJson) {
                listener.onResponseGetMinutas(responseJson)
            }
        },context)
    }

    suspend fun onAlmacenarComentarioOffline(item:EntidadVisitasOffline, viewModelScope: CoroutineScope, listener: Listener){
        // The listener is notified only after the insert returns; if insertarVisita throws,
        // onShowMensajeOffline is not called.
        daoVisitasOffline.insertarVisita(item)
        listener.onShowMensajeOffline()
    }
}
