/*
 * Holds one app permission entry: an app id, an app name, a label, an integer permission and a
 * module id, all set at once by the only constructor.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class PermisosModel {
    String idApp;
    String Nombre_app;
    String Label_app;
    int permiso;
    String moduloid;

    /**
     * Arguments map by position, not by name: nombre_app is stored as idApp, nombre_permiso as
     * Nombre_app and labelApp as Label_app, so callers must pass the id first and the name second.
     */
    public PermisosModel(String nombre_app, String nombre_permiso, String labelApp, int permiso, String moduloid) {
        this.idApp = nombre_app;
        this.Nombre_app = nombre_permiso;
        this.Label_app = labelApp;
        this.permiso = permiso;
        this.moduloid = moduloid;
    }

    public String getIdApp() {
        return idApp;
    }

    public void setIdApp(String idApp) {
        this.idApp = idApp;
    }

    public String getNombre_app() {
        return Nombre_app;
    }

    public void setNombre_app(String nombre_app) {
        Nombre_app = nombre_app;
    }

    public String getLabel_app() {
        return Label_app;
    }

    public void setLabel_app(String label_app) {
        Label_app = label_app;
    }

    public int getPermiso() {
        return permiso;
    }

    public void setPermiso(int permiso) {
        this.permiso = permiso;
    }

    public String getModuloid() {
        return moduloid;
    }

    public void setModuloid(String moduloid) {
        this.moduloid = moduloid;
    }
}
