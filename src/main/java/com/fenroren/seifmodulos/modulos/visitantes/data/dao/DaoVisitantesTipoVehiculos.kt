/*
 * Room DAO for visitantes_tipovehi: an observable full list, a lookup of one vehicle type by id, a
 * bulk replace-insert and a clear.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos

@Dao
interface DaoVisitantesTipoVehiculos {
    @Query("SELECT * FROM visitantes_tipovehi")
    fun getAll():LiveData<List<EntidadVisitantesTipoVehiculos>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadVisitantesTipoVehiculos>):List<Long>

    /**
     * Returns a single entity snapshot for idTipoVehiculo. Because it is suspend, Room runs it off
     * the caller's thread.
     */
    @Query("SELECT * FROM visitantes_tipovehi WHERE id=:idTipoVehiculo")
    suspend fun obtenerTipoVehiculo(idTipoVehiculo:Int): EntidadVisitantesTipoVehiculos

    @Query("DELETE FROM visitantes_tipovehi")
    suspend fun truncate()
}
