/*
 * Connects the escort start screen to the DAOs and the registration web call. The read methods
 * hand back DAO LiveData unchanged for the caller to observe, and obtenerNombreTipoEmpaque is a
 * direct lookup. conRegistroAcompanamiento raises the shared loader flag, keeps the JSON as a
 * pending offline record and sends it. It deletes the pending copy only on a "success" status and
 * passes every outcome to the NotificacionRepository listener. validarCampos collects every
 * failed-rule message and reports them in one call.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoProyectos
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadProyectos
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.campos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Combines local Room reads and an offline insert with the web registration call for escort
 * accompaniments.
 */
class EscoltasAcompanamientoRepository constructor(
    private val daoLogin: DaoLogin,
    private val daoProyectos: DaoProyectos,
    private val daoTiposEmpaque: DaoTiposEmpaque,
    private val daoTiposAcomp: DaoTiposAcomp,
    private val daoVisitasOffline: DaoVisitasOffline
    ) {

    /**
     * Implemented by the start activity. The view model forwards UI events through it, and this
     * repository reports results through onResponse.
     */
    interface NotificacionRepository {
        fun onCrearNotificacionCamposOblogatorios(mensajes: MutableList<String>)

        fun onAbrirDialogEmpaques()

        fun onClickTomarFotoObservaciones()

        fun onResponse(response: ResponseJson)
    }

    //Obtener usuario
    fun obtenerUsuario(): LiveData<EntidadLogin> {
        // Returns the DAO's LiveData as is; nothing is read until an observer attaches.
        return daoLogin.obtenerUsuario()
    }

    //Obtener clientes
    fun obtenerClientes(): LiveData<List<EntidadProyectos>> {
        return daoProyectos.obtenerProyectos()
    }

    fun obtenerTiposAcomp(): LiveData<List<EntidadTipoAcomp>> {
        return daoTiposAcomp.getAll()
    }

    fun obtenerTiposEmpaque(): LiveData<List<EntidadTiposEmpaque>> {
        return daoTiposEmpaque.getAll()
    }

    fun obtenerNombreTipoEmpaque(tipoEmpaque: Int): String {
        // A null name from the DAO becomes the empty string, so callers never get null.
        return daoTiposEmpaque.getNombreEmpaque(tipoEmpaque) ?: ""
    }

    /**
     * Shows the progress state; true while the registration request is in flight and reset on
     * either outcome.
     */
    val loader : MutableLiveData<Boolean> = MutableLiveData(false)

    /** Pending copy of the last registration sent. */
    lateinit var offline: Offline

    //Registrar el acompañamiento en web
    fun conRegistroAcompanamiento(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        // Uses setValue, so this method must be called on the main thread.
        loader.value = true

        // The Retrofit-style call is built first because both SafeApiRequest and its URL argument
        // below come from it.
        val request = ApiAdapter().getPeticion()
            .postResgistroAcompanamiento(jsonBody, sSubdominio)

        // Kept as pending before sending; removed once the server confirms, as in the finish screen.
        offline = Offline(
            EscoltasAcompanamientoActivity.dataLogin,
            daoVisitasOffline,
            EntidadVisitasOffline.OFF_Registro_Escoltas
        )
        // The save runs in a coroutine and is not awaited, so the request below starts at once.
        // The Offline object built above reads the activity's companion dataLogin, which must
        // already be set.
        viewModelScope.launch {
            offline.onGuardarOffline(jsonBody.toString())
        }

        // The request, its full URL and fecha are handed over together. The result comes back
        // through exactly one of the two callbacks below.
        SafeApiRequest.obtenerRespuesta(
            request, request.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onSuccess(responseJson: ResponseJson) {
                    // Deletion is launched in the view model scope, while the loader reset and the
                    // listener call below run at once without waiting for it.
                    viewModelScope.launch {
                        if (responseJson.sStatus == "success") {
                            offline.onEliminarOffline()
                        }
                    }
                    // Uses setValue again, so these callbacks must be delivered on the main
                    // thread.
                    loader.value = false
                    app.onResponse(responseJson)
                }

                // Errors go to the same onResponse as successes; the listener must tell them apart
                // from the ResponseJson content.
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponse(responseJson)
                }
            },
            context
        )
    }


    // Insertar acompañamiento offline
    suspend fun insertarOffline(entidadAcompanamientoOffline: EntidadVisitasOffline) {
        // Inserts the given entity through the DAO. It is suspend, so callers need a coroutine.
        daoVisitasOffline.insertarVisita(entidadAcompanamientoOffline)
    }

    /**
     * Both flags start false and the view model exposes them read-only to the layout through
     * getters.
     */
    val _errorHelperFuncionario = MutableLiveData(false)

    val _errorHelperObservaciones = MutableLiveData(false)


    //Validar campos del formulario
    fun validarCampos(
        listener: NotificacionRepository,
        listCampos: List<campos>,
        empaques: Int,
        fotos: Int,
        Obs: String,
        Novedad: String
    ): Boolean {

        // Example: with no packages, Novedad "1", empty Obs and no photos, three messages are
        // collected in that order, followed by any from the dynamic fields, and the method returns
        // true.
        var faltanCampos = false
        val fields: MutableList<String> = java.util.ArrayList()

        // At least one packaging entry is always required, whatever the incident flag is.
        if (empaques == 0) {
            fields.add("Debe agregar al menos un empaque.")
            faltanCampos = true
        }

        // Observations and a photo are required only when Novedad is exactly "1"; any other value,
        // including empty, skips both checks.
        if (Novedad == "1") {
            // Whitespace-only text passes because only isEmpty is tested.
            if (Obs.isEmpty()) {
                fields.add("Debe llenar las observaciones.")
                faltanCampos = true
            }
            if (fotos == 0) {
                fields.add("Debe agregar al menos una foto.")
                faltanCampos = true
            }
        }

        //Validacion de requeridos dinamicos
        if (Funciones.validacionCamposObligatoriosLista(listCampos).size > 0) {
            // The dynamic check is called twice, once to test and once to copy, and its elements
            // must be Strings for the cast.
            fields.addAll(
                Funciones.validacionCamposObligatoriosLista(listCampos) as Collection<String>
            )
            faltanCampos = true
        }


        // The listener is notified only when at least one rule failed, with all messages in the
        // order they were checked.
        if (faltanCampos) {
            listener.onCrearNotificacionCamposOblogatorios(fields)
        }

        // true means the form is incomplete; the view model submits only when this is false.
        return faltanCampos
    }
}
