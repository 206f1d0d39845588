/*
 * Room DAO for visitantes_estados: an observable list for display, a one-off lookup by id, a bulk
 * replace-insert and a full clear.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados

@Dao
interface DaoVisitantesEstado {
    /**
     * Emits every row of the table; an empty list when the table is empty.
     */
    @Query("SELECT * FROM visitantes_estados")
    fun getAll():LiveData<List<EntidadVisitantesEstados>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadVisitantesEstados>):List<Long>

    /**
     * A suspend one-shot read: unlike getAll, the caller gets the row as it is now and is not told
     * of later changes.
     */
    @Query("SELECT * FROM visitantes_estados WHERE id=:idEstado")
    suspend fun obtenerEstado(idEstado:Int): EntidadVisitantesEstados

    @Query("DELETE FROM visitantes_estados")
    suspend fun truncate()
}
