/*
 * Holds a flat result of an error flag, error code, message and permiso flag; each field is set
 * and read only through its own accessor pair, and no method checks or links them.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class AperturaCierreResponse
{
    boolean error;
    String codeerror;
    String mensaje;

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

    public boolean isPermiso() {
        return permiso;
    }

    public void setPermiso(boolean permiso) {
        this.permiso = permiso;
    }

    /**
     * Both booleans start false and both strings null until their setters run.
     */
    boolean permiso;

}
