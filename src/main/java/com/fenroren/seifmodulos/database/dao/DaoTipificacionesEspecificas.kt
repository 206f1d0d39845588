package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas

/**
 * Specific typifications, each linked to a general one by idGeneral.
 */
@Dao
interface DaoTipificacionesEspecificas{
    //Se agregan nuevas tipificaciones específicas
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTipificacionesEspecificas>): List<Long>

    //Obtiene todas las tipificaciones específicas
    @Query("SELECT * FROM TipificacionesEspecificas")
    fun getAll() : LiveData<EntidadTipificacionesEspecificas>

    /**
     * The children of one general typification, sorted by name.
     */
    @Query("SELECT * FROM TipificacionesEspecificas WHERE idGeneral  = :idGeneral ORDER BY Nombre")
    fun getListaTipificacionesEspecificas(idGeneral:String) : LiveData<List<EntidadTipificacionesEspecificas>>

    /**
     * Names only, for spinners. Duplicate names collapse into one.
     */
    @Query("SELECT DISTINCT Nombre FROM TipificacionesEspecificas WHERE idGeneral  = :idGeneral ORDER BY Nombre")
    fun getListString(idGeneral:String) : LiveData<List<String>>

    /**
     * Name lookup. With duplicate names across different general typifications, an arbitrary
     * matching id is returned, and null when there is none.
     */
    @Query("SELECT id FROM TipificacionesEspecificas WHERE  Nombre = :nombre Limit 1")
    fun getnombreString(nombre:String) : LiveData<Int>

    //Elimina todos los datos de TipificacionesEspecificas
    @Query("DELETE FROM TipificacionesEspecificas")
    suspend fun truncate()

}
