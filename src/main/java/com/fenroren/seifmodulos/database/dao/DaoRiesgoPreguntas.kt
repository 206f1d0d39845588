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

    //Obtiene las preguntas del punto leído (nfc)
    @Query("SELECT * FROM riesgos_preguntas WHERE nfc=:resultado")
    fun getAll(resultado: String) : LiveData<List<EntidadRiesgoPreguntas>>

    /**
     * Name of the point whose tag was read; null when it has no questions.
     */
    @Query("SELECT nombre_punto FROM riesgos_preguntas WHERE nfc=:resultado LIMIT 1")
    fun ObtenerNombreNFC(resultado: String) : LiveData<String>

    //Elimina todos los datos de riesgos_preguntas
    @Query("DELETE FROM riesgos_preguntas")
    suspend fun truncate()

}
