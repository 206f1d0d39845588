package com.fenroren.seifmodulos.modulos.escoltas.data.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
    (
    tableName = "tbl_plantas",
    )
   /**
    * The Gson keys map the JSON fields. The id is never generated, so it must come from the source
    * data.
    */
   data class EntidadPlantas(
        @SerializedName("id_planta") @PrimaryKey(autoGenerate = false)
        var id : Int = 0,
        @SerializedName("nombre_planta") val sNombre : String,

        )
