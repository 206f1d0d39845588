/*
 * Validates an access code and logs users in through Retrofit, and reads or writes the local
 * tables for the user, sites, permissions and table sync state. Network results are not returned
 * to the caller. They are published to the LiveData in the companion object or passed to a
 * Listener, so observers must be attached before a call starts. Most database methods hand the
 * work straight to the DAOs from the constructor, and the suspend ones must run in a coroutine.
 * onValidarActualizaciones compares a given date with a table's stored update time to decide
 * whether that table is marked for reloading.
 */
package com.fenroren.seifmodulos.login

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseConfiguracion
import com.fenroren.seifmodulos.api.response.ResponseGenerico
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoPermisos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPermisos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

/**
 * All DAOs come from the caller. The repository keeps only these references and no database state
 * of its own.
 */
class LoginRepository(
    private val daoSedes: DaoSedes,
    private val daoLogin: DaoLogin,
    private val daoTablas: DaoTablas,
    private val daoPermisos: DaoPermisos,
    private val daoFDFormularios: DaoFDFormularios,
    private val daoFDValoresPreguntas: DaoFDValoresPreguntas
) {

    /**
     * These LiveData live in the companion, so every LoginRepository instance and every observer
     * share the same loader, error flags and configuration results. LiveData requires writes
     * through value to happen on the main thread.
     */
    companion object {
        val _errorHelperCodigo = MutableLiveData(false)
        val _errorHelperUsuario = MutableLiveData(false)
        val _errorHelperPsswd = MutableLiveData(false)
        val loader = MutableLiveData(false)
        val responseConfiguracion = MutableLiveData<ResponseConfiguracion>()
        val resSolicitudConfiguracion = MutableLiveData<ResponseGenerico>()
    }

    /**
     * Only raises flags. Each recognised key sets its helper to true, unknown keys are ignored and
     * nothing is cleared. For example, ["usuariotextHelper", "x"] sets only _errorHelperUsuario,
     * so call onResetHelper first to drop flags left from an earlier attempt.
     */
    fun onChangeErrorHelper(campos: List<String>) {
        for (e in campos) {
            when (e) {
                "codigotextHelper" -> {
                    _errorHelperCodigo.value = true
                }
                "usuariotextHelper" -> {
                    _errorHelperUsuario.value = true
                }
                "psswdtextHelper" -> {
                    _errorHelperPsswd.value = true
                }
            }
        }
    }

    /**
     * Clears all three field flags that onChangeErrorHelper may have raised.
     */
    fun onResetHelper() {
        _errorHelperCodigo.value = false
        _errorHelperPsswd.value = false
        _errorHelperUsuario.value = false
    }

    /**Conexiones retrofit**/
    fun conectarValidarCodigo(jsonBody: JsonObject) {
        // loader is set true before the request is queued and set false in both callbacks, so
        // every path ends with it off.
        loader.value = true
        val call: Call<ResponseConfiguracion> = ApiAdapter().getPeticion().getConfiguracion(jsonBody)
        call.enqueue(object : retrofit2.Callback<ResponseConfiguracion> {
            override fun onResponse(call: Call<ResponseConfiguracion>, response: Response<ResponseConfiguracion>) {
                loader.value = false
                if (response.isSuccessful) {
                    responseConfiguracion.value = response.body()
                    // If the body or its mensaje is null, this stores null rather than an error
                    // object, so observers must handle a null value.
                    resSolicitudConfiguracion.value = response.body()?.mensaje?.let {
                        ResponseGenerico(
                            response.code(),
                            it, response.body()!!.error
                        )
                    }
                } else {
                    // A non-2xx reply is reported with its HTTP code and status message, while
                    // responseConfiguracion keeps its previous value.
                    resSolicitudConfiguracion.value = ResponseGenerico(response.code(), response.message(), true)
                }
            }

            override fun onFailure(call: Call<ResponseConfiguracion>, t: Throwable) {
                Log.v("FALLA RETROFIUT", "print ERROR: ${t.message}")
                // A transport failure, such as no connection, a timeout or a body that cannot be
                // converted, is reported as code 500 with error true and a blank message.
                resSolicitudConfiguracion.value = ResponseGenerico(500, "", true)
                loader.value = false
            }
        })
    }

    fun conLoguearUsuario(
        jsonBody: JsonObject,
        fecha: String,
        listener: Listener,
        forzado: Boolean,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true
        val call: Call<ResponseJson>
        // forzado picks the forced-login endpoint. Both endpoints take the same body and
        // sSubdominio.
        if (forzado) {
            call = ApiAdapter().getPeticion().postLoginForce(jsonBody, sSubdominio)
        } else {
            call = ApiAdapter().getPeticion().postLogin(jsonBody, sSubdominio)
        }

        // The request URL and fecha are passed to SafeApiRequest together with the call, and it
        // reports back through this callback.
        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
            // Error and success are handled the same way, so the Listener must tell them apart
            // from the contents of ResponseJson.
            override fun onError(response: ResponseJson) {
                loader.value = false
                listener.onResponseLogin(response)
            }

            override fun onSuccess(response: ResponseJson) {
                loader.value = false
                listener.onResponseLogin(response)
            }
        }, context)
    }

    /**Consultas a la base de datos*/
    /**DaoTablas*/
    suspend fun updateCantidadTabla(nCantidad: Int, sNombre: String) {
        daoTablas.updateCantidadTabla(nCantidad, sNombre)
    }

    /**DaoSedes*/
    suspend fun onInsertSedes(items: List<EntidadSedes>): List<Long> {
        return daoSedes.insertAll(items)
    }

    /**DaoLogin*/
    suspend fun insertUsuario(item: EntidadLogin) {
        daoLogin.insertarUsuario(item)
    }

    /**DaoPermisos*/
    suspend fun insertPermiso(item: EntidadPermisos) {
        daoPermisos.insertarPermiso(item)
    }

    /**DaoLogin*/
    suspend fun eliminarUsuario() {
        daoLogin.eliminarUsuario()
    }

    /**DaoSedes*/
    suspend fun onTruncateSedes() {
        daoSedes.truncate()
    }

    /**DaoPermisos*/
    suspend fun limpiarPermisos() {
        daoPermisos.limpiarPermisos()
    }

    /**DaoTablas*/
    suspend fun insertTabla(items: EntidadTabla) {
        daoTablas.insertarTabla(items)
    }

    /**DaoTablas*/
    suspend fun eliminarTabla(nombreTabla: String) {
        daoTablas.eliminarTabla(nombreTabla)
    }

    /**DaoPermisos*/
    fun obtenerPermisosModulo(): LiveData<List<Int>> {
        // Returns the DAO's LiveData directly, so this is not suspend and callers observe it
        // rather than await it.
        return daoPermisos.obtenerPermisosModulo()
    }

    /**DaoTablas*/
    suspend fun truncateTablas() {
        daoTablas.limpiarTablas()
    }

    /**DaoTablas*/
    suspend fun onResetTablas() {
        // Runs four DAO calls one after another in this order: reset table state, then empty the
        // dynamic tables and both visitor-form tables.
        daoTablas.updateResetTablas()
        daoTablas.truncateDinamicos()

        /**modulo visitantes*/
        daoFDFormularios.truncate()
        daoFDValoresPreguntas.truncate()
    }

    suspend fun truncateDatabase() {
    }

    /**DaoTablas*/
    suspend fun onValidarActualizaciones(tabla: String, fecha: Date): Boolean {
        // Returns true only when the row exists and either has no stored update time or fecha is
        // strictly later than that time. In both cases bEstado and nCantidad are set to 0 and
        // written back with sUltimaAct unchanged. A missing row, a fecha equal to or earlier than
        // the stored time, or a stored value that fails to parse returns false.
        val tablaConsulta = daoTablas.onObtenerTabla(tabla)
        if (tablaConsulta != null) {
            try {
                val dateString = tablaConsulta.sUltimaAct
                // Stored times must follow this pattern with 24-hour hours. Text that does not
                // begin with a date in this form makes parse throw, which the catch turns into
                // false.
                val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)

                if (dateString == "") {
                    tablaConsulta.bEstado = 0
                    tablaConsulta.nCantidad = 0
                    daoTablas.updateTabla(tablaConsulta.bEstado, tablaConsulta.sUltimaAct, tablaConsulta.nCantidad, tablaConsulta.nombreTabla)
                    return true
                } else {
                    val ultimaAct = formatter.parse(dateString)
                    // after is strict, so an equal instant does not mark the table.
                    if (fecha.after(ultimaAct)) {
                        tablaConsulta.bEstado = 0
                        tablaConsulta.nCantidad = 0
                        daoTablas.updateTabla(tablaConsulta.bEstado, tablaConsulta.sUltimaAct, tablaConsulta.nCantidad, tablaConsulta.nombreTabla)
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }

    /**DaoTablas*/
    suspend fun onValidarTabla(nombreTabla: String): EntidadTabla? {
        return daoTablas.onObtenerTabla(nombreTabla)
    }

    /**
     * Callback for conLoguearUsuario. It receives both successful and failed login results.
     */
    interface Listener {
        fun onResponseLogin(responseJson: ResponseJson)
    }

}
