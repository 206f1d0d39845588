/*
 * Uploads offline records through calls wrapped by SafeApiRequest and updates the local DAOs
 * according to each answer. subirPendiente picks the endpoint from the record's table name through
 * peticionModulo. subirFotos and subirFotoEliminada share obtenerRespuestaFoto. Each upload first
 * checks the session preference, and a 401 or 410 answer clears ServicePendientes.subiendo without
 * touching the row. Rejections go to onFalloVisita or onFalloFoto, which report through Listener.
 * Visits end with Listener.onVisita, while photos advance through the LiveData from obtenerFotos.
 */
package com.fenroren.seifmodulos.services

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.ApiService
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoGPS
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadGPS
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

/**
 * Sube los pendientes guardados sin conexión (visitas de cada módulo, puntos GPS y fotos).
 * Un envío aceptado borra su registro; uno rechazado lo deja con estado 0 (fuera de la cola hasta
 * que el usuario lo habilite); un 401/410 deja todo en la cola y detiene la carga hasta restaurar
 * la sesión.
 */
class ServiceRepository(
    private val daoLogin: DaoLogin,
    private val daoVisitasOffline: DaoVisitasOffline,
    private val daoFotosOffline: DaoFotosOffline,
    private val daoGPS: DaoGPS
) {

    /**
     * onSumarErrorVisita and onSumarErrorFoto fire once per rejected upload. onVisita fires after
     * a visit is settled, whether it succeeded or failed, but not when the session is closed, so
     * the caller's sequence stops there.
     */
    interface Listener {
        fun onSumarErrorVisita()
        fun onSumarErrorFoto()
        fun onVisita()
    }

    /** Los puntos GPS no tienen estado: tras un fallo se omiten en la siguiente lectura para cerrar la tanda. */
    private var omitirGPS = false

    fun obtenerUsuario(): LiveData<EntidadLogin> = daoLogin.obtenerUsuario()

    fun obtenerFotos(idUser: Int): LiveData<List<EntidadFotosOffline>> = daoFotosOffline.obtenerPendientesSubir(idUser)

    suspend fun obtenerVisitas(idUser: Int): List<EntidadVisitasOffline> = daoVisitasOffline.obtenerPendientesSubirNoLive(idUser)

    /**
     * The flag is used once. After a failed GPS batch, the next call returns an empty list and
     * resets the flag, and the call after that reads the table again.
     */
    suspend fun obtenerGPSNoLive(idUser: Int): MutableList<EntidadGPS> {
        if (omitirGPS) {
            omitirGPS = false
            return mutableListOf()
        }
        return daoGPS.getAllNoLive(idUser).toMutableList()
    }

    suspend fun insertFotoOffline(item: EntidadFotosOffline) = daoFotosOffline.insertarVisita(item)

    suspend fun eliminarFotoOffline(sNombreFile: String) = daoFotosOffline.eliminarFotoPorNombre(sNombreFile)

    suspend fun validarRegistroGPS(idUser: Int, body: String): MutableList<EntidadGPS> =
        daoGPS.getValidarRegistroGPS(idUser, body).toMutableList()

    suspend fun onGuardarGPSOffline(entidadGPS: EntidadGPS) = daoGPS.insertarVisita(entidadGPS)

    fun subirPendiente(
        visita: EntidadVisitasOffline, jsonBody: JsonObject, fecha: String, scope: CoroutineScope,
        listener: Listener, context: Context, sSubdominio: String, sImei: String
    ) {
        // Returns without any callback, so no onVisita is sent and the caller's upload loop ends
        // here.
        if (!isSesionActiva(context)) return
        val call = peticionModulo(ApiAdapter().peticion, visita.sNombreTabla, jsonBody, sSubdominio, sImei)
        // peticionModulo returns null when sNombreTabla matches none of the OFF_ constants.
        if (call == null) {
            // Módulo sin endpoint conocido: no se puede enviar
            scope.launch { onFalloVisita(visita, listener) }
            return
        }
        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
            override fun onSuccess(responseJson: ResponseJson) {
                scope.launch {
                    // An answer that arrives but whose sStatus is not "success" is treated as a
                    // rejection, the same as onError.
                    if (responseJson.sStatus != "success") {
                        onFalloVisita(visita, listener)
                    } else {
                        if (visita.sNombreTabla == EntidadVisitasOffline.OFF_GPS) {
                            // Solo los puntos enviados (idRegistro guarda cuántos, los más antiguos), no los guardados después
                            daoGPS.getAllNoLive(visita.idUser).take(visita.idRegistro).forEach { daoGPS.eliminarVisita(it) }
                        } else {
                            // The row is deleted only here, after the server confirms, so the
                            // record stays queued on any other outcome.
                            daoVisitasOffline.eliminarVisita(visita)
                        }
                        listener.onVisita()
                    }
                }
            }

            override fun onError(responseJson: ResponseJson) {
                // On 401 or 410 the method returns before launching anything, so the record keeps
                // its state and stays in the queue.
                if (isSesionCerrada(responseJson)) return
                // onError is not a suspend function, so the suspend onFalloVisita has to run
                // inside scope.launch.
                scope.launch { onFalloVisita(visita, listener) }
            }
        }, context)
    }

    fun subirFotos(
        foto: EntidadFotosOffline, archivo: File, sNombreFile: String, fecha: String, scope: CoroutineScope,
        listener: Listener, context: Context, sSubdominio: String
    ) {
        if (!isSesionActiva(context)) return
        // The file goes out as the "file" part under the name sNombreFile, and the same name is
        // also sent as a separate text/plain part.
        val requestBody = RequestBody.create(MediaType.parse("*/*"), archivo)
        val fileToUpload = MultipartBody.Part.createFormData("file", sNombreFile, requestBody)
        val filename = RequestBody.create(MediaType.parse("text/plain"), sNombreFile)
        val call = ApiAdapter().peticion.postSubirFoto(fileToUpload, filename, sSubdominio)
        // The local image is deleted only when the server answers "success"; on a failure it stays
        // with the row.
        obtenerRespuestaFoto(call, foto, fecha, scope, listener, context) {
            Utilidad.Strings.eliminarImagen(context, archivo)
        }
    }

    /** Avisa al servidor de una foto pendiente cuyo archivo ya no existe en el equipo. */
    fun subirFotoEliminada(
        foto: EntidadFotosOffline, jsonBody: JsonObject, fecha: String, scope: CoroutineScope,
        listener: Listener, context: Context, sSubdominio: String
    ) {
        if (!isSesionActiva(context)) return
        val call = ApiAdapter().peticion.postFotoEliminada(jsonBody, sSubdominio)
        // No local file exists to delete, so success only removes the row.
        obtenerRespuestaFoto(call, foto, fecha, scope, listener, context) {}
    }

    private fun obtenerRespuestaFoto(
        call: Call<ResponseJson>, foto: EntidadFotosOffline, fecha: String, scope: CoroutineScope,
        listener: Listener, context: Context, onSubida: () -> Unit
    ) {
        // Borrar o deshabilitar la fila hace que la consulta de fotos emita y siga con la próxima
        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
            override fun onSuccess(responseJson: ResponseJson) {
                // The file deletion runs first, on the callback thread, and the row deletion is
                // then launched in scope.
                if (responseJson.sStatus == "success") {
                    onSubida()
                    scope.launch { daoFotosOffline.eliminarVisita(foto) }
                } else {
                    onFalloFoto(foto, listener, scope)
                }
            }

            override fun onError(responseJson: ResponseJson) {
                // With a closed session the photo keeps its current nEstado and stays pending.
                if (!isSesionCerrada(responseJson)) onFalloFoto(foto, listener, scope)
            }
        }, context)
    }

    private suspend fun onFalloVisita(visita: EntidadVisitasOffline, listener: Listener) {
        listener.onSumarErrorVisita()
        // A GPS visit is built from the GPS table rather than stored in daoVisitasOffline, so no
        // row is updated. The points stay where they are, and omitirGPS makes the next read skip
        // them once.
        if (visita.sNombreTabla == EntidadVisitasOffline.OFF_GPS) {
            omitirGPS = true
        } else {
            visita.nEstado = 0
            daoVisitasOffline.actualizarVisita(visita)
        }
        // onVisita runs after actualizarVisita has saved estado 0, so the next obtenerVisitas no
        // longer returns this row.
        listener.onVisita()
    }

    private fun onFalloFoto(foto: EntidadFotosOffline, listener: Listener, scope: CoroutineScope) {
        listener.onSumarErrorFoto()
        // The entity is changed in place and then saved in a launched coroutine. Once the update
        // lands, the photo query emits again.
        foto.nEstado = 0
        scope.launch { daoFotosOffline.actualizarVisita(foto) }
    }

    /** Con la sesión cerrada (401/410, pref Sesion=false) no se sube nada hasta restaurarla. */
    private fun isSesionActiva(context: Context): Boolean {
        // The session counts as active when the "Sesion" key is missing or holds true. For
        // example, an install with no stored key passes this check.
        val preferences = Preferences(context)
        val activa = !preferences.validarvalor("Sesion", "Configuracion") ||
                preferences.obtenerValor("Sesion", "Configuracion", "Boolean") == true
        // Turns off the shared upload flag before refusing, so ServicePendientes no longer counts
        // as uploading.
        if (!activa) ServicePendientes.subiendo = false
        return activa
    }

    /** SafeApiRequest ya guardó Sesion=false; el registro sigue en la cola y la carga se detiene. */
    private fun isSesionCerrada(responseJson: ResponseJson): Boolean {
        // Only 401 and 410 count as a closed session; any other error code takes the failure path.
        val cerrada = responseJson.statusCode == 401 || responseJson.statusCode == 410
        if (cerrada) ServicePendientes.subiendo = false
        return cerrada
    }

    /** Endpoint del módulo que guardó el pendiente (nombre_tabla = EntidadVisitasOffline.OFF_*). */
    private fun peticionModulo(
        api: ApiService, sModulo: String, body: JsonObject, sSubdominio: String, sImei: String
    ): Call<ResponseJson>? = when (sModulo) {
        EntidadVisitasOffline.OFF_Perfil -> api.postPerfil(body, sSubdominio)
        EntidadVisitasOffline.OFF_Auditoria -> api.postBackupFotos(body, sImei, sSubdominio)
        EntidadVisitasOffline.OFF_Riesgos -> api.postRonda(body, sSubdominio)
        EntidadVisitasOffline.OFF_RONDA_PREGUNTAS -> api.postRondaPreguntas(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_Escoltas -> api.postResgistroAcompanamiento(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_Escoltas_Novedad -> api.postRegistroNovedadAcom(body, sSubdominio)
        EntidadVisitasOffline.OFF_RegistroFin_Escoltas -> api.postRegistroFinAcom(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_Escoltas_Inspeccion -> api.postRegistroInspeccion(body, sSubdominio)
        EntidadVisitasOffline.OFF_Minuta -> api.postMinuta(body, sSubdominio)
        EntidadVisitasOffline.OFF_Minuta_COMENTARIO -> api.postAnotacion(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_ParqueaderoE -> api.postRegistroParqueadero(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_ParqueaderoS -> api.postSalidaParqueadero(body, sSubdominio)
        EntidadVisitasOffline.OFF_Inspeccion_Parqueadero -> api.postInspeccionParqueadero(body, sSubdominio)
        EntidadVisitasOffline.OFF_GPS -> api.postGPSMasivo(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_Recibe_Corres -> api.postRecibeCorres(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_Entrega_Corres -> api.postEntregaCorres(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_VisitantesE -> api.postRegistroVisitantes(body, sSubdominio)
        EntidadVisitasOffline.OFF_Registro_VisitantesS -> api.postSalidaVisitantes(body, sSubdominio)
        EntidadVisitasOffline.OFF_Formulario_Dinamico -> api.postDinamico(body, sSubdominio, sImei)
        EntidadVisitasOffline.OFF_ELEMENTOS_QR -> api.RegistrarEntradaElementos(body, sSubdominio)
        else -> null
    }
}
