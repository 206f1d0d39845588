/*
 * Carries an error flag and error code with three message strings, mensaje, mensajepersona and
 * mensajeelementos, each read and written through its own accessor pair.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class ResponseData {
    /**
     * Defaults: error is false and every string is null until its setter runs, so a caller reading
     * an unset field gets null.
     */
    boolean error;
    String codeerror;
    String mensaje;
    String mensajepersona;
    String mensajeelementos;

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

    public String getMensajepersona() {
        return mensajepersona;
    }

    public void setMensajepersona(String mensajepersona) {
        this.mensajepersona = mensajepersona;
    }

    public String getMensajeelementos() {
        return mensajeelementos;
    }

    public void setMensajeelementos(String mensajeelementos) {
        this.mensajeelementos = mensajeelementos;
    }
}
