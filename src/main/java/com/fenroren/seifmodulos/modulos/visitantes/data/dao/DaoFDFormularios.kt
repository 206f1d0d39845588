/*
 * Room DAO for fd_formularios: an observable read of all rows, a bulk insert that replaces on
 * conflict, and a full clear.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios

@Dao
interface DaoFDFormularios {
    /**
     * Every stored form.
     */
    @Query("SELECT * FROM fd_formularios")
    fun getAll(): LiveData<List<EntidadFDFormularios>>

    /**
     * REPLACE deletes a row whose key collides and inserts the new one. The result holds one row
     * id per item, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadFDFormularios>):List<Long>

    /**
     * Clears every row.
     */
    @Query("DELETE FROM fd_formularios")
    suspend fun truncate()
}
