package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadEquivalencias

/**
 * Equivalencias maps a Campo to its display Label.
 */
@Dao
interface DaoEquivalencias{
    //Se agregan nuevas equivalencias
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadEquivalencias>): List<Long>

    //Obtiene todas las equivalencias
    @Query("SELECT * FROM Equivalencias")
    fun getAll() : LiveData<List<EntidadEquivalencias>>

    /**
     * Full list, the same rows as getAll.
     */
    @Query("SELECT * FROM Equivalencias")
    fun obtenerequivalencias() : LiveData<List<EntidadEquivalencias>>

    //Elimina todos los datos de Equivalencias
    @Query("DELETE FROM Equivalencias")
    suspend fun truncate()

    /**
     * Returns the first Label if a Nombre repeats. A missing Nombre cannot map to a non-null String.
     */
    @Query("SELECT DISTINCT Label FROM Equivalencias WHERE Nombre  = :sNombre")
    suspend fun obtenerLabelCampo(sNombre: String) : String
}
