package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline

/**
 * Offline photo queue per user. estado=1 marks a photo as ready to upload.
 */
@Dao
interface DaoFotosOffline {

    /**
     * IGNORE leaves an existing row with the same key untouched and silently skips the new one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertarVisita(item: EntidadFotosOffline)

    @Update
    suspend fun actualizarVisita(item: EntidadFotosOffline)

    /**
     * Every photo of the user.
     */
    @Query("SELECT * FROM fotos_offline WHERE iduser=:iduser")
    fun obtenerPendientes(iduser:Int): LiveData<List<EntidadFotosOffline>>

    /**
     * Upload candidates (estado 1).
     */
    @Query("SELECT * FROM fotos_offline WHERE iduser=:iduser and estado = 1")
    fun obtenerPendientesSubir(iduser:Int): LiveData<List<EntidadFotosOffline>>

    /**
     * Pending count: photos still to upload plus the user's offline visits and GPS points.
     */
    @Query("SELECT (count(*)+(SELECT count(*) FROM visitas_offline WHERE iduser=:iduser)+(SELECT count(*) FROM gps WHERE iduser=:iduser)) FROM fotos_offline WHERE iduser=:iduser and estado = 1")
    fun obtenerCantidadPendientes(iduser:Int): LiveData<Int>

    /**
     * Marks every photo of the user as ready to upload in one statement.
     */
    @Query("UPDATE fotos_offline SET estado = 1 WHERE iduser=:iduser ")
    suspend fun updateHabilitarFotos(iduser:Int)

    @Delete
    suspend fun eliminarVisita(item: EntidadFotosOffline)

    /**
     * Deletes the user's photos only.
     */
    @Query("DELETE FROM fotos_offline WHERE iduser=:iduser")
    suspend fun eliminarTodo(iduser:Int)

    @Query("SELECT * FROM fotos_offline WHERE nombre_archivo=:sNombreArchivo")
    suspend fun obtenerFotos(sNombreArchivo: String) : List<EntidadFotosOffline>

    @Query("SELECT * FROM fotos_offline WHERE id_visita=:idRegistro")
    suspend fun obtenerFotosRegistros(idRegistro: Int) : List<EntidadFotosOffline>

    /**
     * Deletes every row with that file name, not just one.
     */
    @Query("DELETE FROM fotos_offline WHERE nombre_archivo=:sNombreArchivo")
    suspend fun eliminarFotoPorNombre(sNombreArchivo: String)
}
