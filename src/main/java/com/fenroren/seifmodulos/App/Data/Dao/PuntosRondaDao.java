/*
 * Declares Room access to the puntos_ronda2 table. It offers a bulk insert that aborts on conflict
 * and a full delete. Its observable reads list the distinct names, zones or risks for a filter,
 * look up the ID_Puntos for an nfc value, and return every row carrying a given nfc.
 */
package com.fenroren.seifmodulos.App.Data.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2;

import java.util.List;

@Dao
public interface PuntosRondaDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertPuntoRonda(List<PuntosRonda2> puntosRonda2);

    @Query("DELETE FROM puntos_ronda2")
    void deleteAllPuntoRonda();


    /**
     * GROUP BY makes the names distinct and ORDER BY sorts them ascending, so stored names B, A, B
     * come back as A, B.
     */
    @Query("SELECT nombre_punto from puntos_ronda2 WHERE Zonas=? and idSede=? GROUP BY nombre_punto ORDER BY nombre_punto ASC ")
    LiveData<List<String>> ObtenerEscenarios(String Zona, String Sede);


    @Query("SELECT ID_Puntos from puntos_ronda2 WHERE nfc=?")
    LiveData<String> ObtenerIDPuntoRonda(String nfdProyecto);

    @Query("SELECT Zonas from puntos_ronda2 WHERE idSede=? GROUP BY Zonas ORDER BY Zonas ASC")
    LiveData<List<String>> ObtenerZonas(String idSede);

    @Query("SELECT Riesgo from puntos_ronda2 WHERE nombre_punto=? GROUP BY Riesgo ORDER BY Riesgo ASC")
    LiveData<List<String>> ObtenerRiesgos(String Escenario);

    @Query("SELECT * from puntos_ronda2 WHERE nfc=?")
    LiveData<List<PuntosRonda2>> Validarfc(String tagNfc);
}
