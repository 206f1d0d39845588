/*
 * Describes one row of the visitantes_estados table that is also read from JSON, keeping a name,
 * an abbreviation and a colour as text.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "visitantes_estados")
data class EntidadVisitantesEstados (
    @ColumnInfo(name = "id") @PrimaryKey @SerializedName("idEstado")
    var id: Int =0,
    @ColumnInfo(name = "nombre") @SerializedName("Nombre_Estado")
    val sNombre: String,
    @ColumnInfo(name = "abreviacion") @SerializedName("Abreviacion")
    val sAbreviacion: String,
    @ColumnInfo(name = "color") @SerializedName("Color")
    val sColor: String
){


}
