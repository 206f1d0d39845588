/*
 * Serves the profile screen's data by wrapping the login, general parameter, offline visit,
 * offline photo and table DAOs. Reads come back as LiveData, and deletes and the user update are
 * suspend calls. Profile edits are checked by validarCampos, which reports messages through the
 * listener. conRegistro then posts them to the API, and on failure it queues the JSON body as an
 * offline visit row. Several methods read the static PerfilActivity.dataLogin, so it must be set
 * before updateUsuario, validarCampos and the failure path of conRegistro.
 */
package com.fenroren.seifmodulos.perfil

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PerfilRepository(
    private val daoLogin: DaoLogin,
    private val daoParametrosGenerales : DaoParametrosGenerales,
    daoVisitasOffline: DaoVisitasOffline,
    private val daoFotosOffline: DaoFotosOffline,
    daoTablas: DaoTablas,
) {

    /**
     * Callbacks from the repository to its caller: a list of validation messages, and the API
     * response on both success and failure.
     */
    interface NotificacionRepository {
        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)
        fun onResponse(responseJson: ResponseJson)
        fun onClickAgregarFoto()
    }

    /**
     * Assigned in the init block from the plain constructor parameters of the same names.
     */
    private val daoVisitasOffline: DaoVisitasOffline
    private val daoTablas: DaoTablas

    /**
     * Set true when a request starts. It is cleared on success, or after the offline row has been
     * inserted.
     */
    val loader = MutableLiveData(false)
    val _errorHelperObservaciones = MutableLiveData(false)
    fun obtenerUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    fun obtenerparametro(parametro: String): LiveData<String> {
        return daoParametrosGenerales.getParametroGeneral(parametro)
    }

    suspend fun updateUsuario() {
        // Writes the login held in PerfilActivity.dataLogin, and fails if it is null.
        daoLogin.updateUsuario(PerfilActivity.dataLogin!!)
    }

    suspend fun onTruncateVisitas(iduser: Int) {
        daoVisitasOffline.eliminarTodo(iduser)
    }

    suspend fun onTruncateFotos(iduser: Int) {
        daoFotosOffline.eliminarTodo(iduser)
    }

    fun obtenerCantidadPendientes(iduser: Int): LiveData<Int> {
        return daoFotosOffline.obtenerCantidadPendientes(iduser)
    }

    fun obtenerTablasSinDescargar(): LiveData<Int> {
        return daoTablas.onObtenerCantidadTablasSInDescargar()
    }

    fun conRegistro(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true
        val call = ApiAdapter().peticion.postPerfil(jsonBody, sSubdominio)
        // The request URL and fecha go to SafeApiRequest with the callback. The callbacks set
        // loader.value, so they must run on the main thread.
        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
            override fun onSuccess(responseJson: ResponseJson) {
                loader.value = false
                app.onResponse(responseJson)
            }

            override fun onError(responseJson: ResponseJson) {
                // Without a network response the change is queued offline
                if (PerfilActivity.dataLogin != null) {
                    // Builds an OFF_Perfil offline row keyed by the logged-in user, storing the
                    // request body as text so it can be replayed later.
                    val offline = EntidadVisitasOffline(
                        PerfilActivity.dataLogin!!.idUser,
                        EntidadVisitasOffline.OFF_Perfil,
                        fecha,
                        PerfilActivity.dataLogin!!.nombreUsuario,
                        jsonBody.toString(),
                        1
                    )
                    // The insert is a suspend call, so it runs in the caller's scope. The listener
                    // is only notified after the row id is stored.
                    viewModelScope.launch {
                        idOffline = daoVisitasOffline.insertarVisita(offline)
                        loader.value = false
                        app.onResponse(responseJson)
                    }
                }
            }
        }, context)
    }

    /**
     * Returns true when any message was added. The message list is sent to the listener before
     * returning. cambio counts the edits: a new photo, a changed name, a changed email, or both
     * password fields filled.
     */
    fun validarCampos(
        listener: NotificacionRepository,
        usuario: String,
        email: String,
        psswd: String,
        psswd_ver: String,
        foto: Foto
    ): Boolean {
        val campos = ArrayList<String>()
        var cambio = 0
        var error = false

        if (foto.fArchivo != null) {
            cambio++
        }

        if (usuario != PerfilActivity.dataLogin!!.nombreUsuario) cambio++
        if (email != PerfilActivity.dataLogin!!.email) cambio++

        if (usuario.isEmpty()) {
            campos.add("Debe escribir un nombre de usuario.")
            error = true
        }
        if (email.isEmpty()) {
            campos.add("Debe escribir un email.")
            error = true
        }
        // Example: psswd "abc" with a confirmation of "abc" fails the 5–10 length rule here, yet
        // still counts as a change below.
        if (psswd.isEmpty() && psswd_ver.isNotEmpty()) {
            campos.add("Debe escribir un contraseña.")
            error = true
        } else if (psswd.isNotEmpty() && (psswd.length < 5 || psswd.length > 10)) {
            campos.add("Recuerda que la longitud minima de una contraseña es de 5 caracteres y maximo de 10.")
            error = true
        }
        if (psswd_ver.isEmpty() && psswd.isNotEmpty()) {
            campos.add("Debe escribir un contraseña de confirmación.")
            error = true
        }
        // This also fires when only one field is filled, so a single-sided password adds two
        // messages.
        if (psswd_ver != psswd) {
            campos.add("Las Contraseñas no coinciden.")
            error = true
        }
        if(psswd_ver.isNotEmpty() && psswd.isNotEmpty()){
            cambio ++
        }

        // Example: same name and email, no photo and both passwords empty gives cambio 0, so the
        // only message is "No se han realizado cambios."
        if (cambio == 0) {
            campos.add("No se han realizado cambios.")
            error = true
        }
        if (error) {
            listener.onCrearNotificacionCamposOblogatorios(campos)
        }
        return error

    }

    companion object {
        /**
         * Row id of the most recent offline profile insert, shared by every instance.
         */
        var idOffline: Long = 0
    }

    init {
        this.daoVisitasOffline = daoVisitasOffline
        this.daoTablas = daoTablas
    }
}
