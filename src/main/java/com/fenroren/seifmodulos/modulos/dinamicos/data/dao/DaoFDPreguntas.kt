package com.fenroren.seifmodulos.modulos.dinamicos.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas

@Dao
interface DaoFDPreguntas{

    @Query("select * from formularios_preguntas order by idxOrden asc")
    fun getAll() : LiveData<EntidadFDPreguntas>

    /**
     * The form id is compared as a String; callers holding an Int convert it first, as the
     * ViewModel does.
     */
    @Query("select * from formularios_preguntas where idFormularioPreguntas = :idFormulario order by idxOrden asc")
    fun obtenerPreguntas(idFormulario : String) : LiveData<List<EntidadFDPreguntas>>

    @Query("delete from formularios_preguntas")
    suspend fun truncate()

    /**
     * REPLACE overwrites rows whose primary key already exists; the returned list holds one row id
     * per inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item : List<EntidadFDPreguntas>) : List<Long>
}
