/*
 * Exposes to the dashboard screen the logged-in user, forms, permissions and configuration
 * parameters read by key from DashboardRepository, and forwards panic, offline-save, enabling and
 * table-reset actions to it. Most values are LiveData fetched once when the ViewModel is built.
 * Only the pending and undownloaded-table counts are rebuilt, through switchMap on a private
 * trigger, each time onTrigger runs. Write actions run in viewModelScope and answer through
 * callback interfaces, except onHabilitarPendientes, which launches in GlobalScope on the main
 * dispatcher.
 */
package com.fenroren.seifmodulos.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPermisos
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios
import com.fenroren.seifmodulos.pendientes.PendientesRepository
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * AndroidViewModel with an extra constructor parameter cannot be built by the default factory, so
 * creation must supply the repository.
 */
class DashboardViewModel(application: Application, val repo: DashboardRepository) : AndroidViewModel(application) {

    var fecha: GetFecha = GetFecha()
    /**
     * Stays 0 until onTrigger runs, so a pending count computed before then queries user 0.
     */
    var iduser = 0
    /**
     * Stores the id before emitting, because the switchMap below reads iduser at emission time;
     * setting value must happen on the main thread.
     */
    fun onTrigger(idUser: Int) {
        iduser = idUser
        trigger.value = Unit
    }

    //inicio carga de datos
    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()
    val dataNombreFD: LiveData<List<EntidadFDFormularios>> = repo.obtenerFormularios()
    /**
     * Each parameter is looked up by its exact key string, so these keys must match the stored
     * configuration entries.
     */
    val dataParametroFotoCompresion: LiveData<String> = repo.obtenerparametro("CompresionFotos")
    val dataWebViewDinamicos: LiveData<String> = repo.obtenerparametro("WebViewFormulariosDinamicos")
    val dataWebViewElementosQR: LiveData<String> = repo.obtenerparametro("WebViewElementosQR")
    val dataParametroDirectorioBackup: LiveData<String> = repo.obtenerparametro("MaximoBackup")
    val DataListPermisos: LiveData<List<EntidadPermisos>> = repo.obtenerpermisos()

    val dataParametroPanico: LiveData<String> = repo.obtenerparametro("PanicoActivo")
    val dataParametroMaxPendientes: LiveData<String> = repo.obtenerparametro("MaximosPendientes")
    val dataParmetroIsNuevoParqueadero: LiveData<String> = repo.obtenerparametro("isNuevoParqueadero")
    val dataParametroTimeTracking: LiveData<String> = repo.obtenerparametro("TimeTracking")
    val dataParametroDistanceTracking: LiveData<String> = repo.obtenerparametro("DistanceTracking")
    val dataValidarPreguntas: LiveData<String> = repo.obtenerparametro("RiesgoPreguntas")

    val dataParametroQR: LiveData<String> = repo.obtenerparametro("QR_Activo")
    val dataParametroisElementosQR: LiveData<String> = repo.obtenerparametro("isElementosQR")

    val dataParametroCorreo: LiveData<String> = repo.obtenerparametro("CorreoNotificacionProblemas")


    // Re-emitting this value reloads the counters below
    private val trigger = MutableLiveData(Unit)

    /**
     * On every trigger emission switchMap drops the previous source and queries again with the
     * current iduser.
     */
    var dataCantidadPendientes: LiveData<Int> = trigger.switchMap {
        repo.obtenerCantidadPendientes(iduser)
    }
    /**
     * Does not use iduser but is refreshed by the same trigger as the pending count.
     */
    var dataCantidadTablasSinDescargar: LiveData<Int> = trigger.switchMap {
        repo.obtenerTablasSinDescargar()}

    val registros: LiveData<Int> = repo.obtenerRegistro()


    fun onEnviarPanico(jsonBody: JsonObject, listener: DashboardRepository.ListenerPanico) {
        // Reads the Subdominio value from the Configuracion preferences on each call and sends it
        // with the current date.
        val sSubdominio = Preferences(getApplication()).obtenerValor("Subdominio", "Configuracion").toString()
        repo.enviarPanico(jsonBody, fecha.getFechaActual(), listener, getApplication(), sSubdominio)
    }

    fun onHabilitarPendientes(callback : PendientesRepository.ActualizacionCallback<Boolean>) {
        // Photos are enabled before visits, and the callback receives true once both calls have
        // returned.
        GlobalScope.launch(Dispatchers.Main) {
            repo.habilitarFotos(iduser)
            repo.habilitarVisitas(iduser)
            callback.onResponse(true)
        }
    }

    /**
     * Suspends in the caller's coroutine; the iduser parameter shadows the field.
     */
    suspend fun borrarVisitas(iduser: Int) {      repo.onTruncateVisitas(iduser)    }

    suspend fun borrarFotos(iduser: Int) {        repo.onTruncateFotos(iduser)    }

    fun ObtenerPreguntaRiesgo(resultado: String) = repo.ObtenerPreguntaRiesgo(resultado)

    fun ValidarNFC(resultado: String) = repo.onValidarNFC(resultado)
    /**
     * Delegates to the same repository method as ObtenerPreguntaRiesgo.
     */
    fun obtenerPreguntasRiesgo(resultado: String) = repo.ObtenerPreguntaRiesgo(resultado)
    fun ObtenerNombreNFC(resultado: String) = repo.ObtenerNombreNFC(resultado)


    fun guardarOFFLINE(
        idUser: Int, label: String, FechaActual: String, nombreUsuario: String,
        jsonBody: String, callback: RondasViewModel.ConexionCallBack<Int>
    ) {

        // The last constructor argument is always 1 for records saved here.
        val ObjOFFLINE = EntidadVisitasOffline(
            idUser, label, FechaActual,
            nombreUsuario, jsonBody, 1
        )
        viewModelScope.launch {
            val result = repo.insertarOffline(ObjOFFLINE)
            // The repository result is narrowed with toInt before reaching the callback.
            callback.onResponse(result.toInt())
        }
    }



    fun guardarOffline(jsonBody: String, callback: RondasViewModel.ConexionCallBack<Int>) {

        viewModelScope.launch {
            // dataUsers.value is null until the user LiveData has emitted, and the !! then throws,
            // so call this only after the user is loaded.
            val dataIDsession=   dataUsers.value!!
            val result = repo.guardarOffline(dataIDsession, jsonBody)
            callback.onResponse(result.toInt())
        }
    }


    fun eliminarOffline( ) {
        viewModelScope.launch {
            repo.eliminarOffline()
        }
    }

    fun onResetTablas(){
        viewModelScope.launch {
            repo.onResetTablas()
        }
    }
    interface ResponseSolicitud<T> {
        fun onResponse(response: T)
    }

    /**
     * Reports the repository's table count through the callback once the coroutine finishes.
     */
    fun onObtenerCantidadTablas(response: ResponseSolicitud<Int>) {
        viewModelScope.launch {
            val result = repo.onObtenerCantidadTablas()
            response.onResponse(result)
        }
    }

}
