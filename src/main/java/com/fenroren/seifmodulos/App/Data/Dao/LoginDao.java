/*
 * Declares the Room queries for the login table. They insert or update one row with conflicts
 * aborting, clear the table, and read back the first stored row, its nombreusuario, or the iduser
 * that matches a name.
 */
package com.fenroren.seifmodulos.App.Data.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenroren.seifmodulos.App.Data.Pojo.LoginDBPojo;

@Dao
public interface LoginDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertLogin(LoginDBPojo loginDBPojo);


    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateLogin(LoginDBPojo loginDBPojo);


    @Query("DELETE FROM login")
    void deleteAllLogin();


    /**
     * Returns null when no row has that nombreusuario.
     */
    @Query("SELECT iduser from login WHERE nombreusuario=?")
    Integer obtenerIdGuarda(String nombreGuarda);


    @Query("SELECT * from login LIMIT 1")
    LoginDBPojo ObtenerUsuario();

    @Query("SELECT * from login LIMIT 1")
    LiveData<LoginDBPojo> ObtenerUsuarioLive();

    @Query("SELECT nombreusuario from login LIMIT 1")
    String obtenerNombreUser();
}
