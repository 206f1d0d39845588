package com.fenroren.seifmodulos.database.dao

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios

@Dao
interface DaoUsuarios {
    @Keep
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadUsuarios>): List<Long>

    @Query("DELETE FROM Usuarios")
    suspend fun truncate()

    /**
     * Returns every user, ordered by name from last to first.
     */
    @Query("SELECT * FROM `Usuarios` ORDER BY Nombre DESC")
    fun getAll(): LiveData<List<EntidadUsuarios>>

    /**
     * Only rows with activo = 1 are included, sorted alphabetically for display.
     */
    @Query("SELECT * FROM Usuarios WHERE activo = 1 ORDER BY Nombre ASC")
    fun getAllActivos(): LiveData<List<EntidadUsuarios>>
}
