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
     * Every row of the user, for display.
     */
    @Query("SELECT * FROM visitas_offline WHERE iduser=:iduser")
    fun obtenerPendientes(iduser: Int): LiveData<List<EntidadVisitasOffline>>

    @Query("DELETE FROM visitas_offline WHERE iduser=:iduser")
    suspend fun eliminarTodo(iduser: Int)

    @Query("DELETE FROM visitas_offline WHERE iduser=:iduser AND idRegistro=:idPendiente")
    suspend fun eliminarVisitaById(iduser: Int,idPendiente:Int)

    /**
     * Marks every row of the user as ready to upload (estado 1).
     */
    @Query("UPDATE visitas_offline SET estado = 1 WHERE iduser=:iduser ")
    suspend fun updateHabilitarVisitas(iduser: Int)

    @Delete
    suspend fun eliminarVisita(item: EntidadVisitasOffline)

    /**
     * Rows with estado = 1 are the ones still to upload.
     */
    @Query("SELECT * FROM visitas_offline WHERE iduser=:iduser and estado = 1")
    fun obtenerPendientesSubir(iduser: Int): LiveData<List<EntidadVisitasOffline>>

    /**
     * Same filter as the LiveData version, for one-shot reads inside coroutines.
     */
    @Query("SELECT * FROM visitas_offline WHERE iduser=:iduser and estado = 1")
    suspend fun obtenerPendientesSubirNoLive(iduser: Int): List<EntidadVisitasOffline>

    @Update
    suspend fun actualizarVisita(item: EntidadVisitasOffline)
}
