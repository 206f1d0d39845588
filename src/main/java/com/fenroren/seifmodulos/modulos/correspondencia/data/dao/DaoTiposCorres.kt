/*
 * Declares Room access to tipos_correspondencia: a bulk insert that overwrites matching ids,
 * observable reads of all rows or of one type requiring an expiry date, and a delete-all.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres

@Dao
interface DaoTiposCorres {
    /**
     * REPLACE overwrites any row with the same id; returns row ids in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTipoCorres>): List<Long>

    /**
     * LiveData re-emits whenever the table changes.
     */
    @Query("SELECT * FROM tipos_correspondencia")
    fun getAll(): LiveData<List<EntidadTipoCorres>>

    /**
     * Non-empty only when that type asks for an expiry date (isFechaVencimiento=1).
     */
    @Query("SELECT * FROM tipos_correspondencia where id = :idTipo and isFechaVencimiento=1")
    fun validarTipoCorres(idTipo: Int): LiveData<List<EntidadTipoCorres>>

    @Query("DELETE FROM tipos_correspondencia")
    suspend fun truncate()

}
