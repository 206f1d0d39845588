/*
 * Response envelope for receipts still to be handed over: an error flag, code and message, a flag
 * written through setRecivos, and the list of PojoRecivosEntregar rows.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseRecivosEntregar;

import java.util.List;

public class ResponseRecivosEntregar {
    boolean error;
    String codeerror;
    String mensaje;
    boolean isRecivos;
    List<PojoRecivosEntregar> recivosxentregar;

    public boolean isRecivos() {
        return isRecivos;
    }

    public void setRecivos(boolean recivos) {
        isRecivos = recivos;
    }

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
     * This accessor pair reads and writes the field recivosxentregar; the list is stored and
     * returned as the same reference, and it stays null until it is set.
     */
    public List<PojoRecivosEntregar> getPojoRecivosEntregarList() {
        return recivosxentregar;
    }

    public void setPojoRecivosEntregarList(List<PojoRecivosEntregar> pojoRecivosEntregarList) {
        this.recivosxentregar = pojoRecivosEntregarList;
    }

}
