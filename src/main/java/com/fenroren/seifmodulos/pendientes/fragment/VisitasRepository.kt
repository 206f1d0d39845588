/*
 * Provides database operations for offline visits and their photos, each delegating to a DAO of
 * the database passed in. It also holds a loader flag and the callback interface that its callers
 * implement. Because this is a singleton object, every user sees the same loader.
 */
package com.fenroren.seifmodulos.pendientes.fragment

import androidx.lifecycle.MutableLiveData
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero

object VisitasRepository
{
    val loader = MutableLiveData(false)

    // A null database is not skipped: the !! throws NullPointerException, and the same holds for
    // the other two operations.
    suspend fun onActulizarEstado(database: DatabaseRiesgos?, data: EntidadVisitasOffline) {
        database?.daoVisitasOffline!!.actualizarVisita(data)
    }

    suspend fun onEliminarVisita(database: DatabaseRiesgos?, data: EntidadVisitasOffline) {
        database?.daoVisitasOffline!!.eliminarVisita(data)
    }

    suspend fun onObtenerFotos(database: DatabaseRiesgos?, idRegistro: Int): List<EntidadFotosOffline> {
        return database?.daoFotosOffline!!.obtenerFotosRegistros(idRegistro)
    }

    interface NotificacionRepository {
        fun cargarLista(listfiltrada: List<PojoVisitantesParqueadero>)
        fun mostrarMensajeInfo(statusMessage: String)
        fun mostrarMensajeError(statusMessage: String)
        fun onResponseRegistroSalida(responseJson: ResponseJson)
    }
}
