/*
 * Holds a quota record as an id, a name and a vehicle-type id, all text, filled through setters
 * after the implicit no-argument constructor; values not set stay null.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class CuposAccesoModel {
    String idCupo;
    String NombreCupo;
    String TipoVehiculoid;

    public String getIdCupo() {
        return idCupo;
    }

    public void setIdCupo(String idCupo) {
        this.idCupo = idCupo;
    }

    public String getNombreCupo() {
        return NombreCupo;
    }

    public void setNombreCupo(String nombreCupo) {
        NombreCupo = nombreCupo;
    }

    public String getTipoVehiculoid() {
        return TipoVehiculoid;
    }

    public void setTipoVehiculoid(String tipoVehiculoid) {
        TipoVehiculoid = tipoVehiculoid;
    }
}
