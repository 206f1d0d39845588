/*
 * Holds one access point as three text values: its id, its name and the id of the sede it belongs
 * to; each getter returns whatever was last stored.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class AccesoParqueaderoModel {
    String idAcceso;
    String nombreAcceso;
    String idSede;
    public String getIdAcceso() {
        return idAcceso;
    }

    public void setIdAcceso(String idAcceso) {
        this.idAcceso = idAcceso;
    }

    public String getNombreAcceso() {
        return nombreAcceso;
    }

    public void setNombreAcceso(String nombreAcceso) {
        this.nombreAcceso = nombreAcceso;
    }

    public String getIdSede() {
        return idSede;
    }

    public void setIdSede(String idSede) {
        this.idSede = idSede;
    }

    /**
     * There is no no-argument constructor, so every instance starts with all three values, and a
     * null argument is stored as given.
     */
    public AccesoParqueaderoModel(String idAcceso, String nombreAcceso, String idSede) {
        this.idAcceso = idAcceso;
        this.idSede = idSede;
        this.nombreAcceso=nombreAcceso;
    }
}
