/*
 * Describes one row of the visitantes_elementos table, with its name kept in the tipo column and
 * read from JSON.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "visitantes_elementos")
data class EntidadVisitantesTipoElementos(
    @ColumnInfo(name = "id") @PrimaryKey @SerializedName("idTipoElemento")
    var id: Int =0,
    @ColumnInfo(name = "tipo") @SerializedName("nombreTipoElemento")
    val sNombre: String
)
