/*
 * Holds the login data that Gson fills from the JSON keys named in each SerializedName, such as
 * iduser into idUser. idUser, email, nombreUsuario and nombreFoto can be changed after parsing,
 * and the other five cannot.
 */
package com.fenroren.seifmodulos.database.entidades

import com.google.gson.annotations.SerializedName

data class EntidadLogin (
    @SerializedName("iduser")
    var idUser : Int,
    @SerializedName("idperfil")
    val isPerfil : String,
    @SerializedName("subproyectoid")
    val subProyectoId : String,
    @SerializedName("email")
    var email : String,
    @SerializedName("perfil")
    val nombrePerfil : String,
    @SerializedName("nombreusuario")
    var nombreUsuario : String,
    @SerializedName("username")
    val nickName : String,
    @SerializedName("foto")
    var nombreFoto : String,
    @SerializedName("token")
    val sToken: String
) {
    /**
     * Replaces the generated text with all nine properties and quotes the String ones, so any new
     * constructor property stays out unless it is added here.
     */
    override fun toString(): String {
        return "EntidadLogin(idUser=$idUser, isPerfil='$isPerfil', subProyectoId='$subProyectoId', email='$email', nombrePerfil='$nombrePerfil', nombreUsuario='$nombreUsuario', nickName='$nickName', nombreFoto='$nombreFoto', sToken='$sToken')"
    }
}
