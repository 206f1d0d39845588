/*
 * Gives one access point to seven DAOs and adds no state or caching of its own. The read methods
 * return the DAO's LiveData as it is, so callers observe that LiveData for updates. The delete and
 * insert methods are suspend functions and must run inside a coroutine.
 */
package com.fenroren.seifmodulos.ayuda

import androidx.lifecycle.LiveData
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline

/**
 * The DAOs are passed in through the constructor and kept as they are, so callers choose which DAO
 * instances the class uses.
 */
class AyudaRepository(private val daoLogin: DaoLogin,
                      private val daoSedes: DaoSedes,
                      private val daoParqueaderoAccesos: DaoParqueaderoAccesos,
                      private val daoParametrosGenerales: DaoParametrosGenerales,
                      private val daoFotosOffline: DaoFotosOffline,
                      private val daoVisitasOffline: DaoVisitasOffline,
                      private val daoTablas: DaoTablas
) {

    fun obtenerUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    fun obtenerSedes(): LiveData<List<EntidadSedes>> {
        return daoSedes.getSedesParqueadero()
    }

    /**
     * idSede goes to the DAO unchanged, and this class does no filtering itself.
     */
    fun obtenerAccesos(idSede:Int): LiveData<List<EntidadParqueaderoAccesos>> {
        return daoParqueaderoAccesos.getAccesosSedes(idSede)
    }

    fun obtenerparametro(parametro: String): LiveData<String> {
        return daoParametrosGenerales.getParametroGeneral(parametro)
    }
    /**
     * The count depends on iduser, so a different user needs a new call and a new LiveData.
     */
    fun obtenerCantidadPendientes(iduser: Int): LiveData<Int> {
        return daoFotosOffline.obtenerCantidadPendientes(iduser)
    }
    /**
     * Which rows eliminarTodo removes for iduser is decided by the DAO query, not here.
     */
    suspend fun onTruncateVisitas(iduser: Int) {
        daoVisitasOffline.eliminarTodo(iduser)
    }
    suspend fun onTruncateFotos(iduser: Int) {
        daoFotosOffline.eliminarTodo(iduser)
    }
    /**
     * The Long from insertarVisita is passed back to the caller unchanged.
     */
    suspend fun insertarOffline(item: EntidadVisitasOffline): Long{
        return daoVisitasOffline.insertarVisita(item)
    }
    /**
     * Unlike obtenerCantidadPendientes, this count takes no user id.
     */
    fun obtenerTablasSinDescargar(): LiveData<Int> {
        return daoTablas.onObtenerCantidadTablasSInDescargar()
    }

}
