/*
 * Holds a sector type as an id and a name, both text, set through setters after the implicit
 * no-argument constructor; unset values stay null.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class TipoSectorModel {
    String idTipoSector;
    String TipoSector;

    public String getIdTipoSector() {
        return idTipoSector;
    }

    public void setIdTipoSector(String idTipoSector) {
        this.idTipoSector = idTipoSector;
    }

    public String getTipoSector() {
        return TipoSector;
    }

    public void setTipoSector(String tipoSector) {
        TipoSector = tipoSector;
    }
}
