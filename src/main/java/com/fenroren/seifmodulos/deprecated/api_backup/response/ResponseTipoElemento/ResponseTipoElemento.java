/*
 * Response envelope with an error flag, code and message, plus a list of PojoTipoElementos.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseTipoElemento;

import java.util.List;

public class ResponseTipoElemento {
    boolean error;
    String codeerror;
    String mensaje;
    List<PojoTipoElementos> tipoElementos;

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
     * The accessor pair works on the field tipoElementos; the list is kept as the same reference
     * that was passed in and is null until it is set.
     */
    public List<PojoTipoElementos> getPojoTipoElementosList() {
        return tipoElementos;
    }

    public void setPojoTipoElementosList(List<PojoTipoElementos> pojoTipoElementosList) {
        this.tipoElementos = pojoTipoElementosList;
    }
}
