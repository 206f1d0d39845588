package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadParametrosGenerales

/**
 * Key/value settings, replaced in bulk on sync.
 */
@Dao
interface DaoParametrosGenerales{
    //Se agregan nuevos parámetros generales
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadParametrosGenerales>): List<Long>

    //Obtiene todos los parámetros generales
    @Query("SELECT * FROM parametros_generales")
    fun getAll() : LiveData<List<EntidadParametrosGenerales>>

    //Elimina todos los datos de ParametrosGenerales
    @Query("DELETE FROM parametros_generales")
    suspend fun truncate()

    /**
     * Emits null when the parameter is missing. With duplicate Parametro rows, only the first
     * distinct valor is emitted.
     */
    @Query("SELECT DISTINCT valor FROM parametros_generales WHERE parametro =:parametro")
    fun getParametroGeneral(parametro: String) : LiveData<String>

    /**
     * Same lookup as getParametroGeneral: the parameter's valor decides the check.
     */
    @Query("SELECT DISTINCT valor FROM parametros_generales WHERE parametro =:parametro")
    fun getValidarParametro(parametro: String) : LiveData<String>

}
