package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas

@Dao
interface DaoFDValoresPreguntas {
    /**
     * Enabled values only, ordered by row_order, so the display order follows that column.
     */
    @Query("SELECT * FROM tblacc_formularios_campos_table_values WHERE is_enabled = 1 ORDER BY row_order")
    fun getAll(): LiveData<List<EntidadFDValoresPreguntas>>

    /**
     * Replaces rows with matching keys. The result holds one id per inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadFDValoresPreguntas>):List<Long>

    @Query("DELETE FROM tblacc_formularios_campos_table_values")
    suspend fun truncate()
}
