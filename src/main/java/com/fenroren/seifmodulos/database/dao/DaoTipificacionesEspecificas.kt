package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas

/**
 * Specific typifications, each linked to a general one by idTipificacionGeneral.
 */
@Dao
interface DaoTipificacionesEspecificas{
    //Se agregan nuevas tipificaciones específicas
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTipificacionesEspecificas>): List<Long>

    //Obtiene todas las tipificaciones específicas
    @Query("SELECT * FROM tipificaciones_especificas")
    fun getAll() : LiveData<List<EntidadTipificacionesEspecificas>>

    /**
     * The children of one general typification.
     */
    @Query("SELECT * FROM tipificaciones_especificas where idTipificacionGeneral=:idGeneral")
    fun getListaTipificacionesEspecificas(idGeneral:String) : LiveData<List<EntidadTipificacionesEspecificas>>

    /**
     * Names only, for spinners.
     */
    @Query("SELECT nombre FROM tipificaciones_especificas where idTipificacionGeneral=:idGeneral")
    fun getListString(idGeneral:String) : LiveData<List<String>>

    /**
     * Name lookup. With duplicate names across different general typifications, an arbitrary
     * matching id is returned, and null when there is none.
     */
    @Query("SELECT id FROM tipificaciones_especificas where nombre=:nombre")
    fun getnombreString(nombre:String) : LiveData<Int>

    //Elimina todos los datos de tipificaciones_especificas
    @Query("DELETE FROM tipificaciones_especificas")
    suspend fun truncate()

}
