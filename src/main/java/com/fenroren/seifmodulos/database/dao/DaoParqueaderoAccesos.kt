package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos

/**
 * Parking access points, replaced on sync with truncate then insertAll.
 */
@Dao
interface DaoParqueaderoAccesos{
    //Se agregan nuevos accesos de parqueadero
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadParqueaderoAccesos>): List<Long>

    //Obtiene todos los accesos de parqueadero
    @Query("SELECT * FROM parqueadero_accesos")
    fun getAll() : LiveData<List<EntidadParqueaderoAccesos>>

    //Elimina todos los datos de parqueadero_accesos
    @Query("DELETE FROM parqueadero_accesos")
    suspend fun truncate()

    /**
     * Filters by sede. An unknown idSede emits an empty list.
     */
    @Query("SELECT * FROM parqueadero_accesos WHERE id_sede=:idSede")
    fun getAccesosSedes(idSede: Int) : LiveData<List<EntidadParqueaderoAccesos>>

}
