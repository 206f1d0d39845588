package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseRecivosEntregar;

/**
 * Result of a number check; error and codeerror carry failure details, isNumFactura carries the
 * answer.
 */
public class ResponseNumFactura {
    boolean error;
    String codeerror;
    String mensaje;
    /**
     * The field's "is" prefix means the accessors are named isNumFactura and setNumFactura, not
     * isIsNumFactura.
     */
    boolean isNumFactura;

    /**
     * @return isNumFactura boolean
     */
    public boolean isNumFactura() {
        return isNumFactura;
    }

    /**
     * @param numFactura boolean
     */
    public void setNumFactura(boolean numFactura) {
        isNumFactura = numFactura;
    }

    /**
     * @return error boolean
     */
    public boolean isError() {
        return error;
    }

    /**
     * @param error boolean
     */
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * @return codeerror String
     */
    public String getCodeerror() {
        return codeerror;
    }

    /**
     * @param codeerror String
     */
    public void setCodeerror(String codeerror) {
        this.codeerror = codeerror;
    }

    /**
     * @return mensaje String
     */
    public String getMensaje() {
        return mensaje;
    }

    /**
     * @param mensaje String
     */
    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
