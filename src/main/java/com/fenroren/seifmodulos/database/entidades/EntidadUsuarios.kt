/*
 * Room table of users holding an id, a name and an active flag. The name and flag are var, so a
 * loaded row can be edited and written back.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbrusers")
data class EntidadUsuarios (
    @SerializedName("ID_user")@PrimaryKey(autoGenerate = false) var id : Int,
    @SerializedName("name") var sNombre: String,
    @SerializedName("active") var sActivo: String
)
