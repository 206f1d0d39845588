/*
 * Room table of person types. Because autoGenerate is false, the stored id is the one read from
 * JSON.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbridtipopersona")
data class EntidadTipoPersonas(
    @SerializedName("idTipoPersona")@PrimaryKey(autoGenerate = false) var id : Int = 0,
    @SerializedName("nombreTipoPersona") val sNombre:String
)
