package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.fenroren.seifmodulos.database.entidades.EntidadGPS

/**
 * GPS log per user, ordered by idGenerado so readers get insertion order.
 */
@Dao
interface DaoGPS{

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertarVisita(item: EntidadGPS)

    @Update
    suspend fun actualizarVisita(item: EntidadGPS)

    @Query("SELECT * FROM GPS WHERE iduser=:idUser ORDER BY idGenerado ASC")
    fun getAll(idUser: Int) : LiveData<List<EntidadGPS>>

    /**
     * One-shot version of getAll for callers that cannot observe LiveData.
     */
    @Query("SELECT * FROM GPS WHERE iduser=:idUser ORDER BY idGenerado ASC")
    suspend fun getAllNoLive(idUser: Int) : List<EntidadGPS>

    /**
     * Counts unsent points with Estado=1. Points with any other Estado are never included.
     */
    @Query("SELECT COUNT(*) FROM GPS WHERE Enviado=0 AND iduser=:iduser AND Estado=1")
    fun getCantidad(iduser:Int): LiveData<Int>

    @Delete
    suspend fun eliminarVisita(item: EntidadGPS)

    /**
     * Not suspend, so it must run off the main thread. iduser is ignored and all rows are deleted.
     */
    @Query("DELETE FROM GPS")
    fun eliminarTodo(iduser:Int)

    /**
     * Matches on Comentario only. iduser does not filter the results.
     */
    @Query("SELECT * FROM GPS WHERE Comentario =:valores")
    suspend fun getValidarRegistroGPS(iduser:Int, valores: String) : List<EntidadGPS>
}
