/*
 * Describes one row of the visitantes_tipovehi table, with its name read from JSON.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "visitantes_tipovehi")
data class EntidadVisitantesTipoVehiculos(
    @ColumnInfo(name = "id") @PrimaryKey @SerializedName("idTipoVehiculo")
    var id: Int =0,
    @ColumnInfo(name = "nombre") @SerializedName("Nombre_TipoVehiculo")
    val sNombre: String
)
