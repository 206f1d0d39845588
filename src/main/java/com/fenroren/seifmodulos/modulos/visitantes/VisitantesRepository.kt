/*
 * Serves the visitors module data from four DAOs: the logged-in user, a registro count, pending
 * offline visits for one user, visitor sedes and the accesos of one sede. Each is returned as the
 * DAO's LiveData with no caching or mapping here, so observers see database changes directly. It
 * also holds a shared loader flag.
 */
package com.fenroren.seifmodulos.modulos.visitantes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline

class VisitantesRepository(
    private val daoLogin: DaoLogin,
    private val daoSedes: DaoSedes,
    private val daoVisitasOffline: DaoVisitasOffline,
    private val daoVisitantesAccesos: DaoAccesos
) {
    /**
     * Starts false and nothing in this class changes it, so it only moves when callers set it.
     */
    val loader = MutableLiveData<Boolean>(false)

    fun obtenerUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }
    fun obtenerVisitas(idUser: Int): LiveData<List<EntidadVisitasOffline>> {
        return daoVisitasOffline.obtenerPendientes(idUser)
    }
    fun obtenerRegistro(): LiveData<Int> {
        return daoLogin.obtenerRegistros()
    }
    fun obtenerSedes(): LiveData<List<EntidadSedes>> {
        return daoSedes.getSedesVisitantes()
    }
    /**
     * Each call hands back a new LiveData for the given sede, which VisitantesViewModel requests
     * again every time its trigger fires.
     */
    fun obtenerAccesos(idSede: Int): LiveData<List<EntidadAccesos>> {
        return daoVisitantesAccesos.getAccesosSedes(idSede)
    }

    interface NotificacionRepository {
    }
}
