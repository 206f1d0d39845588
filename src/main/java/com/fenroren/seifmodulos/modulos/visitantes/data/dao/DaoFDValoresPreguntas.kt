/*
 * Room DAO for fd_valores_preguntas: observe all rows, bulk insert replacing key collisions, and
 * delete everything.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas

@Dao
interface DaoFDValoresPreguntas {
    /**
     * Every stored value, in insertion order.
     */
    @Query("SELECT * FROM fd_valores_preguntas")
    fun getAll(): LiveData<List<EntidadFDValoresPreguntas>>

    /**
     * Returns one row id per inserted item. An item whose key already exists overwrites the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadFDValoresPreguntas>):List<Long>

    @Query("DELETE FROM fd_valores_preguntas")
    suspend fun truncate()
}
