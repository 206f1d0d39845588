/*
 * Holds an error flag, a message, an untyped listObject payload and an isListObject flag, each
 * with its own getter and setter, plus a toString over all four.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class ResponsePreguntaRiesgo
{
    boolean error;
    String mensaje;
    boolean isListObject;
    /**
     * Callers cast this Object themselves; isListObject is set separately and is not checked
     * against it.
     */
    Object listObject;


    public boolean isListObject() {
        return isListObject;
    }

    public void setIsListObject(boolean listObject) {
        isListObject = listObject;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public Object getListObject() {
        return listObject;
    }

    public void setListObject(Object listObject) {
        this.listObject = listObject;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; a non-null listObject contributes its own toString.
        return "ResponseLocal{" +
                "error=" + error +
                ", mensaje='" + mensaje + '\'' +
                ", isListObject=" + isListObject +
                ", listObject=" + listObject +
                '}';
    }
}
