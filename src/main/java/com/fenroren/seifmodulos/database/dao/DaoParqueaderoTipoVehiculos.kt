package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos

/**
 * Vehicle types sorted by Nombre. A duplicate key is replaced on insert.
 */
@Dao
interface DaoParqueaderoTipoVehiculos{
    //Se agregan nuevos tipos de vehículo
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadParqueaderoTipoVehiculos>): List<Long>

    //Obtiene todos los tipos de vehículo
    @Query("SELECT * FROM parqueadero_tipo_vehiculos ORDER BY Nombre")
    fun getAll() : LiveData<List<EntidadParqueaderoTipoVehiculos>>

    //Elimina todos los datos de parqueadero_tipo_vehiculos
    @Query("DELETE FROM parqueadero_tipo_vehiculos")
    suspend fun truncate()
}
