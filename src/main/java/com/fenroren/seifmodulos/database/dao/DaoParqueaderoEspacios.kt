package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios

/**
 * Parking spaces. Rows carry occupancy data such as Placa and FechaSalida.
 */
@Dao
interface DaoParqueaderoEspacios{
    //Se agregan nuevos espacios de parqueadero
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadParqueaderoEspacios>): List<Long>

    //Obtiene todos los espacios de parqueadero de la sede
    @Query("SELECT * FROM parqueadero_espacios WHERE id_sede=:idSede")
    fun getAll(idSede: Int) : LiveData<List<EntidadParqueaderoEspacios>>

    /**
     * Spaces of one zone on one floor.
     */
    @Query("SELECT * FROM parqueadero_espacios WHERE id_zona=:idZona AND id_piso =:idPiso")
    fun getEspaciosParqueo(idZona: Int, idPiso: Int) : LiveData<List<EntidadParqueaderoEspacios>>

    //Elimina todos los datos de parqueadero_espacios
    @Query("DELETE FROM parqueadero_espacios")
    suspend fun truncate()
}
