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
 * GPS log per user.
 */
@Dao
interface DaoGPS{

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertarVisita(item: EntidadGPS)

    @Update
    suspend fun actualizarVisita(item: EntidadGPS)

    @Query("SELECT * FROM gps WHERE iduser=:idUser")
    fun getAll(idUser: Int) : LiveData<List<EntidadGPS>>

    /**
     * One-shot version of getAll for callers that cannot observe LiveData.
     */
    @Query("SELECT * FROM gps WHERE iduser=:idUser")
    suspend fun getAllNoLive(idUser: Int) : List<EntidadGPS>

    /**
     * Counts the user's stored points.
     */
    @Query("SELECT count(*) FROM gps WHERE iduser=:iduser")
    fun getCantidad(iduser:Int): LiveData<Int>

    @Delete
    suspend fun eliminarVisita(item: EntidadGPS)

    /**
     * Not suspend, so it must run off the main thread. Deletes the user's rows.
     */
    @Query("DELETE FROM gps WHERE iduser=:iduser")
    fun eliminarTodo(iduser:Int)

    /**
     * The user's rows whose valores equal the given text.
     */
    @Query("SELECT * FROM gps WHERE iduser=:iduser AND valores=:valores")
    suspend fun getValidarRegistroGPS(iduser:Int, valores: String) : List<EntidadGPS>
}
