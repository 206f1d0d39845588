/*
 * Room access to tipos_elemento: a suspend bulk insert that overwrites rows sharing a primary key,
 * a suspend delete of every row, and a LiveData read of all rows that refreshes on change.
 */
package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento

@Dao
interface DaoTiposElemento {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTiposElemento>): List<Long>

    @Query("DELETE FROM tipos_elemento")
    suspend fun truncate()

    @Query("SELECT * FROM `tipos_elemento`")
    fun getAll(): LiveData<List<EntidadTiposElemento>>
}
