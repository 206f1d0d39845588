/*
 * Maps JSON keys idPuestos and NombrePuesto onto id and sNombre through Gson; both stay mutable.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadPuestos(
    //idPuestos
    @SerializedName("idPuestos")
    var id:Int,
    //NombrePuesto
    @SerializedName("NombrePuesto")
    var sNombre:String

)
