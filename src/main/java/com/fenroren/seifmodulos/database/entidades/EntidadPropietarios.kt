/*
 * Pairs an owner id with the owner's name, mapped by Gson from JSON.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadPropietarios(
    @SerializedName("idPropietario") var id: Int = 0,
    @SerializedName("nombrePropietario") val sNombre: String
)
