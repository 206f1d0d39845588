/*
 * Carries a reduced visitor parking entry: identification, date, time, plate and notes.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ID is matched by its own name and the other fields by their capitalised SerializedName keys;
 * fecha and hora stay unparsed strings.
 */
data class PojoVisitanteParqueaderoLight(
        var ID: Int,
        @SerializedName("NoIdentificacion") var noIdentificacion: String,
        @SerializedName("Fecha") var fecha: String,
        @SerializedName("Hora") var hora: String,
        @SerializedName("Placa") var placa: String,
        @SerializedName("Observaciones") var observaciones: String
) : Serializable
