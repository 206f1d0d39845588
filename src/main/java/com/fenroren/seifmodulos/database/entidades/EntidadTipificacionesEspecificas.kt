/*
 * Room table of specific classifications, each linked to one general classification. The entity
 * declares a foreign key from GrupoTipificacion to the general table's idRiesgoGrupos, and Gson
 * fills the same fields from JSON.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "tbridetificacionesespecificas",
    foreignKeys = [ForeignKey(
        entity = EntidadTipificacionesGenerales::class, parentColumns = ["idRiesgoGrupos"],
        childColumns = ["GrupoTipificacion"]
    )],
    indices = [Index(value = ["GrupoTipificacion"])]
)
data class EntidadTipificacionesEspecificas (
    @SerializedName("idRiesgoTipificacion")@PrimaryKey(autoGenerate = false) var id : Int = 0,
    @SerializedName("nombreTipificacioncol") val sNombre: String,
    @SerializedName("GrupoTipificacion") val idTipificacionGeneral: Int,
)
