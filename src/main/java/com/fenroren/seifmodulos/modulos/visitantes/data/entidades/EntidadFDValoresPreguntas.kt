/*
 * Room stores these rows in fd_valores_preguntas, and Gson reads them from JSON; ID is stored as
 * id_dato and DatoMostrar as nombre.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "fd_valores_preguntas")
data class EntidadFDValoresPreguntas(
    @ColumnInfo(name = "NombreTabla") @SerializedName("NombreTabla") var NombreTabla: String,
    @ColumnInfo(name = "id_dato") @SerializedName("ID") var ID: String,
    @ColumnInfo(name = "nombre") @SerializedName("DatoMostrar") var DatoMostrar: String,
    @ColumnInfo(name = "indice") @SerializedName("Indice") var Indice: String,
    @ColumnInfo(name = "filtro") @SerializedName("Filtro") var Filtro: String
){
    /**
     * Room assigns a new key on insert while id is 0. Because it sits outside the constructor, two
     * rows with the same data but different ids compare equal.
     */
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
