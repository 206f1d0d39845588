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
 * Offline photo queue per user. Enviar=1 marks a photo as queued and Enviado=0 marks it as not yet
 * uploaded.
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
     * Includes queued photos that were already sent. ORDER BY idOffline gives capture order.
     */
    @Query("SELECT * FROM FotosOffline WHERE iduser=:iduser AND Enviar=1 ORDER BY idOffline ASC")
    fun obtenerPendientes(iduser:Int): LiveData<List<EntidadFotosOffline>>

    /**
     * Upload candidates: queued and not yet uploaded, oldest first.
     */
    @Query("SELECT * FROM FotosOffline WHERE iduser=:iduser AND (Enviar=1 AND Enviado=0) ORDER BY idOffline ASC")
    fun obtenerPendientesSubir(iduser:Int): LiveData<List<EntidadFotosOffline>>

    /**
     * IfNull treats a missing Enviar as not queued. This counts queued photos, not unsent ones.
     */
    @Query("SELECT COUNT(*) FROM FotosOffline WHERE iduser=:iduser AND IfNull(Enviar,0)=1")
    fun obtenerCantidadPendientes(iduser:Int): LiveData<Int>

    /**
     * Takes every queued photo of the user out of the queue in one statement.
     */
    @Query("UPDATE FotosOffline SET Enviar=0 WHERE Enviar=1 AND iduser=:iduser")
    suspend fun updateHabilitarFotos(iduser:Int)

    @Delete
    suspend fun eliminarVisita(item: EntidadFotosOffline)

    /**
     * iduser is not used in the SQL, so this deletes every user's photos.
     */
    @Query("DELETE FROM FotosOffline")
    suspend fun eliminarTodo(iduser:Int)

    @Query("SELECT * FROM FotosOffline WHERE Nombre =:sNombreArchivo")
    suspend fun obtenerFotos(sNombreArchivo: String) : List<EntidadFotosOffline>

    @Query("SELECT * FROM FotosOffline WHERE idGeneral =:idRegistro")
    suspend fun obtenerFotosRegistros(idRegistro: Int) : List<EntidadFotosOffline>

    /**
     * Deletes every row with that file name, not just one.
     */
    @Query("DELETE FROM FotosOffline WHERE Nombre =:sNombreArchivo")
    suspend fun eliminarFotoPorNombre(sNombreArchivo: String)
}
