/*
 * Wraps a list of PojoLocales together with an error flag, an error code, a message and a separate
 * isLocales flag, each kept as given by plain accessors.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponsePuntos;

import java.util.List;

public class ResponseLocales {
    //region de Propiedades
    boolean error;
    /**
     * Its getter is isLocales() and its setter is setIsLocales. The flag is stored on its own and
     * is never derived from whether locales is empty or null.
     */
    boolean isLocales;
    String codeerror;
    String mensaje;
    List<PojoLocales> locales;
    //endregion
    // region de Metodos getters and setters

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
    public boolean isLocales() {
        return isLocales;
    }

    public void setIsLocales(boolean isLocales) {
        this.isLocales = isLocales;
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

    public List<PojoLocales> getLocales() {
        return locales;
    }

    public void setLocales(List<PojoLocales> locales) {
        this.locales = locales;
    }


    /**
     * The list is concatenated through its own toString, so each entry's PojoLocales text appears
     * inline, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "ResponseLocales{" +
                "error=" + error +
                ", isLocales=" + isLocales +
                ", codeerror='" + codeerror + '\'' +
                ", mensaje='" + mensaje + '\'' +
                ", locales=" + locales +
                '}';
    }
}
