/*
 * Room table of element types. Gson fills the id and name from JSON keys, and Room stores the
 * given id unchanged.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbridmaestrotipoelemento")
data class EntidadTiposElemento(
    @SerializedName("idTipoElemento")@PrimaryKey(autoGenerate = false) var id : Int = 0,
    @SerializedName("nombreTipoElemento") val sNombre: String
)
