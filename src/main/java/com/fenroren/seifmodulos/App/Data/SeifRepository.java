/*
 * Gives the app one object through which it reads and writes the local Room database, wrapping the
 * sede, puntos-de-ronda and login DAOs of the shared database. Inserts and the login update are
 * handed to the database's shared write executor and return at once. Reads return either LiveData,
 * which refreshes when its tables change, or plain values fetched on the caller's thread. Deletes
 * also run on the caller's thread, which works from the main thread because the database is built
 * to allow main-thread queries.
 */
package com.fenroren.seifmodulos.App.Data;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.fenroren.seifmodulos.App.Data.Dao.LoginDao;
import com.fenroren.seifmodulos.App.Data.Dao.PuntosRondaDao;
import com.fenroren.seifmodulos.App.Data.Dao.SedeDao;
import com.fenroren.seifmodulos.App.Data.Pojo.LoginDBPojo;
import com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2;
import com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo;

import java.util.List;

public class SeifRepository {

    private SedeDao sedeDao;
    private PuntosRondaDao puntosRondaDao;
    private LoginDao loginDao;
    /**
     * getDatabase returns one shared instance and its DAO getters cache their DAOs, so every
     * repository built here holds the same three DAO objects.
     */
    public SeifRepository(Application application) {

        SeifRoomBD bd = SeifRoomBD.getDatabase(application);
        sedeDao = bd.sedeDao();
        puntosRondaDao = bd.puntosRondaDao();
        loginDao = bd.loginDao();
    }

    /* ###### inicio repository  Sede  ######## */

    public LiveData<List<SedeDBPojo>> ObtenerSedes( String idCliente) {
        return sedeDao.ObtenerSedes(idCliente);
    }
    /**
     * The insert is only queued, and the caller gets no completion signal, so a read issued right
     * after may not see the new rows yet.
     */
    public void insertSedes(List<SedeDBPojo> word) {
        SeifRoomBD.databaseWriteExecutor.execute(() -> {
            sedeDao.insert(word);
        });
    }
    public LiveData<List<String>> AllObtenerSedes() {
        return  sedeDao.AllObtenerSedes();
    }
    /**
     * Runs synchronously, unlike the inserts, so it can run before an insert that is still waiting
     * on the executor.
     */
    public void deleteAllSedes() {
        sedeDao.deleteAll();
    }
    public LiveData<String> ObtenerID(String nombre){
        return sedeDao.ObtenerID(nombre);
    }
    public LiveData<String> ObtenerNombreSede(int sede){
        return sedeDao.ObtenerNombreSede(sede);
    }
    /* ###### Fin repository sede ######## */

    /* ###### inicio repository  Puntos de ronda  ######## */

    public LiveData<List<String>> ObtenerEscenarios( String Zona , String sede) {
        return puntosRondaDao.ObtenerEscenarios(Zona ,  sede);
    }

    public void insertPuntoRonda(List<PuntosRonda2> insert) {
        SeifRoomBD.databaseWriteExecutor.execute(() -> {
             // Logs how many rows are about to be written, before the DAO call.
             Log.v("insertPuntoRondaR",""+ insert.size());
            puntosRondaDao.insertPuntoRonda(insert);
        });
    }
    public LiveData<List<String>> ObtenerZonas( String idSede) {
        return puntosRondaDao.ObtenerZonas(idSede);
    }
    public void deleteAllPuntoRonda() {
        puntosRondaDao.deleteAllPuntoRonda();
    }
    public LiveData<String> ObtenerIDPuntoRonda(String nombre){
        return puntosRondaDao.ObtenerIDPuntoRonda(nombre);
    }
    public LiveData<List<String>> ObtenerRiesgos(String Escenario){
        return puntosRondaDao.ObtenerRiesgos(Escenario);
    }
    public LiveData<List<PuntosRonda2>> Validarfc( String tagNfc ){
        return puntosRondaDao.Validarfc(tagNfc);
    }
    /* ###### Fin repository Puntos de ronda ######## */

    /* ###### inicio repository  Login ######## */

    public void insertLogin(LoginDBPojo login){
        SeifRoomBD.databaseWriteExecutor.execute(() -> loginDao.insertLogin(login));
    }
    public void deleteAllLogin(){
        loginDao.deleteAllLogin();
    }
    /**
     * Blocks the caller until the query returns, and returns the DAO's result unchanged.
     */
    public Integer obtenerIdGuarda(String nombreUser){
        return loginDao.obtenerIdGuarda(nombreUser);
    }
    public String obtenerNombreUser() {
        return loginDao.obtenerNombreUser();
    }
    public LoginDBPojo  ObtenerUsuario() {
        return loginDao.ObtenerUsuario();
    }
    /**
     * Queued like the inserts, so a later synchronous ObtenerUsuario call may still read the old
     * row.
     */
    public void  updateLogin( LoginDBPojo loginDBPojo ) {
        SeifRoomBD.databaseWriteExecutor.execute(() -> loginDao.updateLogin(loginDBPojo));
    }
    /* ###### Fin repository Login ######## */
}
