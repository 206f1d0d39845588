package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadPermisos

/**
 * Permisos stores the user's permissions.
 */
@Dao
interface DaoPermisos{

    //Se agrega un nuevo Permiso
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertarPermiso(item: EntidadPermisos)

    //Obtiene todos los Permisos
    @Query("SELECT * FROM Permisos")
    fun obtenerPermisos() : LiveData<List<EntidadPermisos>>

    /**
     * Distinct module ids that have permissions. A null or 0 moduloid is excluded.
     */
    @Query("SELECT DISTINCT IfNull(moduloid,0) FROM Permisos WHERE IfNull(moduloid,0) >0 GROUP BY moduloid")
    fun obtenerPermisosModulo() : LiveData<List<Int>>


    //Elimina todos los datos de Permisos
    @Query("DELETE FROM Permisos")
    suspend fun limpiarPermisos()
}
