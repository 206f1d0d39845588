/*
 * Holds a visit type as an id and a name, both text, set through setters after the implicit
 * no-argument constructor; unset values stay null.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class TipoVisitaModel {
    String idTipoVisita;
    String TipoVisita;

    public String getIdTipoVisita() {
        return idTipoVisita;
    }

    public void setIdTipoVisita(String idTipoVisita) {
        this.idTipoVisita = idTipoVisita;
    }

    public String getTipoVisita() {
        return TipoVisita;
    }

    public void setTipoVisita(String tipoVisita) {
        TipoVisita = tipoVisita;
    }
}
