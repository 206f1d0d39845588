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

    //Obtiene todos los puntos de ronda activos
    @Query("SELECT Zona,id,Nombre,Descripcion,NumeroDispositivo,Tipo,IdEncrypt,IdSede FROM PuntosRondas WHERE Activo=1 GROUP BY id")
    fun getZonasPuntosRonda(idSede: String) : LiveData<List<EntidadPuntosRonda>>

    /**
     * Distinct zones of a sede, used to fill the first selector.
     */
    @Query("SELECT DISTINCT Zona FROM PuntosRondas WHERE IdSede = :idSede  AND Activo=1 ORDER BY Zona ASC")
    fun getZonasListString(idSede: String) : LiveData<List<String>>

    /**
     * Second level: the scenarios of a zone within the sede. Duplicates are not removed.
     */
    @Query("SELECT Escenario FROM PuntosRondas WHERE Zona = :valor  AND IdSede = :idSede  AND Activo=1 ORDER BY Escenario ASC")
    fun getEscenariosListString(valor: String, idSede: String ) : LiveData<List<String>>

    /**
     * Third level: the risks of a scenario. It is not filtered by sede.
     */
    @Query("SELECT Riesgo FROM PuntosRondas WHERE Escenario = :escenario  AND Activo=1 ORDER BY Riesgo ASC")
    fun getRiesgosListString(escenario: String) : LiveData<List<String>>

    /**
     * Groups by Riesgo and returns one Escenario per group. valor is unused.
     */
    @Query("SELECT   Escenario FROM PuntosRondas GROUP BY Riesgo")
    fun ObstenerEscenarios(valor: String) : LiveData<List<String>>

    /**
     * All zones across sedes. idSede is unused.
     */
    @Query("SELECT   Zona FROM PuntosRondas GROUP BY Zona")
    fun ObtenerZonas(idSede: String) : LiveData<List<String>>

    /**
     * Distinct risks across all rows. valor is unused.
     */
    @Query("SELECT   Riesgo FROM PuntosRondas GROUP BY Riesgo")
    fun ObtenerRiesgos(valor: String) : LiveData<List<String>>

    /**
     * Emits a list of at most one item. It is empty when the tag is unknown.
     */
    @Query("SELECT * FROM PuntosRondas WHERE NumeroDispositivo =:tagNfc Limit 1")
    fun Validarfc(tagNfc: String) : LiveData<List<EntidadPuntosRonda>>

    /**
     * The String is taken from the first column of SELECT *, not necessarily the id.
     */
    @Query("SELECT * FROM PuntosRondas WHERE NumeroDispositivo =:nfdProyecto Limit 1")
    fun ObtenerIDPuntoRonda(nfdProyecto: String) : LiveData<String>

    @Query("DELETE FROM PuntosRondas")
    suspend fun truncate()
}
