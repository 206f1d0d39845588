/*
 * Room row of Offline_fotos whose fields are all set through the constructor, except the generated
 * id; nEstado is the only constructor field that can change later.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "Offline_fotos")
data class EntidadFotosOffline(
    @ColumnInfo(name = "iduser")
    val idUser: Int,

    @ColumnInfo(name = "sNombreTabla")
    val sNombreTabla: String,

    @ColumnInfo(name = "sFechaVisita")
    val sFechaVisita: String,

    @ColumnInfo(name = "idVisita")
    val idVisita: Int,

    @ColumnInfo(name = "sValores")
    val sValores: String,

    @ColumnInfo(name = "SNombreFile")
    val SNombreFile: String,

    @ColumnInfo(name = "nEstado")
    var nEstado: Int
) {
    /**
     * Left at 0, autoGenerate lets Room assign the id on insert; because it sits outside the
     * constructor, the data class's equals, hashCode and copy ignore it.
     */
    @ColumnInfo(name = "Id")
    @SerializedName("idRegistro")
    @PrimaryKey(autoGenerate = true)
    var idRegistro: Int = 0
}
