/*
 * Keeps the pending-work screen's data as switchMaps over one trigger, so onTrigger re-runs every
 * query against whatever iduser holds at that moment. Enabling and deleting go to
 * PendientesRepository.
 */
package com.fenroren.seifmodulos.pendientes

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.GetFecha

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PendientesViewModel(application: Application, val repo: PendientesRepository): AndroidViewModel(application) {

    /**
     * Starts at 0; set it before calling onTrigger, because each switchMap reads it only when the
     * trigger fires.
     */
    var iduser = 0
    var fecha = GetFecha()
    val dataUsers = repo.obtenerUsuario()
    // Every new value re-runs the queries below with the current iduser
    private val trigger             = MutableLiveData(Unit)
    var dataListaVisitas            = MutableLiveData<MutableList<EntidadVisitasOffline>>(ArrayList())
    var dataVisitas                 = trigger.switchMap { repo.obtenerVisitas(iduser) }
    var dataListaGPS                = trigger.switchMap { repo.obtenerGPS(iduser) }
    var dataCantidadPendientes      = trigger.switchMap { repo.obtenerCantidadPendientes(iduser)}
    /**
     * Takes no user id, yet still re-queries on every trigger.
     */
    var dataCantidadTablasSinDescargar = trigger.switchMap { repo.obtenerTablasSinDescargar() }

    fun onTrigger(){
        Log.v(PendientesActivity.TAG,"trigger")
        trigger.value = Unit
    }
    var dataListaFotos      = trigger.switchMap { repo.obtenerFotos(iduser) }

    /**
     * Photos are enabled before visits, and the callback gets true only after both calls return;
     * if either throws, it is never called.
     */
    fun onHabilitarPendientes(callback: PendientesRepository.ActualizacionCallback<Boolean>) {
        GlobalScope.launch(Dispatchers.Main) {
            repo.habilitarFotos(iduser)
            repo.habilitarVisitas(iduser)
            callback.onResponse(true)
        }
    }
    /**
     * Uses its own iduser argument, not the field, and needs a coroutine from the caller.
     */
    suspend fun borrarVisitas(iduser: Int){
        repo.onTruncateVisitas(iduser)
    }
    suspend fun borrarFotos(iduser: Int){
        repo.onTruncateFotos(iduser)
    }
}
