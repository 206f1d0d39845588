/*
 * Room DAO for visitantes_elementos. Besides the usual list, insert and clear, it maps an element
 * type id to its tipo text.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos

@Dao
interface DaoVisitantesTipoElementos {

    @Query("SELECT * FROM visitantes_elementos")
    fun getAll():LiveData<List<EntidadVisitantesTipoElementos>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadVisitantesTipoElementos>):List<Long>

    /**
     * This method is neither suspend nor LiveData, so Room runs the query on the calling thread,
     * which must not be the main thread.
     */
    @Query("SELECT tipo FROM visitantes_elementos WHERE id=:tipoElementos")
    fun getNombreElementos(tipoElementos:Int):String

    @Query("DELETE FROM visitantes_elementos")
    suspend fun truncate()
}
