/*
 * Stores downloaded projects: batch insert, an observable list sorted by Nombre, and a full
 * delete.
 */
package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadProyectos

@Dao
interface DaoProyectos{
    /**
     * A project whose key already exists is overwritten. The result holds one row id per item, in
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadProyectos>): List<Long>

    /**
     * Every stored project, by name.
     */
    @Query("SELECT * FROM Proyectos ORDER BY Nombre")
    fun obtenerProyectos() : LiveData<List<EntidadProyectos>>

    //Elimina todos los datos de Proyectos
    @Query("DELETE FROM Proyectos")
    suspend fun truncate()

}
