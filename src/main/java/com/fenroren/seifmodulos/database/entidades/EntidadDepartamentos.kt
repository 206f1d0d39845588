/*
 * Room row of the Departamentos table, filled by Gson from the keys idDepartamento and
 * NombreDepartamento; the id is a plain primary key taken from that data.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Departamentos")
@Keep
data class EntidadDepartamentos(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("idDepartamento")
    var id: Int = 0,

    @ColumnInfo(name = "Nombre")
    @SerializedName("NombreDepartamento")
    var sNombre: String
)
