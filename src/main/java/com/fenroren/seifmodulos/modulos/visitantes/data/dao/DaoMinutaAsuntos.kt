/*
 * Room DAO that DatabaseMinuta hands out: observe all rows, replace-insert a batch, and clear
 * everything.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos

@Dao
interface DaoMinutaAsuntos {
    /**
     * Every stored subject.
     */
    @Query("SELECT * FROM minuta_asuntos")
    fun getAll(): LiveData<List<EntidadMinutaAsuntos>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadMinutaAsuntos>):List<Long>

    /**
     * Deletes all rows in one statement; the LiveData from getAll then emits an empty list.
     */
    @Query("DELETE FROM minuta_asuntos")
    suspend fun truncate()
}
