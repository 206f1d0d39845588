package com.fenroren.seifmodulos.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas

/**
 * Questions attached to risk scenarios.
 */
@Dao
interface DaoRiesgoPreguntas{
    //Se agregan nuevas preguntas de riesgo
    //insert into/or replace into
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<EntidadRiesgoPreguntas>): List<Long>

    //Obtiene las preguntas activas del escenario
    @Query("SELECT Pregunta,id,idEscenario,Descripcion,Enlace,Activo,Transmision,Host FROM RiesgoEscenarioPreguntas WHERE idEscenario=:resultado AND Activo = 1")
    fun getAll(resultado: String) : LiveData<List<EntidadRiesgoPreguntas>>

    /**
     * Reads RiesgoEscenarios, which has no insert or truncate in this DAO.
     */
    @Query("SELECT Nombre FROM RiesgoEscenarios WHERE id=:resultado")
    fun ObtenerNombreNFC(resultado: String) : LiveData<String>

    //Elimina todos los datos de RiesgoEscenarioPreguntas
    @Query("DELETE FROM RiesgoEscenarioPreguntas")
    suspend fun truncate()

}
