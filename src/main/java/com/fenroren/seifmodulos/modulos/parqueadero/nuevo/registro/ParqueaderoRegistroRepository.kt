/*
 * Coordinates the parking vehicle registration screen's data: it returns lookup lists from DAO
 * queries, sends the validate, plate lookup and registration requests, and checks required fields.
 * Each request sets the shared loader flag to true before it starts and back to false in whichever
 * callback runs. Each result then goes to a RegistroRepositoryListener with a Boolean error flag
 * and the ResponseJson. The error-helper flags are raised by onChangeErrorHelper and cleared by
 * onResetHelper, so a caller resets them before each new validation pass.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVehiculos
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/**
 * All five DAOs are injected through the constructor; the repository keeps no cached copies of
 * their results and rereads them on every call.
 */
class ParqueaderoRegistroRepository(
    private val daoTiposPersona: DaoTiposPersona,
    private val daoMarcasVehiculo: DaoMarcasVehiculo,
    private val daoParqueaderoTipoVehiculos: DaoParqueaderoTipoVehiculos,
    private val daoParametrosGenerales: DaoParametrosGenerales,
    private val daoVisitasOffline: DaoVisitasOffline,
) {

    //region Variables
    val loader = MutableLiveData<Boolean>(false)

    //endregion
    //region Visibilidad errores helpers
    val _errorHelperPlaca = MutableLiveData(false)
    /**
     * Becomes true when onChangeErrorHelper receives "cedulatextHelper" and returns to false in
     * onResetHelper; the placa flag above follows the same pair of methods.
     */
    val _errorHelperCedula = MutableLiveData(false)
    val _errorHelperNombrePersona = MutableLiveData(false)
    val _errorHelperMarca = MutableLiveData(false)
    val _errorHelperObservaciones = MutableLiveData(false)

    //endregion

    //region Consultas
    fun obtenerTiposPersona(): LiveData<List<EntidadTipoPersonas>> {
        // Hands back the DAO's LiveData as it is, with no filtering or mapping here.
        return daoTiposPersona.getAll()
    }

    fun obtenerMarcasVehiculo(idTipoVehiculo: Int): LiveData<List<EntidadMarcasVehiculo>> {
        // The returned LiveData is tied to the idTipoVehiculo given, so a caller that changes
        // vehicle type has to call this again to get brands for the new type.
        return daoMarcasVehiculo.getAllBy(idTipoVehiculo)
    }

    fun obtenerTiposVehiculo(): LiveData<List<EntidadParqueaderoTipoVehiculos>> {
        return daoParqueaderoTipoVehiculos.getAll()
    }

    fun obtenerIsPersonaObligatoria(): LiveData<String> {
        // Reads the general parameter keyed "ParqueaderoPersonaObligatorio"; validarCampos
        // compares the value against "1" to decide whether the person type and ID checks apply.
        return daoParametrosGenerales.getParametroGeneral("ParqueaderoPersonaObligatorio");
    }

    //endregion

    //region Errores en helpers
    fun onChangeErrorHelper(campos: List<String>) {
        // Only the two listed names raise a flag; other names are ignored, and a duplicate just
        // sets the same flag again. An empty list changes nothing. Flags are never lowered here,
        // so a stale true stays until onResetHelper runs.
        for (campo in campos) {
            when (campo) {
                "cedulatextHelper" -> _errorHelperCedula.setValue(true)
                "placatextHelper" -> _errorHelperPlaca.setValue(true)
                else -> {
                }
            }
        }
    }

    /**
     * Clears only the two flags that onChangeErrorHelper can set.
     */
    fun onResetHelper() {
        _errorHelperCedula.value = false
        _errorHelperPlaca.value = false
    }
    //endregion


    //region Servicios
    fun validarCedula(
        sImei: String,
        sCedula: String,
        idAcceso: Int,
        idSede: Int,
        TipoConsulta: String,
        Placa: String,
        fecha: String,
        app: RegistroRepositoryListener,
        context: Context,
        sSubdominio: String,
    ) {
        // Assigning .value is setValue on MutableLiveData, which must run on the main thread, so
        // this method and the callbacks below are expected there.
        loader.value = true
        // Ids are turned into strings for the request, and the fixed screen name
        // "ParqueaderoRegistroActivity" goes along with the IMEI and subdomain.
        val validarEntradaParqueadero = ApiAdapter().getPeticion().getValidarEntradaParqueadero(
            sCedula,
            sImei,
            "ParqueaderoRegistroActivity",
            idAcceso.toString(),
            idSede.toString(),
            TipoConsulta,
            Placa,
            sSubdominio
        )

        // The request URL and fecha are passed beside the call; the anonymous ApiCallback turns
        // either outcome into one listener call.
        SafeApiRequest.obtenerRespuesta(
            validarEntradaParqueadero,
            validarEntradaParqueadero.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                // The loader is lowered before the listener runs, so the listener already sees it
                // as false; true marks the error path, and the ResponseJson is passed either way.
                override fun onError(error: ResponseJson) {
                    loader.value = false
                    app.onResponseValidarCedula(true, error)
                }

                override fun onSuccess(ok: ResponseJson) {
                    loader.value = false
                    app.onResponseValidarCedula(false, ok)
                }
            }, context
        )
    }

    fun consultarPlaca(
        idTipoVehiculo: Int,
        placa: String,
        sImei: String,
        idSede: Int,
        fecha: String,
        app: RegistroRepositoryListener,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true
        // Unlike validarCedula, idSede is passed here as an Int rather than a string.
        val call: Call<ResponseJson> = ApiAdapter().getPeticion().consultarPlaca(
            idTipoVehiculo.toString(),
            placa,
            sImei,
            "ParqueaderoRegistroActivity",
            idSede,
            sSubdominio
        )
        // Results go to onResponseConsultarPlaca with true for error and false for success.
        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(error: ResponseJson) {
                    loader.value = false
                    app.onResponseConsultarPlaca(true, error)
                }

                override fun onSuccess(ok: ResponseJson) {
                    loader.value = false
                    app.onResponseConsultarPlaca(false, ok)
                }
            }, context
        )
    }

    /**
     * The caller builds the whole JsonObject body; it is posted unchanged along with the
     * subdomain.
     */
    fun registrarVehiculo(
        valores: JsonObject,
        fecha: String,
        sSubdominio: String,
        context: Context,
        viewModelScope: CoroutineScope,
        listener: RegistroRepositoryListener
    ) {
        loader.value = true
        val call: Call<ResponseJson> =
            ApiAdapter().getPeticion().postRegistroParqueadero(valores, sSubdominio)
        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(error: ResponseJson) {
                    loader.value = false
                    listener.onResponseRegistroVehiculo(true, error)
                }

                override fun onSuccess(ok: ResponseJson) {
                    loader.value = false
                    listener.onResponseRegistroVehiculo(false, ok)
                }
            },
            context
        )
    }

    /**
     * Reports through onResponseRegistroVehiculo, the same callback as registrarVehiculo, so a
     * listener handles a registration and an entry in one place.
     */
    fun registrarIngresoVehiculo(
        valores: JsonObject,
        fecha: String,
        sImei: String,
        sSubdominio: String,
        context: Context,
        listener: RegistroRepositoryListener
    ) {
        loader.value = true
        val call = ApiAdapter().getPeticion()
            .postIngresoVehiculo(valores, "ParqueaderoRegistroActivity", sImei, sSubdominio)
        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(error: ResponseJson) {
                    loader.value = false
                    listener.onResponseRegistroVehiculo(true, error)
                }

                override fun onSuccess(ok: ResponseJson) {
                    loader.value = false
                    listener.onResponseRegistroVehiculo(false, ok)
                }
            },
            context
        )
    }

    //endregion

    //region Validaciones
    fun validarCampos(
        listener: RegistroRepositoryListener,
        isPersonaObligatoria: String,
        isCedulaValidada: Boolean,
        listCampos: List<campos>,
        idTipoPersona: Int,
        idTipoVehiculo: Int,
        datalistFotoVehiculos: List<Foto>,
        fotoPersona: Foto
    ): Boolean {
        // The return value is true when something is missing, not when the form is valid. Example:
        // with isPersonaObligatoria "1", idTipoPersona 0, isCedulaValidada false and all listed
        // fields filled, two messages are collected and true is returned.
        var hasMissingData = false
        val arraysString = ArrayList<String>()
        // Person checks run only when the parameter is exactly the string "1"; any other value,
        // including empty, skips both of them.
        if (isPersonaObligatoria == "1") {
            if (idTipoPersona == 0) {
                hasMissingData = true
                arraysString.add("Campo Tipo Persona no Seleccionado.")
            }
            if (!isCedulaValidada) {
                arraysString.add("La persona debe validarse.")
                hasMissingData = true
            }
        }
        // The first helper only decides whether anything is missing; the second supplies the
        // message texts appended after any person messages.
        if (Funciones.validacionCamposObligatorios(listCampos).isNotEmpty()) {
            hasMissingData = true
            arraysString.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
        }
        // The listener is notified only when the list has at least one message; on success it is
        // not called at all.
        if (hasMissingData) {
            listener.onMostrarNotificacionCamposOblogatorios(arraysString)
        }
        return hasMissingData
    }

    /**
     * Same contract as validarCampos but without the person type and ID checks, so only the listed
     * required fields decide the result.
     */
    fun validarCamposLigth(
        listener: RegistroRepositoryListener,
        listCampos: List<campos>,
        idTipoPersona: Int,
        idTipoVehiculo: Int,
        datalistFotoVehiculos: List<Foto>,
        fotoPersona: Foto
    ): Boolean {
        var hasMissingData = false
        val arraysString = ArrayList<String>()
        if (Funciones.validacionCamposObligatorios(listCampos).isNotEmpty()) {
            hasMissingData = true
            arraysString.addAll(Funciones.validacionCamposObligatoriosLista(listCampos))
        }
        if (hasMissingData) {
            listener.onMostrarNotificacionCamposOblogatorios(arraysString)
        }
        return hasMissingData
    }

    //endregion
    interface RegistroRepositoryListener {
        //region On click fotos
        fun onClickTomarFotoPersona(view: View, fechaActual: String)
        /**
         * Called with the view that was tapped and a date string from the caller.
         */
        fun onClickTomarFotoVehiculo(view: View, fecha: String)
        //endregion

        //region Metodos servicios
        fun onResponseRegistroVehiculo(error: Boolean, responseJson: ResponseJson)
        /**
         * Receives validarCedula's outcome, with error true on the failure path.
         */
        fun onResponseValidarCedula(error: Boolean, responseJson: ResponseJson)
        /**
         * Receives consultarPlaca's outcome, using the same error-flag convention as the other
         * response methods.
         */
        fun onResponseConsultarPlaca(error: Boolean, responseJson: ResponseJson)
        //endregion

        //region Encargado de mostrar alertas y refrescar campos
        fun onRefrescarVehiculos(list: MutableList<PojoVehiculos>)
        /**
         * Gets the collected message list from validarCampos or validarCamposLigth, and only when
         * that list is not empty.
         */
        fun onMostrarNotificacionCamposOblogatorios(campos: MutableList<String>)
        //endregion

    }
}
