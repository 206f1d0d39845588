/*
 * Backs the pending-visits screen: each suspend method passes its entity or id, with the Room
 * database opened from the application, to the matching VisitasRepository function. vData starts
 * true and is switched by showdata.
 */
package com.fenroren.seifmodulos.pendientes.fragment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline

class VisitasViewModel(application: Application, listener: VisitasRepository.NotificacionRepository) : AndroidViewModel(application) {
    val app: VisitasRepository.NotificacionRepository = listener
    var db: DatabaseRiesgos = DatabaseRiesgos.getDatabase(application)

    /**
     * true shows the empty-list image, false the list (bound in fragment_pendientes_visitas_offline).
     */
    val vData: MutableLiveData<Boolean?> = MutableLiveData(true)

    /**
     * Uses setValue, so it must be called on the main thread; LiveData throws when it is called
     * from any other thread.
     */
    fun showdata(data: Boolean) {
        vData.value = data
    }

    suspend fun onActulizarEstado(data: EntidadVisitasOffline) {
        VisitasRepository.onActulizarEstado(db, data)
    }

    suspend fun onEliminarVisita(data: EntidadVisitasOffline) {
        VisitasRepository.onEliminarVisita(db, data)
    }

    suspend fun onObtenerFotos(idRegistro: Int): List<EntidadFotosOffline> {
        return VisitasRepository.onObtenerFotos(db, idRegistro)
    }
}
