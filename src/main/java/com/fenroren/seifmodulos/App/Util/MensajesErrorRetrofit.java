/*
 * Translates an error message string into a Spanish text for the user, and separately reports
 * whether the string falls into the null, 404 or malformed-response group.
 */
package com.fenroren.seifmodulos.App.Util;

public class MensajesErrorRetrofit {

    public MensajesErrorRetrofit() {
    }

    /**
     * The 404 check is an exact match and the other checks are substring matches. The Failed to
     * connect text equals the fallback, so any other non-null message gets it too, while null
     * gives Error de Objeto Nulo.
     */
    public String obtenerMensaje(String Error) {
        if (Error != null) {
            if (Error.equals("HTTP 404 Not Found")) {
                return "No se encuentra API de Conexión";
            } else if (Error.contains("accept malformed")) {
                return "WebService Presenta Inconvenientes";
            } else if (Error.contains("Failed to connect")) {
                return "No es posible contactarse a internet";
            }
            return "No es posible contactarse a internet";
        } else {
            return "Error de Objeto Nulo";
        }

    }

    /**
     * Returns true for null, for an exact 404 message or for any text containing accept malformed.
     * For example, Failed to connect to host returns false.
     */
    public boolean activarerror(String Error) {
        if (Error != null) {
            if (Error.equals("HTTP 404 Not Found")) {
                return true;
            } else if (Error.contains("accept malformed")) {
                return true;
            } else if (Error.contains("Use JsonReader.setLenient(true) to accept malformed JSON at line 1 column 1 path $")) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
