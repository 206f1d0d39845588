/*
 * Gives the pending-work screen one access point over the login, offline visits, offline photos,
 * GPS and table DAOs. Reads hand back the DAOs' LiveData unchanged, and the writes are suspend
 * functions that the caller must run inside a coroutine. Most calls are scoped by the user id
 * passed in; the login, record-count and table-count queries take none.
 */
package com.fenroren.seifmodulos.pendientes

import androidx.lifecycle.LiveData

import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoGPS
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadGPS
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline

class PendientesRepository(
    private val daoLogin: DaoLogin,
    private val daoVisitasOffline: DaoVisitasOffline,
    private val daoFotosOffline: DaoFotosOffline,
    private val daoGPS: DaoGPS,
    private val daoTablas: DaoTablas) {

    fun obtenerUsuario(): LiveData<EntidadLogin> = daoLogin.obtenerUsuario()

    fun obtenerVisitas(idUser:Int): LiveData<List<EntidadVisitasOffline>> = daoVisitasOffline.obtenerPendientes(idUser)

    fun obtenerGPS(idUser:Int): LiveData<List<EntidadGPS>> = daoGPS.getAll(idUser)

    fun obtenerRegistro(): LiveData<Int> = daoLogin.obtenerRegistros()

    fun obtenerFotos(iduser: Int): LiveData<List<EntidadFotosOffline>> = daoFotosOffline.obtenerPendientes(iduser)

    fun obtenerCantidadPendientes(iduser: Int): LiveData<Int> = daoFotosOffline.obtenerCantidadPendientes(iduser)

    /**
     * Photos and visits are enabled by separate calls; PendientesViewModel runs this one first,
     * then habilitarVisitas.
     */
    suspend fun habilitarFotos(iduser: Int){
        daoFotosOffline.updateHabilitarFotos(iduser)
    }

    suspend fun habilitarVisitas(iduser: Int){
        daoVisitasOffline.updateHabilitarVisitas(iduser)
    }

    /**
     * Removes this user's offline visits; onTruncateFotos does the same for this user's offline
     * photos.
     */
    suspend fun onTruncateVisitas(iduser: Int){
        daoVisitasOffline.eliminarTodo(iduser)
    }

    suspend fun onTruncateFotos(iduser: Int){
        daoFotosOffline.eliminarTodo(iduser)
    }

    fun obtenerTablasSinDescargar(): LiveData<Int> {
        return daoTablas.onObtenerCantidadTablasSInDescargar()
    }

    /**
     * Boolean here is the interface's own type parameter, so each implementer picks the response
     * type; PendientesViewModel passes true through it.
     */
    interface ActualizacionCallback<Boolean> {
        fun onResponse(response: Boolean)
    }
}
