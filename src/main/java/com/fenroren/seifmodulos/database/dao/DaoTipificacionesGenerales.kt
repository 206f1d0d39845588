/*
 * Room access to the tipificaciones_generales table: a bulk upsert, a full delete, and LiveData
 * reads of whole rows, of the nombre column alone, or of one id by name. Writes are suspend
 * functions for coroutines, and Room refreshes every LiveData read whenever the table changes.
 */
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
     * With REPLACE, an item whose primary key already exists overwrites that row instead of
     * failing; the returned list holds one row id per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTipificacionesGenerales>): List<Long>

    @Query("DELETE FROM tipificaciones_generales")
    suspend fun truncate()

    @Query("SELECT * FROM tipificaciones_generales")
    fun getAll(): LiveData<List<EntidadTipificacionesGenerales>>

    @Query("SELECT * FROM tipificaciones_generales")
    fun getListaTipificacionesGenerales(): LiveData<List<EntidadTipificacionesGenerales>>

    /**
     * Names come back in no guaranteed order, since the query has no ORDER BY.
     */
    @Query("SELECT nombre FROM tipificaciones_generales")
    fun getListString(): LiveData<List<String>>

    /**
     * Id of the typification with this name; null when the name is not in the catalog.
     */
    @Query("SELECT id FROM tipificaciones_generales where nombre=:nombre")
    fun getnombreString(nombre: String): LiveData<Int>
}
