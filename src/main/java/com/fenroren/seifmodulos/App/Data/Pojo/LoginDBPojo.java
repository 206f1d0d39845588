/*
 * Carries one signed-in user as plain fields that Gson reads or writes by the key in each
 * annotation, which here always equals the field name. Getters and setters copy values with no
 * checks, conversion or defaults of their own. When the JSON lacks a key, iduser stays 0 and every
 * String field stays null, so callers must treat null as absent.
 */
package com.fenroren.seifmodulos.App.Data.Pojo;

import com.google.gson.annotations.SerializedName;

/*
 * Usuario con sesión iniciada (tabla login de SeifRoomBD).
 */
public class LoginDBPojo {

    /**
     * The only numeric field: the user id is an int, while the profile and subproject ids below
     * are kept as text.
     */
    @SerializedName("iduser")
    private int iduser;

    @SerializedName("idperfil")
    private String idperfil;

    @SerializedName("subproyectoid")
    private String subproyectoid;

    @SerializedName("email")
    private String email;

    @SerializedName("perfil")
    private String perfil;

    @SerializedName("nombreusuario")
    private String nombreusuario;

    @SerializedName("username")
    private String username;

    @SerializedName("foto")
    private String foto;

    // --- Getters y Setters ---

    public int getIduser() {
        return iduser;
    }

    public void setIduser(int iduser) {
        this.iduser = iduser;
    }

    public String getIdperfil() {
        return idperfil;
    }

    public void setIdperfil(String idperfil) {
        this.idperfil = idperfil;
    }

    public String getSubproyectoid() {
        return subproyectoid;
    }

    public void setSubproyectoid(String subproyectoid) {
        this.subproyectoid = subproyectoid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPerfil() {
        return perfil;
    }

    public void setPerfil(String perfil) {
        this.perfil = perfil;
    }

    public String getNombreusuario() {
        return nombreusuario;
    }

    public void setNombreusuario(String nombreusuario) {
        this.nombreusuario = nombreusuario;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
