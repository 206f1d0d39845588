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
     * A row whose id already exists is replaced, so reloading the same list leaves no duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadTipoCorres>): List<Long>

    @Query("SELECT * FROM tiposcorres")
    fun getAll(): LiveData<List<EntidadTipoCorres>>

    /**
     * Returns an empty list, not null, when no row has that id.
     */
    @Query("SELECT * FROM tiposcorres where id = :idTipo")
    fun validarTipoCorres(idTipo: Int): LiveData<List<EntidadTipoCorres>>

    @Query("DELETE FROM tiposcorres")
    suspend fun truncate()

}
