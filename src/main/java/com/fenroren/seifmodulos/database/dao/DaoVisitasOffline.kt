package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline

@Dao
interface DaoVisitasOffline {
    /**
     * No conflict strategy, so inserting an existing key throws; the returned value is the new row
     * id.
     */
    @Insert
    suspend fun insertarVisita(item: EntidadVisitasOffline): Long

    /**
     * Newest first by Id, for display; the upload queries below use ascending order instead.
     */
    @Query("SELECT * FROM Pendientes_Offline where iduser = :iduser ORDER BY Id DESC")
    fun obtenerPendientes(iduser: Int): LiveData<List<EntidadVisitasOffline>>

    @Query("DELETE FROM Pendientes_Offline where iduser = :iduser")
    suspend fun eliminarTodo(iduser: Int)

    @Query("DELETE FROM Pendientes_Offline where iduser = :iduser and Id = :idPendiente")
    suspend fun eliminarVisitaById(iduser: Int,idPendiente:Int)

    /**
     * Only the row with Id 0 is matched, and only for this user.
     */
    @Query("Update Pendientes_Offline set nEstado = 0 where iduser = :iduser and Id = 0")
    suspend fun updateHabilitarVisitas(iduser: Int)

    @Delete
    suspend fun eliminarVisita(item: EntidadVisitasOffline)

    /**
     * Rows with nEstado = 1 are the ones still to upload, oldest first so they go out in creation
     * order.
     */
    @Query("SELECT * FROM Pendientes_Offline where iduser = :iduser and nEstado = 1 ORDER BY Id ASC")
    fun obtenerPendientesSubir(iduser: Int): LiveData<List<EntidadVisitasOffline>>

    /**
     * Same filter and order as the LiveData version, for one-shot reads inside coroutines.
     */
    @Query("SELECT * FROM Pendientes_Offline where iduser = :iduser and nEstado = 1 ORDER BY Id ASC")
    suspend fun obtenerPendientesSubirNoLive(iduser: Int): List<EntidadVisitasOffline>

    @Update
    suspend fun actualizarVisita(item: EntidadVisitasOffline)
}
