/*
 * Mutable pair of strings kept exactly as given: the constructor sets both, and each setter
 * replaces one with no check or trim, so null or empty values pass through; there is no
 * no-argument constructor.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponsePropietario;

/**
 * One owner of an element, read from the idPropietario and nombrePropietario keys of the owner
 * list.
 */
public class PojoPropietario {
    String idPropietario;
    String nombrePropietario;

    public String getIdPropietario() {
        return idPropietario;
    }

    public void setIdPropietario(String idPropietario) {
        this.idPropietario = idPropietario;
    }

    public String getNombrePropietario() {
        return nombrePropietario;
    }

    public void setNombrePropietario(String nombrePropietario) {
        this.nombrePropietario = nombrePropietario;
    }

    public PojoPropietario(String idPropietario, String nombrePropietario) {
        this.idPropietario = idPropietario;
        this.nombrePropietario = nombrePropietario;
    }
}
