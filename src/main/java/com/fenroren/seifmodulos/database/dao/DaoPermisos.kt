package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadPermisos

/**
 * TipoPermisos stores the user's permissions.
 */
@Dao
interface DaoPermisos{

    //Se agrega un nuevo Permiso
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertarPermiso(item: EntidadPermisos)

    //Obtiene todos los Permisos
    @Query("SELECT * FROM TipoPermisos")
    fun obtenerPermisos() : LiveData<List<EntidadPermisos>>

    /**
     * Distinct module ids that have permissions. A null or 0 idModulo is excluded.
     */
    @Query("SELECT DISTINCT IfNull(idModulo,0) FROM TipoPermisos WHERE IfNull(idmodulo,0) >0 GROUP BY idModulo")
    fun obtenerPermisosModulo() : LiveData<List<Int>>


    //Elimina todos los datos de Permisos
    @Query("DELETE FROM TipoPermisos")
    suspend fun limpiarPermisos()
}
