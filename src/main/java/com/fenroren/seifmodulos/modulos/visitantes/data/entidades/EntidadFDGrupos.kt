/*
 * Maps one group from JSON, via Gson field names, to a row of the fd_grupos Room table.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Ids come from the JSON, not from Room.
 */
@Entity(tableName = "fd_grupos")
data class EntidadFDGrupos(
    @ColumnInfo(name = "id") @PrimaryKey @SerializedName("idFD_Grupo")
    var id: Int = 0,
    @ColumnInfo(name = "nombre") @SerializedName("NombreGrupo")
    var sNombre: String
)
