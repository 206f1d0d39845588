/*
 * Describes one site (name, address, contact, city, photo, coordinates) as read from or written to
 * JSON by Gson, each property bound to the key in its SerializedName annotation.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadSedes(
    @SerializedName("idSede")              var id: Int = 0,
    @SerializedName("Nombre_Sede")         var sNombre: String,
    @SerializedName("Direccion_Sede")      var sDireccion: String,
    @SerializedName("Telefono")            var sTelefono: String,
    @SerializedName("correo")              var sCorreo: String,
    @SerializedName("Ciudad_idCiudad")     var idCiudad: Int,
    @SerializedName("foto_Sede")           var sFoto: String = "sinfoto.jpg",
    @SerializedName("Latitud")             var sLat: String,
    @SerializedName("Longitud")            var sLng: String,
    @SerializedName("idCrm")               var idCrm: Int
)
