/*
 * Maps one parking access from JSON through Gson as a name with subproject and site ids, and id
 * defaults to 0 when built in code.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadParqueaderoAccesos (
    @SerializedName("idAcceso")
    var id: Int = 0,
    @SerializedName("nombreAcceso")
    val sNombre: String,
    @SerializedName("subproyectoid")
    val isSubProyecto: Int,
    @SerializedName("sedeid")
    val idSede: Int,
)
