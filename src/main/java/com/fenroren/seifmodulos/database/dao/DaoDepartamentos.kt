package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos

/**
 * Reference data replaced in bulk. The returned row ids have one entry per inserted item.
 */
@Dao
interface DaoDepartamentos{

    //Se agregan nuevos departamentos
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadDepartamentos>): List<Long>

    //Obtiene todos los departamentos
    @Query("SELECT * FROM Departamentos")
    fun getAll() : LiveData<List<EntidadDepartamentos>>

    //Elimina todos los datos de departamentos
    @Query("DELETE FROM Departamentos")
    suspend fun truncate()

}
