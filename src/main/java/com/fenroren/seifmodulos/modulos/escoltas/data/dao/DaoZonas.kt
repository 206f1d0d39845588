/*
 * Zones are read only per plant, as LiveData filtered on idPlanta, while insert and delete-all act
 * on the whole table regardless of plant.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas

@Dao
interface DaoZonas {
    @Query("SELECT * FROM tbl_zonas WHERE idPlanta = :idPlanta")
    fun getAll(idPlanta: String): LiveData<List<EntidadZonas>>

    @Insert
    suspend fun insertAll(item: List<EntidadZonas>): List<Long>

    @Query("DELETE FROM tbl_zonas")
    suspend fun truncate()
}
