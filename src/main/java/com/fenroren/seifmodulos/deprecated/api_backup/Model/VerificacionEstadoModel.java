/*
 * Holds a verification state as an id and a name, both text, filled through setters after the
 * implicit no-argument constructor; unset values stay null.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class VerificacionEstadoModel {
    String idVerificacionEstado;
    String Nombre;

    public String getIdVerificacionEstado() {
        return idVerificacionEstado;
    }

    public void setIdVerificacionEstado(String idVerificacionEstado) {
        this.idVerificacionEstado = idVerificacionEstado;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String nombre) {
        Nombre = nombre;
    }
}
