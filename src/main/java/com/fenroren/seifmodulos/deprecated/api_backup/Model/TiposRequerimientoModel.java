/*
 * Holds a requirement type as an id and a detail text, both set by the only constructor, so no
 * instance starts without them; the setters can replace either.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class TiposRequerimientoModel {
    String IDTipo;
    String Detalle;

    public String getIDTipo() {
        return IDTipo;
    }

    public void setIDTipo(String IDTipo) {
        this.IDTipo = IDTipo;
    }

    public String getDetalle() {
        return Detalle;
    }

    public void setDetalle(String detalle) {
        Detalle = detalle;
    }

    public TiposRequerimientoModel(String IDTipo, String detalle) {
        this.IDTipo = IDTipo;
        Detalle = detalle;
    }
}
