/*
 * Holds a management type as an id and a name, both text, set through setters after the implicit
 * no-argument constructor; unset values stay null.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class TipoGestionModel {
    String idTipoGestion;
    String TipoGestion;

    public String getIdTipoGestion() {
        return idTipoGestion;
    }

    public void setIdTipoGestion(String idTipoGestion) {
        this.idTipoGestion = idTipoGestion;
    }

    public String getTipoGestion() {
        return TipoGestion;
    }

    public void setTipoGestion(String tipoGestion) {
        TipoGestion = tipoGestion;
    }
}
