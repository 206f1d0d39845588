/*
 * Room row of the Accesos table that Gson can also fill from JSON: @SerializedName maps keys such
 * as idAcceso and sedeid, and @ColumnInfo sets the column names.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "Accesos")
data class EntidadAccesos(
    @PrimaryKey
    @ColumnInfo(name = "Id")
    @SerializedName("idAcceso")
    var id: Int = 0,
    @ColumnInfo(name = "Nombre")
    @SerializedName("nombreAcceso")
    var sNombre: String,
    @ColumnInfo(name = "IdProyecto")
    @SerializedName("subproyectoid")
    var idSubProyecto: Int,
    @ColumnInfo(name = "IdSede")
    @SerializedName("sedeid")
    var idSede: Int
)
