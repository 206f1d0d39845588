/*
 * Observable full read of tbl_tipos_acompanamiento, plus suspend bulk insert and delete-all for
 * replacing its contents.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp

@Dao
interface DaoTiposAcomp {
    @Query("SELECT * FROM tbl_tipos_acompanamiento")
    fun getAll(): LiveData<List<EntidadTipoAcomp>>

    /**
     * The default conflict strategy aborts the whole insert if any id already exists; the returned
     * row ids follow the input order.
     */
    @Insert
    suspend fun insertAll(item: List<EntidadTipoAcomp>): List<Long>

    @Query("DELETE FROM tbl_tipos_acompanamiento")
    suspend fun truncate()
}
