/*
 * Room access to the fd_preguntas table: observable reads of all questions or one form's
 * questions, plus bulk delete and bulk upsert.
 */
package com.fenroren.seifmodulos.modulos.dinamicos.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas

@Dao
interface DaoFDPreguntas{

    @Query("SELECT * FROM fd_preguntas")
    fun getAll() : LiveData<List<EntidadFDPreguntas>>

    /**
     * The form id is compared as text against id_normbre_formulario, so callers pass the id
     * already converted to String.
     */
    @Query("SELECT * FROM fd_preguntas WHERE id_normbre_formulario = :idFormulario")
    fun obtenerPreguntas(idFormulario : String) : LiveData<List<EntidadFDPreguntas>>

    @Query("DELETE FROM fd_preguntas")
    suspend fun truncate()

    /**
     * Rows whose key already exists are overwritten; the returned list holds one row id per
     * inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item : List<EntidadFDPreguntas>) : List<Long>
}
