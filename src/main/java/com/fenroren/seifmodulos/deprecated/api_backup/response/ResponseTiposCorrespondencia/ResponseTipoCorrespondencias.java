/*
 * Response envelope with an error flag, code and message, plus a list of PojoTiposCorrespondencia.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseTiposCorrespondencia;

import java.util.List;

public class ResponseTipoCorrespondencias {
    boolean error;
    String codeerror;
    String mensaje;
    List<PojoTiposCorrespondencia> tiposCorrespondencia;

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
     * Returns the list as it was set; it is null when setTiposCorrespondencia has not been called.
     */
    public List<PojoTiposCorrespondencia> getTiposCorrespondencia() {
        return tiposCorrespondencia;
    }

    public void setTiposCorrespondencia(List<PojoTiposCorrespondencia> tiposCorrespondencia) {
        this.tiposCorrespondencia = tiposCorrespondencia;
    }
}
