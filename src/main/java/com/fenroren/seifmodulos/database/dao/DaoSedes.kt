package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadSedes

/**
 * Sedes. Almost every query requires Activa=1 and PermisoCredencial>0.
 */
@Dao
interface DaoSedes{

    //Se agregan nuevas sedes
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadSedes>): List<Long>

    //Obtiene todas las sedes
    @Query("SELECT * FROM Sedes WHERE Activa=1 AND PermisoCredencial>0 ORDER BY Nombre")
    fun getAll() : LiveData<List<EntidadSedes>>

    /**
     * Emits an empty list unless the sede is both configured and active.
     */
    @Query("SELECT * FROM Sedes WHERE IdSede = :idSede AND Configurada=1 AND Activa=1")
    fun getSedeConfigurada(idSede: Int) : LiveData<List<EntidadSedes>>


    /**
     * The visitor list is gated by PermisoBuses.
     */
    @Query("SELECT * FROM Sedes WHERE PermisoBuses=1 AND Activa=1 AND PermisoCredencial>0 ORDER BY Nombre")
    fun getSedesVisitantes() : LiveData<List<EntidadSedes>>

    /**
     * The parking module list is gated by PermisoParqueadero.
     */
    @Query("SELECT * FROM Sedes WHERE PermisoParqueadero=1 AND Activa=1 AND PermisoCredencial>0 ORDER BY Nombre")
    fun getSedesParqueadero() : LiveData<List<EntidadSedes>>


    /**
     * Same filter as getAll, so the result equals that list's size. ORDER BY has no effect here.
     */
    @Query("SELECT  count(*) FROM Sedes where Activa=1 AND PermisoCredencial>0 ORDER BY Nombre")
    suspend fun rows() : Int

    /**
     * idSede is unused. It returns the names of all visible sedes.
     */
    @Query("SELECT DISTINCT Nombre FROM Sedes WHERE Activa=1 AND PermisoCredencial>0 ORDER BY Nombre ASC")
    fun getSedesListString(idSede: Int) : LiveData<List<String>>

    /**
     * Emits null when the sede is inactive or not permitted.
     */
    @Query("SELECT Nombre FROM Sedes WHERE IdSede = :idSede AND Activa=1 AND PermisoCredencial>0 ORDER BY Nombre ASC LIMIT 1")
    fun ObtenerNombreSedeString(idSede: Int) : LiveData<String>

    /**
     * Despite the name, it compares nombre against IdSede, not Nombre.
     */
    @Query("SELECT idSede FROM Sedes WHERE IdSede = :nombre AND Activa=1 AND PermisoCredencial>0 ORDER BY Nombre ASC LIMIT 1")
    fun ObtenerIDString(nombre: String) : LiveData<Int>

    //Elimina todos los datos de Sedes
    @Query("DELETE FROM Sedes")
    suspend fun truncate()
}
