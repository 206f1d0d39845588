package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.annotations.SerializedName

/**
 * Every JSON field here is read as String, including ids and the "Obligatorio" flag, so callers
 * must parse them before numeric or boolean use.
 */
data class EntidadFDPreguntas(@SerializedName("idFORM_DINAMICOS_Formulario")
                              var idFORM_DINAMICOS_Formulario: String,
                              @SerializedName("idFORM_DINAMICOS_Nombre_Formulario")
                              val idFORM_DINAMICOS_Nombre_Formulario: String,
                              @SerializedName("idFORM_DINAMICOS_GRUPOS")
                              var idFORM_DINAMICOS_GRUPOS: String,
                              @SerializedName("idFORM_DINAMICOS_Preguntas")
                              var idFORM_DINAMICOS_Preguntas: String,
                              @SerializedName("Pregunta")
                              var Pregunta: String,
                              @SerializedName("Modifica_A_ID")
                              var Modifica_A_ID: String,
                              @SerializedName("idFORM_DINAMICOS_Tipos_campos")
                              var idFORM_DINAMICOS_Tipos_campos: String,
                              @SerializedName("Obligatorio")
                              var Obligatorio: String,
                              @SerializedName("Valor")
                              var Valor: String
)
{
  /**
   * Declared outside the constructor, so Gson never fills it and equals, hashCode, toString and
   * copy ignore it; it starts at 0.
   */
  var id: Int = 0
}
