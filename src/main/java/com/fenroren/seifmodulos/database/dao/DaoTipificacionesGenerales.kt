package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales

@Dao
interface DaoTipificacionesGenerales {
    /**
     * Replaces any row whose primary key already exists, so re-sending the same catalog overwrites
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTipificacionesGenerales>): List<Long>

    /**
     * Clears the whole table; pair with insertAll to reload the catalog from scratch.
     */
    @Query("DELETE FROM Tipificaciones_generales")
    suspend fun truncate()

    @Query("SELECT * FROM `Tipificaciones_generales`")
    fun getAll(): LiveData<EntidadTipificacionesGenerales>

    @Query("SELECT * FROM Tipificaciones_generales")
    fun getListaTipificacionesGenerales(): LiveData<List<EntidadTipificacionesGenerales>>

    @Query("select NombreTabla from Tipificaciones_generales")
    fun getListString(): LiveData<List<String>>

    /**
     * Emits how many rows carry this table name; zero means the name is not in the catalog.
     */
    @Query("SELECT count(*) FROM Tipificaciones_generales where NombreTabla = :nombre")
    fun getnombreString(nombre: String): LiveData<Int>
}
