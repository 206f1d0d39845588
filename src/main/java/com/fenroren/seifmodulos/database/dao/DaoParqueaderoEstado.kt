package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados

/**
 * Catalogue of parking states.
 */
@Dao
interface DaoParqueaderoEstado{
    //Se agregan nuevos estados de parqueadero
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadParqueaderoEstados>): List<Long>

    //Obtiene todos los estados de parqueadero
    @Query("SELECT * FROM parqueadero_estados")
    fun getAll() : LiveData<List<EntidadParqueaderoEstados>>

    //Elimina todos los datos de parqueadero_estados
    @Query("DELETE FROM parqueadero_estados")
    suspend fun truncate()

    /**
     * Looks up one state by its id. A missing id cannot satisfy the non-null return type.
     */
    @Query("SELECT * FROM parqueadero_estados WHERE id=:idEstado")
    suspend fun obtenerEstado(idEstado: Int) : EntidadParqueaderoEstados
}
