/*
 * Exposes the stored login, one general parameter and two counts as LiveData, and forwards delete
 * calls to AyudaRepository. Both counts are rebuilt from trigger whenever onTrigger runs.
 */
package com.fenroren.seifmodulos.ayuda

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.utilidades.GetFecha

class AyudaViewModel(application: Application, val repo: AyudaRepository) : AndroidViewModel(application) {

    interface ResponseSolicitud<T> {
        fun onResponse(response: T)
    }

    /**
     * Read inside the switchMap lambdas, so its value when trigger emits picks the user.
     */
    var iduser = 0
    var fecha = GetFecha()

    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()
    val dataParametroFotoCompresion = repo.obtenerparametro("AndroidUrlModuloAyuda")

    // Each emission re-queries the counts for the current user
    private val trigger = MutableLiveData(Unit)
    /**
     * trigger starts with a value, so the first observer queries with iduser 0 until onTrigger
     * runs.
     */
    var dataCantidadPendientes: LiveData<Int> = trigger.switchMap {
        repo.obtenerCantidadPendientes(iduser)
    }
    var dataCantidadTablasSinDescargar: LiveData<Int> = trigger.switchMap {
        repo.obtenerTablasSinDescargar()
    }

    /**
     * iduser is set before emitting, so the re-query uses the new id. setValue must run on the
     * main thread.
     */
    fun onTrigger(idUser: Int) {
        this.iduser = idUser
        trigger.value = Unit
    }

    /**
     * Uses idUser as passed in, not the stored iduser.
     */
    suspend fun borrarVisitas(idUser:Int){
        repo.onTruncateVisitas(idUser)
    }
    suspend fun borrarFotos(idUser:Int){
        repo.onTruncateFotos(idUser)
    }
}
