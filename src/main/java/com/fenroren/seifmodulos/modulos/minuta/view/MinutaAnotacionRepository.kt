/*
 * Reads sites, login, subjects, active users and posts from local DAOs as LiveData, checks
 * required fields, and sends a minute annotation to the server. Before the POST starts, the JSON
 * body is stored as an offline record, and it is deleted only when the server answers with status
 * "success". The loader LiveData is true while the request is pending. Results go back to the
 * caller through Listener.
 */
package com.fenroren.seifmodulos.modulos.minuta.view

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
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
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.campos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MinutaAnotacionRepository(
    val daoSedes: DaoSedes,
    val daoLogin: DaoLogin,
    val daoMinutaAsuntos: DaoMinutaAsuntos,
    val daoUsuarios: DaoUsuarios,
    val daoPuestos: DaoPuestos,
    val daoVisitasOffline: DaoVisitasOffline
) {

    /**
     * Callbacks the caller implements; this class only calls onCrearNotificacionCamposOblogatorios
     * and onResponseRegistro.
     */
    interface Listener {
        fun onCargarFirma()
        fun onSiguientePaso()
        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)
        fun onResponseRegistro(responseJson: ResponseJson)
        fun onClickEditarFecha()
        fun onClickTomarFotos()
    }

    /**
     * Assigned each time conRegistroAnotacion runs, before the request starts, so onSuccess always
     * finds it initialized.
     */
    lateinit var offline: Offline

    //Objetos
    val loader = MutableLiveData<Boolean>(false)

    fun obtenerSedes(idSede: Int): LiveData<List<EntidadSedes>> = daoSedes.getSedeConfigurada(idSede)

    fun onGetUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    fun onGetAsuntos(): LiveData<List<EntidadMinutaAsuntos>> {
        return daoMinutaAsuntos.getAll()
    }

    fun onGetUsuariosActivos(): LiveData<List<EntidadUsuarios>> =
        daoUsuarios.getAllActivos()

    fun onGetPuestos(): LiveData<List<EntidadPuestos>> {
        return daoPuestos.getAll()
    }

    /**
     * Returns true when fields are missing, meaning the form is rejected, and sends the names of
     * the missing fields to the listener; an empty list of fields returns false only if the check
     * finds nothing missing.
     */
    fun validarCampos(listener: Listener, listCampos: List<campos>): Boolean {
        val listaCampos = mutableListOf<String>()
        var noAceptado = false
        if (Funciones.validacionCamposObligatorios(listCampos).isNotEmpty()) {
            listaCampos.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
            noAceptado = true
        }
        if (noAceptado) {
            listener.onCrearNotificacionCamposOblogatorios(listaCampos)
        }
        return noAceptado
    }

    fun conRegistroAnotacion(
        jsonBody: JsonObject,
        fecha: String,
        listener: Listener,
        viewModelScope: CoroutineScope,
        context: Application,
        sSubdominio: String
    ) {
        val posts = ApiAdapter().peticion.postMinuta(jsonBody, sSubdominio)
        // Binds the offline record to the current user and to the minute record type.
        offline = Offline(ActivityMinutaAnotacion.usuario, daoVisitasOffline, EntidadVisitasOffline.OFF_Minuta)

        // Guarda la anotación localmente hasta confirmar el envío
        viewModelScope.launch {
            Log.v("OFFLINE", "guardadndo...")
            offline.onGuardarOffline(jsonBody.toString())
        }

        loader.value = true
        SafeApiRequest.obtenerRespuesta(
            posts, posts.request().url().toString(), fecha,
            object : ApiCallback<ResponseJson> {
                // The offline copy is kept on error, so the annotation stays stored locally.
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    listener.onResponseRegistro(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    viewModelScope.launch {
                        // A reply with any other status keeps the offline copy, even though the
                        // call succeeded.
                        if (responseJson.sStatus == "success") offline.onEliminarOffline()
                    }
                    loader.value = false
                    listener.onResponseRegistro(responseJson)
                }
            }, context
        )
    }
}
