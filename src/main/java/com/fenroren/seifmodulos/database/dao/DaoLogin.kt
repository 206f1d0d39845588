/*
 * Holds the signed-in user in the Login table, written by insert or update and cleared by one
 * delete, with observers for the row and the row count.
 */
package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.fenroren.seifmodulos.database.entidades.EntidadLogin

@Dao
interface DaoLogin{

    //Se agrega un nuevo usuario
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertarUsuario(item: EntidadLogin) : Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUsuario(item: EntidadLogin)

    /**
     * Emits null when the table is empty and the first returned row otherwise.
     */
    @Query("SELECT * FROM Login")
    fun obtenerUsuario(): LiveData<EntidadLogin>

    @Query("SELECT COUNT(*) FROM Login")
    fun obtenerRegistros(): LiveData<Int>

    @Query("DELETE FROM Login")
    suspend fun eliminarUsuario()
}
