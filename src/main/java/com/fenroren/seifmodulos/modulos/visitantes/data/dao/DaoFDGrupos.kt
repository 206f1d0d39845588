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
     * Only enabled groups, sorted by cf_orden. LiveData emits again after each insert or truncate.
     */
    @Query("SELECT * FROM tblacc_grupos_preguntas WHERE is_enabled = 1 ORDER BY cf_orden")
    fun getAll(): LiveData<List<EntidadFDGrupos>>

    /**
     * Conflicting keys are replaced rather than failing. The returned list has one row id per
     * input item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadFDGrupos>):List<Long>

    @Query("DELETE FROM tblacc_grupos_preguntas")
    suspend fun truncate()
}
