package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadSedes

/**
 * Sedes downloaded for the user.
 */
@Dao
interface DaoSedes{

    //Se agregan nuevas sedes
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadSedes>): List<Long>

    //Obtiene todas las sedes
    @Query("SELECT * FROM Sedes ORDER BY Nombre")
    fun getAll() : LiveData<List<EntidadSedes>>

    /**
     * Emits an empty list when the sede is not stored.
     */
    @Query("SELECT * FROM Sedes WHERE id = :idSede")
    fun getSedeConfigurada(idSede: Int) : LiveData<List<EntidadSedes>>


    /**
     * Sedes offered by the visitor module.
     */
    @Query("SELECT * FROM Sedes ORDER BY Nombre")
    fun getSedesVisitantes() : LiveData<List<EntidadSedes>>

    /**
     * Sedes offered by the parking module.
     */
    @Query("SELECT * FROM Sedes ORDER BY Nombre")
    fun getSedesParqueadero() : LiveData<List<EntidadSedes>>


    /**
     * Same rows as getAll, so the result equals that list's size. ORDER BY has no effect here.
     */
    @Query("SELECT  count(*) FROM Sedes ORDER BY Nombre")
    suspend fun rows() : Int

    /**
     * Returns the name of the sede with id idSede.
     */
    @Query("SELECT DISTINCT Nombre FROM Sedes WHERE id = :idSede ORDER BY Nombre ASC")
    fun getSedesListString(idSede: Int) : LiveData<List<String>>

    /**
     * Emits null when the sede is not stored.
     */
    @Query("SELECT Nombre FROM Sedes WHERE id = :idSede ORDER BY Nombre ASC LIMIT 1")
    fun ObtenerNombreSedeString(idSede: Int) : LiveData<String>

    /**
     * Id of the sede with that name; null when none has it.
     */
    @Query("SELECT id FROM Sedes WHERE Nombre = :nombre ORDER BY Nombre ASC LIMIT 1")
    fun ObtenerIDString(nombre: String) : LiveData<Int>

    //Elimina todos los datos de Sedes
    @Query("DELETE FROM Sedes")
    suspend fun truncate()
}
