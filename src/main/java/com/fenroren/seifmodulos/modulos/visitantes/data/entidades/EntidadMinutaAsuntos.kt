/*
 * Describes one row of the minuta_asuntos table that is also read from JSON, whose keys differ
 * from the column names.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "minuta_asuntos")
data class EntidadMinutaAsuntos(
    @ColumnInfo(name = "id") @PrimaryKey @SerializedName("idMinutaAsuntos")
      var id: Int,
    @ColumnInfo(name = "nombre") @SerializedName("Asunto")
      var sNombre: String
)
