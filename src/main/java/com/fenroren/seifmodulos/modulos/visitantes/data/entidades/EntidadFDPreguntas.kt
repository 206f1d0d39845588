/*
 * Maps one question of a dynamic form from JSON to a row of the fd_preguntas Room table. Every
 * JSON field is held as a String, including the ids and the Obligatorio flag. The form and group
 * ids are plain columns, with no foreign keys declared.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Column names do not always match the JSON: Modifica_A_ID is stored in the nombre_formulario
 * column, so queries must use the column name.
 */
@Entity(tableName = "fd_preguntas")
data class EntidadFDPreguntas(@ColumnInfo(name = "id_formulario") @SerializedName("idFORM_DINAMICOS_Formulario")
                              var idFORM_DINAMICOS_Formulario: String,
                              @ColumnInfo(name = "id_normbre_formulario") @SerializedName("idFORM_DINAMICOS_Nombre_Formulario")
                              val idFORM_DINAMICOS_Nombre_Formulario: String,
                              @ColumnInfo(name = "id_grupo") @SerializedName("idFORM_DINAMICOS_GRUPOS")
                              var idFORM_DINAMICOS_GRUPOS: String,
                              @ColumnInfo(name = "id_pregunta") @SerializedName("idFORM_DINAMICOS_Preguntas")
                              var idFORM_DINAMICOS_Preguntas: String,
                              @ColumnInfo(name = "nombre") @SerializedName("Pregunta")
                              var Pregunta: String,
                              @ColumnInfo(name = "nombre_formulario") @SerializedName("Modifica_A_ID")
                              var Modifica_A_ID: String,
                              @ColumnInfo(name = "id_tipo_campo") @SerializedName("idFORM_DINAMICOS_Tipos_campos")
                              var idFORM_DINAMICOS_Tipos_campos: String,
                              @ColumnInfo(name = "obligatorio") @SerializedName("Obligatorio")
                              var Obligatorio: String,
                              @ColumnInfo(name = "valor") @SerializedName("Valor")
                              var Valor: String
)
{
  // Kept out of the constructor, so the data class equals, hashCode and copy ignore it. Room
  // treats 0 as unset and assigns the key on insert.
  @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true)
  var id: Int = 0
}
