/*
 * Gathers the dashboard's data access: DAO reads come back as LiveData, DAO writes run as suspend
 * calls, and a panic alert is posted to the server. Reads pass their arguments straight to the
 * matching DAO, so filtering happens there. guardarOffline creates an Offline helper for the given
 * login and keeps it in a lateinit field. eliminarOffline reuses that helper, so it must follow a
 * guardarOffline call on the same instance.
 */
package com.fenroren.seifmodulos.dashboard

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson

import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoPermisos
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.database.entidades.EntidadPermisos
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda
import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios
import com.fenroren.seifmodulos.utilidades.Offline

class DashboardRepository(private val daoLogin: DaoLogin, private val daoSedes: DaoSedes, private val daoParqueaderoAccesos: DaoParqueaderoAccesos, private val daoParqueaderoEspacios: DaoParqueaderoEspacios, private val daoParametrosGenerales: DaoParametrosGenerales, private val daoPermisos: DaoPermisos, private val daoFotosOffline: DaoFotosOffline, private val daoVisitasOffline: DaoVisitasOffline, private val daoPuntosRonda: DaoPuntosRonda, private val daoRiesgoPreguntas: DaoRiesgoPreguntas, private val daoTablas: DaoTablas, private val daoFDFormularios: DaoFDFormularios) {

    interface ListenerPanico {
        fun onResponsePanico(mensaje: String, error: Boolean)
    }

    /** POST panico; the listener gets the server's message, or the connection error. */
    fun enviarPanico(jsonBody: JsonObject, fecha: String, listener: ListenerPanico, context: Context, sSubdominio: String) {
        // Unlike the session restore, this call touches no loader flag; the caller handles any
        // progress state.
        val peticion = ApiAdapter().getPeticion().postPanico(jsonBody, sSubdominio)
        SafeApiRequest.obtenerRespuesta(peticion, peticion.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
            // Success and error reach the same listener method and differ only in the boolean
            // flag.
            override fun onSuccess(responseJson: ResponseJson) = listener.onResponsePanico(responseJson.statusMessage, false)
            override fun onError(responseJson: ResponseJson) = listener.onResponsePanico(responseJson.statusMessage, true)
        }, context)
    }

    fun obtenerUsuario(): LiveData<EntidadLogin>{
        return daoLogin.obtenerUsuario()
    }

    /**
     * Returns a count of rows rather than a login entity, as LiveData.
     */
    fun obtenerRegistro(): LiveData<Int>{
        return daoLogin.obtenerRegistros()
    }

    fun obtenerSedes(): LiveData<List<EntidadSedes>> {
        return daoSedes.getSedesParqueadero()
    }

    fun obtenerAccesos(idSede: Int): LiveData<List<EntidadParqueaderoAccesos>> {
        return daoParqueaderoAccesos.getAccesosSedes(idSede)
    }

    /**
     * Returns every space row for the site, while onGetEspacios narrows the same entity to one
     * zone and floor.
     */
    fun observerPisos(idSede: Int): LiveData<List<EntidadParqueaderoEspacios>> {
        return daoParqueaderoEspacios.getAll(idSede)
    }

    fun onGetEspacios(idZona: Int, idPiso: Int): LiveData<List<EntidadParqueaderoEspacios>> {
        return daoParqueaderoEspacios.getEspaciosParqueo(idZona, idPiso)
    }

    /**
     * Two lookups by parameter name hit different DAO queries: getParametroGeneral here,
     * getValidarParametro in validarParametro.
     */
    fun obtenerparametro(parametro: String): LiveData<String>{
        return daoParametrosGenerales.getParametroGeneral(parametro)
    }
    fun obtenerpermisos(): LiveData<List<EntidadPermisos>>{
        return daoPermisos.obtenerPermisos()
    }

    /**
     * The pending photo count is scoped to one user id and delivered as LiveData rather than as a
     * one-time value.
     */
    fun obtenerCantidadPendientes(iduser: Int): LiveData<Int>{
        return daoFotosOffline.obtenerCantidadPendientes(iduser)
    }

    /**
     * The suspend write methods below must run inside a coroutine; each is scoped by the user id
     * it is given.
     */
    suspend fun habilitarFotos(iduser: Int){
        daoFotosOffline.updateHabilitarFotos(iduser)
    }

    suspend fun habilitarVisitas(iduser: Int){
        daoVisitasOffline.updateHabilitarVisitas(iduser)
    }

    /**
     * Deletes every offline visit row for the user, not just those already sent.
     */
    suspend fun onTruncateVisitas(iduser: Int){
        daoVisitasOffline.eliminarTodo(iduser)
    }

    suspend fun onTruncateFotos(iduser: Int){
        daoFotosOffline.eliminarTodo(iduser)
    }

    /**
     * The scanned tag text is passed unchanged as the filter for matching round points.
     */
    fun onValidarNFC(resultado: String): LiveData<List<EntidadPuntosRonda>> {
        return daoPuntosRonda.Validarfc(resultado)
    }

    fun validarParametro(parametro: String): LiveData<String> {
        return daoParametrosGenerales.getValidarParametro(parametro)
    }

    fun ObtenerPreguntaRiesgo(resultado: String): LiveData<List<EntidadRiesgoPreguntas>>{
        return daoRiesgoPreguntas.getAll(resultado)
    }
    fun ObtenerNombreNFC(resultado: String): LiveData<String> {
        return daoRiesgoPreguntas.ObtenerNombreNFC(resultado)
    }
    /**
     * Set only by guardarOffline; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var offline: Offline
    /**
     * Hands back whatever Long the DAO insert returns.
     */
    suspend fun insertarOffline(item: EntidadVisitasOffline): Long {
        return daoVisitasOffline.insertarVisita(item)
    }
    suspend fun onResetTablas(){
        daoTablas.updateResetTablas()
    }

    /**
     * A one-time suspend read, unlike obtenerTablasSinDescargar, which keeps reporting through
     * LiveData.
     */
    suspend fun onObtenerCantidadTablas(): Int {
        return daoTablas.onObtenerCantidadTablas()
    }

    fun obtenerTablasSinDescargar(): LiveData<Int> {
        return daoTablas.onObtenerCantidadTablasSInDescargar()
    }

    fun obtenerFormularios(): LiveData<List<EntidadFDFormularios>> {
        return daoFDFormularios.getAll()
    }



    suspend fun guardarOffline(dataLogin: EntidadLogin, jsonBody: String): Long{
        // Each call replaces the previous helper, and the record type is always fixed to
        // OFF_RONDA_PREGUNTAS.
        offline = Offline(dataLogin, daoVisitasOffline, EntidadVisitasOffline.OFF_RONDA_PREGUNTAS)
        return offline.onGuardarOffline(jsonBody)
    }

    suspend fun eliminarOffline(){
        // Acts on the helper from the most recent guardarOffline, so it affects only that login
        // and record type.
        offline.onEliminarOffline()
    }
}
