package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadPuestos

/**
 * Positions, sorted by name for display, replaced on sync.
 */
@Dao
interface DaoPuestos{

    //Se agregan nuevos puestos
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadPuestos>): List<Long>

    //Obtiene todos los puestos
    @Query("SELECT * FROM Puestos ORDER BY Nombre")
    fun getAll() : LiveData<List<EntidadPuestos>>

    //Elimina todos los datos de Puestos
    @Query("DELETE FROM Puestos")
    suspend fun truncate()

}
