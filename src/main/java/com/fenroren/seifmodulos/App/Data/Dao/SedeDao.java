/*
 * Declares Room access to the sede table. It offers a bulk insert that aborts on conflict and a
 * full delete. Its observable reads return sedes by IDProyectos, an ID_Sede by name or by id, and
 * all sede names.
 */
package com.fenroren.seifmodulos.App.Data.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo;

import java.util.List;

@Dao
public interface SedeDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<SedeDBPojo> sedeDBPojos);

    @Query("DELETE FROM sede")
    void deleteAll();

    /**
     * The argument is matched against IDProyectos, not ID_Sede.
     */
    @Query("SELECT * from sede WHERE IDProyectos=? ORDER By NombredelaSede")
    LiveData<List<SedeDBPojo>> ObtenerSedes(String idSede);

    @Query("SELECT ID_Sede from sede WHERE NombredelaSede=? LIMIT 1")
    LiveData<String> ObtenerID(String nombre);

    @Query("SELECT ID_Sede from sede WHERE id=? LIMIT 1")
    LiveData<String> ObtenerNombreSede(int id);

    @Query("SELECT NombredelaSede from sede")
    LiveData<List<String>> AllObtenerSedes();
}
