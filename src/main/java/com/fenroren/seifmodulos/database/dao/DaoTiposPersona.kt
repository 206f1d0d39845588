/*
 * Room access to tipos_persona: a suspend bulk insert that overwrites rows sharing a primary key,
 * a suspend delete of every row, and a LiveData read of all rows that refreshes on change.
 */
package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas

@Dao
interface DaoTiposPersona {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTipoPersonas>): List<Long>

    @Query("DELETE FROM tipos_persona")
    suspend fun truncate()

    @Query("SELECT * FROM `tipos_persona`")
    fun getAll(): LiveData<List<EntidadTipoPersonas>>
}
