/*
 * Wraps a list of PojoPropietario results together with an error flag, an error code and a
 * message, all set and read through plain accessors with no checks.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponsePropietario;

import java.util.List;

public class ResponsePropietario {
    //region de Propiedades

    boolean error;
    String codeerror;
    String mensaje;
    List<PojoPropietario> propietarios;
    //endregion
    // region de Metodos getters and setters

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getCodeerror() {
        return codeerror;
    }

    public void setCodeerror(String codeerror) {
        this.codeerror = codeerror;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public List<PojoPropietario> getPropietarios() {
        return propietarios;
    }

    /**
     * Stores the given reference, so getPropietarios returns that same list object, or null if
     * this setter was never called.
     */
    public void setPropietarios(List<PojoPropietario> propietarios) {
        this.propietarios = propietarios;
    }
}
