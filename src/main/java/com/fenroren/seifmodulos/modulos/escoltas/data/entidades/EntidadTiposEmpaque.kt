/*
 * Row of tbl_tipos_empaque that Gson builds from id_tipoempaque and nombre_tipoempaque; sNombre is
 * the column getNombreEmpaque reads, keyed by the supplied id.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.entidades

import android.annotation.SuppressLint
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
(
    tableName = "tbl_tipos_empaque",
)
@SuppressLint("UnsafeOptInUsageError")
data class EntidadTiposEmpaque (
    @SerializedName("id_tipoempaque") @PrimaryKey(autoGenerate = false) var id: Int = 0,
    @SerializedName("nombre_tipoempaque") val sNombre: String
)
