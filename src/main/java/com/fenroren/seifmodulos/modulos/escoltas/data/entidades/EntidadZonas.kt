/*
 * Zone row Gson fills from id_zona, nombre_zona and planta_idplanta; idPlanta, stored as a String,
 * is the column DaoZonas filters on to list one plant's zones.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
    (
        tableName = "tbl_zonas",
    )
    data class EntidadZonas(
        @SerializedName("id_zona") @PrimaryKey(autoGenerate = false)
        var id : Int=0,
        @SerializedName("nombre_zona")
        val sNombre : String,
        @SerializedName("planta_idplanta")
        val idPlanta : String,
    )
