package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios

/**
 * Owners, sorted by name, replaced on sync.
 */
@Dao
interface DaoPropietarios{

    //Se agregan nuevos propietarios
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadPropietarios>): List<Long>

    //Obtiene todos los propietarios
    @Query("SELECT * FROM Propietarios ORDER BY Nombre")
    fun getAll() : LiveData<List<EntidadPropietarios>>

    //Elimina todos los datos de Propietarios
    @Query("DELETE FROM Propietarios")
    suspend fun truncate()

}
