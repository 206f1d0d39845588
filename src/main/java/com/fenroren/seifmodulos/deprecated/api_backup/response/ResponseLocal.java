/*
 * Wraps an outcome as an error flag, a message, an untyped payload and a flag saying whether that
 * payload is a list; toString prints all four.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class ResponseLocal
{
    boolean error;
    String mensaje;
    boolean isListObject;
    /**
     * Typed Object, so readers cast it, guided by isListObject; nothing ties the flag to the
     * payload's real type.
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
        // Concatenation renders null fields as "null" and calls toString on a non-null listObject.
        return "ResponseLocal{" +
                "error=" + error +
                ", mensaje='" + mensaje + '\'' +
                ", isListObject=" + isListObject +
                ", listObject=" + listObject +
                '}';
    }
}
