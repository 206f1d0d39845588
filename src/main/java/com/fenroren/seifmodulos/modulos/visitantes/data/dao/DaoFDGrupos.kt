/*
 * Room DAO for fd_grupos, with the same read, bulk replace-insert and clear operations as the
 * other FD tables.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos

@Dao
interface DaoFDGrupos {
    /**
     * Every stored group. LiveData emits again after each insert or truncate.
     */
    @Query("SELECT * FROM fd_grupos")
    fun getAll(): LiveData<List<EntidadFDGrupos>>

    /**
     * Rows with an existing key are replaced, not kept. The returned row ids follow the input
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadFDGrupos>):List<Long>

    @Query("DELETE FROM fd_grupos")
    suspend fun truncate()
}
