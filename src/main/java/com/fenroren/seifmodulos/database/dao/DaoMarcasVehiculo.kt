package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo

/**
 * Vehicle brands, sorted by Nombre for display.
 */
@Dao
interface DaoMarcasVehiculo{

    //Se agregan nuevas marcas de vehículo
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadMarcasVehiculo>): List<Long>

    //Obtiene todas las marcas de vehículo
    @Query("SELECT * FROM marcas_vehiculo ORDER BY Nombre")
    fun getAll() : LiveData<List<EntidadMarcasVehiculo>>

    /**
     * Brands for one vehicle type. The list is empty when idTipoVehiculo matches none.
     */
    @Query("SELECT * FROM marcas_vehiculo WHERE idTipoVehiculo=:idTipoVehiculo ORDER BY Nombre")
    fun getAllBy(idTipoVehiculo: Int) : LiveData<List<EntidadMarcasVehiculo>>

    //Elimina todos los datos de marcas_vehiculo
    @Query("DELETE FROM marcas_vehiculo")
    suspend fun truncate()

}
