/*
 * Reads every plant as LiveData, which Room refreshes whenever tbl_plantas changes; insertAll
 * aborts on a duplicate id, so reinserting existing ids needs truncate first.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas

@Dao
interface DaoPlantas {
    @Query("SELECT * FROM tbl_plantas")
    fun getAll(): LiveData<List<EntidadPlantas>>

    @Insert
    suspend fun insertAll(item: List<EntidadPlantas>): List<Long>

    @Query("DELETE FROM tbl_plantas")
    suspend fun truncate()
}
