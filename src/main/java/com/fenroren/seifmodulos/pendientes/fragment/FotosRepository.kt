/*
 * Holds a shared loader flag that starts false and deletes an offline photo record through the
 * given database's DAO.
 */
package com.fenroren.seifmodulos.pendientes.fragment

import androidx.lifecycle.MutableLiveData

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline

object FotosRepository {
    val loader: MutableLiveData<Boolean> = MutableLiveData(false)
    suspend fun onEliminarVisita(db: DatabaseRiesgos,data: EntidadFotosOffline) {
        db.daoFotosOffline.eliminarVisita(data)
    }

    interface NotificacionRepository {

    }
}
