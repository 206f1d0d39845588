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
    @Query("SELECT * FROM ParqueaderoEspacios WHERE IdSede=:idSede")
    fun getAll(idSede: Int) : LiveData<List<EntidadParqueaderoEspacios>>

    /**
     * Lists the columns explicitly instead of using SELECT *. DISTINCT removes rows identical
     * across all of them, and the list must stay in step with the entity's fields.
     */
    @Query("SELECT DISTINCT idArea_Zona, IdEncrypt, Nombre, Piso, Cerrado, idParquedaroEstado, Colaborador, Municipio, Direccion, idMarcaVehiculo, Color, Visitante, Placa, idParqueaderoEspacio, IdSede, TipoVehiculo, fechaRegistro, FechaSalida, Observaciones FROM ParqueaderoEspacios WHERE idArea_Zona=:idZona AND Piso =:idPiso")
    fun getEspaciosParqueo(idZona: Int, idPiso: Int) : LiveData<List<EntidadParqueaderoEspacios>>

    //Elimina todos los datos de ParqueaderoEspacios
    @Query("DELETE FROM ParqueaderoEspacios")
    suspend fun truncate()
}
