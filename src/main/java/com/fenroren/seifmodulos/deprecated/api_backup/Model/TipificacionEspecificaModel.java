/*
 * Holds a specific risk typification as an id, a name and a group name, all text, with only the
 * implicit no-argument constructor.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

import java.io.Serializable;

public class TipificacionEspecificaModel implements Serializable {
    String idRiesgoTipificacion;
    String nombreTipificacioncol;
    String GrupoTipificacion;
    public String getIdTipificacionEspecifica() {
        return idRiesgoTipificacion;
    }

    /**
     * Writes the idRiesgoTipificacion field, the same value getIdTipificacionEspecifica returns,
     * even though the two method names differ.
     */
    public void setIdRiesgoGrupos(String idTipificacionEspecifica) {
        this.idRiesgoTipificacion = idTipificacionEspecifica;
    }

    public String getnombreTipificacioncol() {
        return nombreTipificacioncol;
    }

    public void setnombreTipificacioncol(String nombreTipificacioncol) {
    }

    public String getNombre_GrupoTipificacion() {
        return GrupoTipificacion;
    }

    public void setNombre_GrupoTipificacion(String GrupoTipificacion) {
    }
}
