/*
 * Gson maps each JSON object with these exact keys onto one instance. Every field is a String
 * except Valor, which stays a raw JsonElement so it can hold an object, an array, a primitive or
 * JSON null.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.entidades

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the properties by reflection, so a key missing from the JSON leaves its field null
 * despite the non-null type.
 */
data class EntidadFDPreguntasJson(
    @SerializedName("idFORM_DINAMICOS_Formulario") var idFORM_DINAMICOS_Formulario : String,
    @SerializedName("idFORM_DINAMICOS_Nombre_Formulario") val  idFORM_DINAMICOS_Nombre_Formulario : String,
    @SerializedName("idFORM_DINAMICOS_GRUPOS") var  idFORM_DINAMICOS_GRUPOS : String,
    @SerializedName("idFORM_DINAMICOS_Preguntas") var  idFORM_DINAMICOS_Preguntas : String,
    @SerializedName("Pregunta") var  Pregunta : String,
    @SerializedName("Modifica_A_ID") var  Modifica_A_ID : String,
    @SerializedName("idFORM_DINAMICOS_Tipos_campos") var  idFORM_DINAMICOS_Tipos_campos : String,
    @SerializedName("Obligatorio") var  Obligatorio : String,
    @SerializedName("Valor") var  Valor : JsonElement

)
