package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadAccesos

/**
 * Accesos is fully replaced on sync: truncate first, then insertAll. REPLACE overwrites rows with
 * a duplicate primary key.
 */
@Dao
interface DaoAccesos{
    //Se agregan nuevos accesos
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadAccesos>): List<Long>

    //Obtiene todos los accesos
    @Query("SELECT * FROM Accesos")
    fun getAll() : LiveData<List<EntidadAccesos>>

    /**
     * Emits the full list, the same rows as getAll.
     */
    @Query("SELECT * FROM Accesos")
    fun obtenerAccesos() : LiveData<List<EntidadAccesos>>

    /**
     * If several rows share the name, only the first id is returned. If no row matches, a non-null
     * Int return cannot be satisfied.
     */
    @Query("SELECT DISTINCT id FROM Accesos WHERE Nombre  = :nombreAcceso")
    suspend fun obtenerIdAcceso(nombreAcceso: String) : Int

    /**
     * Name of the access with that id, as a list (empty when none).
     */
    @Query("SELECT DISTINCT Nombre FROM Accesos WHERE id  = :idAcceso")
    fun obtenerAccesoSeleccionado(idAcceso: String) : LiveData<List<String>>


    /**
     * Re-emits whenever Accesos changes, for example after truncate and insertAll.
     */
    @Query("SELECT * FROM Accesos WHERE id_sede=:idSede")
    fun getAccesosSedes(idSede: Int) : LiveData<List<EntidadAccesos>>
    //Elimina todos los datos de Accesos
    @Query("DELETE FROM Accesos")
    suspend fun truncate()


}
