/*
 * Maps one form from JSON, via Gson field names, to a row of the fd_formularios Room table.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "fd_formularios")
data class EntidadFDFormularios(
    @ColumnInfo(name = "id") @PrimaryKey @SerializedName("idFD_Formulario")
    var id: Int = 0,
    @ColumnInfo(name = "nombre") @SerializedName("NombreFormulario")
    var sNombre: String
)
