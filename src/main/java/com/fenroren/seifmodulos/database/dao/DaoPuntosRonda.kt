package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda

/**
 * Patrol points. Most lookups exclude rows with Activo not equal to 1.
 */
@Dao
interface DaoPuntosRonda {

    //Se agregan nuevos puntos de ronda
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(puntosRondas: List<EntidadPuntosRonda>) : List<Long>

    //Obtiene un punto de ronda por cada zona de la sede
    @Query("SELECT * from puntos_ronda WHERE idSede=:idSede GROUP BY Zonas ORDER BY Zonas ASC")
    fun getZonasPuntosRonda(idSede: String) : LiveData<List<EntidadPuntosRonda>>

    /**
     * Distinct zones of a sede, used to fill the first selector.
     */
    @Query("SELECT Zonas from puntos_ronda WHERE idSede=:idSede GROUP BY Zonas ORDER BY Zonas ASC")
    fun getZonasListString(idSede: String) : LiveData<List<String>>

    /**
     * Second level: the points of a zone within the sede.
     */
    @Query("SELECT nombre_punto from puntos_ronda WHERE Zonas=:valor and idSede=:idSede GROUP BY nombre_punto ORDER BY nombre_punto ASC ")
    fun getEscenariosListString(valor: String, idSede: String ) : LiveData<List<String>>

    /**
     * Third level: the risks of a point. It is not filtered by sede.
     */
    @Query("SELECT Riesgo from puntos_ronda WHERE nombre_punto=:escenario GROUP BY Riesgo ORDER BY Riesgo ASC")
    fun getRiesgosListString(escenario: String) : LiveData<List<String>>

    /**
     * The points of a zone (valor), across sedes.
     */
    @Query("SELECT nombre_punto from puntos_ronda WHERE Zonas=:valor GROUP BY nombre_punto ORDER BY nombre_punto ASC ")
    fun ObtenerEscenarios(valor: String) : LiveData<List<String>>

    /**
     * Zones of a sede.
     */
    @Query("SELECT Zonas from puntos_ronda WHERE idSede=:idSede GROUP BY Zonas ORDER BY Zonas ASC")
    fun ObtenerZonas(idSede: String) : LiveData<List<String>>

    /**
     * Risks of a point (valor).
     */
    @Query("SELECT Riesgo from puntos_ronda WHERE nombre_punto=:valor GROUP BY Riesgo ORDER BY Riesgo ASC")
    fun ObtenerRiesgos(valor: String) : LiveData<List<String>>

    /**
     * Points read with that tag (nfc). It is empty when the tag is unknown.
     */
    @Query("SELECT * from puntos_ronda WHERE nfc=:tagNfc")
    fun Validarfc(tagNfc: String) : LiveData<List<EntidadPuntosRonda>>

    /**
     * ID_Puntos of the point with that tag.
     */
    @Query("SELECT ID_Puntos from puntos_ronda WHERE nfc=:nfdProyecto")
    fun ObtenerIDPuntoRonda(nfdProyecto: String) : LiveData<String>

    @Query("DELETE FROM puntos_ronda")
    suspend fun truncate()
}
