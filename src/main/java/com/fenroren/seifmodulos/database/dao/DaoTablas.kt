package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadTabla

/**
 * Tablas tracks download state per table (Estado 0 pending, 2 downloaded, 3 failed). TipoRegistro
 * separates the fixed rows (1) from the dynamic question tables (2).
 */
@Dao
interface DaoTablas{
    //Se agrega una nueva tabla
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertarTabla(item: EntidadTabla) : Long

    //Obtiene todas las tablas
    @Query("SELECT * FROM Tablas ORDER BY Nombre")
    fun obtenerTablas() : LiveData<List<EntidadTabla>>

    /**
     * Only the count changes. Estado and UltimaAct keep their values.
     */
    @Query("UPDATE Tablas SET Cantidad=:cantidad WHERE Nombre =:nombreTabla")
    suspend fun updateCantidadTabla(cantidad: Int, nombreTabla: String)

    /**
     * Marks a table as synced: for example estado 2, the date and 250 rows.
     */
    @Query("UPDATE Tablas SET Estado=:estado, UltimaAct=:fecha, Cantidad=:cantidad WHERE Nombre = :nombreTabla")
    suspend fun updateTabla(estado: Int, fecha: String, cantidad: Int, nombreTabla: String)

    /**
     * Counts the tables not downloaded yet: every Estado but 2.
     */
    @Query("SELECT COUNT(*) FROM Tablas WHERE Estado <> 2")
    fun onObtenerCantidadTablasSInDescargar(): LiveData<Int>

    /**
     * Dynamic tables (TipoRegistro=2) still pending.
     */
    @Query("SELECT COUNT(*) FROM Tablas WHERE Estado = 0 AND TipoRegistro = 2")
    suspend fun onObtenerCantidadTablas(): Int

    //Elimina las tablas dinámicas (TipoRegistro=2)
    @Query("DELETE FROM Tablas WHERE TipoRegistro = 2")
    suspend fun truncateDinamicos()

    /**
     * Same reset as the 7→8 migration, applied to all fixed rows (TipoRegistro=1).
     */
    @Query("UPDATE Tablas SET Estado = 0, Cantidad=0 WHERE TipoRegistro = 1")
    suspend fun updateResetTablas()

    /**
     * A dynamic row (TipoRegistro=2) is never deleted by this, even if the name matches.
     */
    @Query("DELETE FROM Tablas WHERE Nombre = :nombreTabla AND TipoRegistro = 1")
    suspend fun eliminarTabla(nombreTabla: String)

    /**
     * A non-null return cannot be satisfied when no row has that name. Use onObtenerTablaLista to
     * allow zero rows.
     */
    @Query("SELECT * FROM Tablas WHERE Nombre = :nombreTabla")
    suspend fun onObtenerTabla(nombreTabla: String): EntidadTabla

    @Query("SELECT * FROM Tablas WHERE Nombre = :nombreTabla")
    suspend fun onObtenerTablaLista(nombreTabla: String): List<EntidadTabla>

    //Elimina todos los datos de tablas
    @Query("DELETE FROM Tablas")
    suspend fun limpiarTablas()


}
