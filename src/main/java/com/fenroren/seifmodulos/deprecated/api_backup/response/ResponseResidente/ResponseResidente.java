/*
 * Response envelope holding an error flag, code and message, plus a list of PojoResidente entries.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseResidente;

import java.util.List;

public class ResponseResidente {
    boolean error;
    String codeerror;
    String mensaje;
    List<PojoResidente> remitentes;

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

    /**
     * getResidentes and setResidentes work on the field remitentes, which is null until it is set.
     */
    public List<PojoResidente> getResidentes() {
        return remitentes;
    }

    public void setResidentes(List<PojoResidente> residentes) {
        this.remitentes = residentes;
    }

}
