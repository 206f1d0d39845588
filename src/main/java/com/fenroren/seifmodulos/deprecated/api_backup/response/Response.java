/*
 * The fields are package-private and have no setters, so only same-package code or reflective
 * mapping fills them; the empty subclasses inherit both.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

/**
 * Plain answer of the legacy API: an error flag and the message shown to the user.
 */
public class Response {
    boolean error;
    String mensaje;

    public boolean isError() {
        return error;
    }

    public String getMensaje() {
        return mensaje;
    }
}
