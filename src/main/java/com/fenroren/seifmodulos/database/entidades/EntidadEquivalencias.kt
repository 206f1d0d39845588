/*
 * Room row of the Equivalencias table, readable by Gson: sNombre is stored in column JsonValue
 * from JSON key variable, and sLabel in column JsonKey from key titulo.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "Equivalencias")
data class EntidadEquivalencias(
    @PrimaryKey
    @ColumnInfo(name = "Id")
    @SerializedName("idequivalencia")
    var id: Int = 0,
    @ColumnInfo(name = "JsonValue")
    @SerializedName("variable")
    var sNombre: String,
    @ColumnInfo(name = "JsonKey")
    @SerializedName("titulo")
    var sLabel: String
)
