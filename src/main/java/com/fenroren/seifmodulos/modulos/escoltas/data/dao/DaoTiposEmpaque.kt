/*
 * Packaging types as an observable list or a single name by id, plus bulk insert and delete-all.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque

@Dao
interface DaoTiposEmpaque {
    @Query("SELECT * FROM tbl_tipos_empaque")
    fun getAll(): LiveData<List<EntidadTiposEmpaque>>

    @Insert
    suspend fun insertAll(item: List<EntidadTiposEmpaque>): List<Long>

    @Query("DELETE FROM tbl_tipos_empaque")
    suspend fun truncate()

    /**
     * Blocking call, and the builder never enables main-thread queries, so run it off the main
     * thread; null when no id matches.
     */
    @Query("SELECT sNombre FROM tbl_tipos_empaque WHERE id = :tipoEmpaque")
    fun getNombreEmpaque(tipoEmpaque: Int): String?
}
