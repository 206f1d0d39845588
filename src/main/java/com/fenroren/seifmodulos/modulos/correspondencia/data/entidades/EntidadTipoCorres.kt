/*
 * Maps each correspondence type from JSON field names to a Room row.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.data.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity (tableName = "tipos_correspondencia")
data class EntidadTipoCorres(
    @PrimaryKey
    @SerializedName("idTipo") var id: Int = 0,
    @SerializedName("detalleTipo") val sNombre: String,
    @SerializedName("activarFechaVencimiento") val nFechaVencimiento: Int
)
