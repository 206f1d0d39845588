/*
 * Room table of general classification groups, keyed by the id read from JSON. The specific
 * classification table references this table through its foreign key.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbridetificacionesgenerales")
data class EntidadTipificacionesGenerales(
    @SerializedName("idRiesgoGrupos")@PrimaryKey(autoGenerate = false) var id : Int,
    @SerializedName("RiesgoGrupos") val sNombre:String
)
