package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadTabla

/**
 * Tablas tracks download state per table. Estado=1 means downloaded, and Fijas separates fixed
 * rows from the rest.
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
     * Only the count changes. Estado and FechaActualizacion keep their values.
     */
    @Query("UPDATE Tablas SET Cantidad=:cantidad WHERE Nombre =:nombreTabla")
    suspend fun updateCantidadTabla(cantidad: Int, nombreTabla: String)

    /**
     * Marks a table as synced: for example estado 1, the date and 250 rows.
     */
    @Query("UPDATE Tablas SET Estado=:estado, FechaActualizacion=:fecha, Cantidad=:cantidad WHERE Nombre = :nombreTabla")
    suspend fun updateTabla(estado: Int, fecha: String, cantidad: Int, nombreTabla: String)

    /**
     * Despite the name, this counts tables with Estado=1.
     */
    @Query("SELECT COUNT(*) FROM Tablas WHERE Estado = 1")
    fun onObtenerCantidadTablasSInDescargar(): LiveData<Int>

    /**
     * Tables still pending among those with Fijas=0.
     */
    @Query("SELECT COUNT(*) FROM Tablas WHERE Estado = 0 AND Fijas = 0")
    suspend fun onObtenerCantidadTablas(): Int

    //Elimina las tablas con Fijas=1
    @Query("DELETE FROM Tablas WHERE Fijas=1")
    suspend fun truncateDinamicos()

    /**
     * Same reset as the 7→8 migration, applied to all Fijas=1 rows.
     */
    @Query("UPDATE Tablas SET Estado = 0, Cantidad=0 WHERE Fijas = 1")
    suspend fun updateResetTablas()

    /**
     * A row with Fijas=0 is never deleted by this, even if the name matches.
     */
    @Query("DELETE FROM Tablas WHERE Nombre = :nombreTabla AND Fijas = 1")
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
