/*
 * Room DAO for tblacc_tablas: reads all rows or only the enabled ones, inserts one or many with
 * replace-on-conflict, and clears the table.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDTablas

@Dao
interface DaoFDTablas {
    /**
     * Emits every row; an empty list when the table is empty.
     */
    @Query("SELECT * FROM tblacc_tablas")
    fun getAll(): LiveData<List<EntidadFDTablas>>

    /**
     * Returns only rows with is_enabled = 1, sorted by tbl_id and then by orden within the same
     * tbl_id. It emits again whenever the table changes.
     */
    @Query("SELECT * FROM tblacc_tablas WHERE is_enabled = 1 ORDER BY tbl_id, orden")
    fun obtenerTablas(): LiveData<List<EntidadFDTablas>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadFDTablas>):List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: EntidadFDTablas):Long

    @Query("DELETE FROM tblacc_tablas")
    suspend fun truncate()
}
