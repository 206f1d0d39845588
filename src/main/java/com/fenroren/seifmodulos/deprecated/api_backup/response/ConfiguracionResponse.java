/*
 * Carries an error flag, error code and message together with the three URL strings UrlServer,
 * UrlProject and UrlLogo; each field is read and written only through its own getter and setter.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class ConfiguracionResponse {

    boolean error;
    String codeerror;
    String mensaje;
    String UrlServer;
    String UrlProject;
    String UrlLogo;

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

    public String getUrlServer() {
        return UrlServer;
    }

    /**
     * The parameter differs from the field only in case, so the unqualified name on the left
     * resolves to the field UrlServer.
     */
    public void setUrlServer(String urlServer) {
        UrlServer = urlServer;
    }

    public String getUrlProject() {
        return UrlProject;
    }

    public void setUrlProject(String urlProject) {
        UrlProject = urlProject;
    }

    public String getUrlLogo() {
        return UrlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        UrlLogo = urlLogo;
    }
}
