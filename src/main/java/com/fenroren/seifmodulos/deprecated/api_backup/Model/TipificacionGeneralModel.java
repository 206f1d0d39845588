/*
 * Holds a general risk group as an id and a name, both text.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

import java.io.Serializable;

public class TipificacionGeneralModel implements Serializable {
    String idRiesgoGrupos;
    String RiesgoGrupos;
    public String getIdRiesgoGrupos() {
        return idRiesgoGrupos;
    }

    public void setIdRiesgoGrupos(String idRiesgoGrupos) {
        this.idRiesgoGrupos = idRiesgoGrupos;
    }

    public String getNombre_RiesgoGrupos() {
        return RiesgoGrupos;
    }

    /**
     * Writes RiesgoGrupos, the value that getNombre_RiesgoGrupos returns, so this setter and that
     * getter form a pair despite their different names.
     */
    public void setNombre_Dependencia(String nombre_RiesgoGrupos) {
        this.RiesgoGrupos = nombre_RiesgoGrupos;
    }
}
