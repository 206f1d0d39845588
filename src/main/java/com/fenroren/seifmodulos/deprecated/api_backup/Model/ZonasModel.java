/*
 * Holds one zone: its id, description and the id of the sede it belongs to, all text.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class ZonasModel {
    String idZona;
    String Descripcion_zona;
    String Sede_idSede;

    public String getIdZona() {
        return idZona;
    }

    public void setIdZona(String idZona) {
        this.idZona = idZona;
    }

    public String getDescripcion_zona() {
        return Descripcion_zona;
    }

    public void setDescripcion_zona(String descripcion_zona) {
        Descripcion_zona = descripcion_zona;
    }

    public String getSede_idSede() {
        return Sede_idSede;
    }

    public void setSede_idSede(String sede_idSede) {
        Sede_idSede = sede_idSede;
    }

    /**
     * Arguments follow field order; with no no-argument constructor, every zone is created with
     * all three values, and a null argument is stored as is.
     */
    public ZonasModel(String idZona, String descripcion_zona, String sede_idSede) {
        this.idZona = idZona;
        Descripcion_zona = descripcion_zona;
        Sede_idSede = sede_idSede;
    }
}
