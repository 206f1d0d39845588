/*
 * Row of tbl_tipos_acompanamiento that Gson builds from id_tipoacom and nombre_tipoacom; with
 * autoGenerate off, the incoming id is the key, so repeated ids collide on insert.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.entidades

import android.annotation.SuppressLint
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
(
    tableName = "tbl_tipos_acompanamiento",
)
@SuppressLint("UnsafeOptInUsageError")
data class EntidadTipoAcomp (
    @SerializedName("id_tipoacom") @PrimaryKey(autoGenerate = false) var id: Int = 0,
    @SerializedName("nombre_tipoacom") val sNombre: String
)
