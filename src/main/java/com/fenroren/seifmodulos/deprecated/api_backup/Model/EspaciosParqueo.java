/*
 * Describes one parking space together with the zone, floor and sede it sits in, each as an id
 * plus a display name where one exists, so one object carries the whole location. It has only the
 * implicit no-argument constructor; callers fill each field through its setter, and any field
 * never set stays null.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

import java.io.Serializable;

/**
 * Implements Serializable and holds only String fields, so default Java serialization can write a
 * whole instance.
 */
public class EspaciosParqueo implements Serializable {
    String idEspacio;
    String NombreEspacio;
    String TipoVehiculoid;
    String idZona;
    String NombreZona;
    String idPiso;
    String NombrePiso;
    String Sedeid;

    public String getIdPiso() {
        return idPiso;
    }

    public void setIdPiso(String idPiso) {
        this.idPiso = idPiso;
    }

    public String getNombrePiso() {
        return NombrePiso;
    }

    public void setNombrePiso(String nombrePiso) {
        NombrePiso = nombrePiso;
    }

    public String getSedeid() {
        return Sedeid;
    }

    public void setSedeid(String sedeid) {
        Sedeid = sedeid;
    }

    public String getIdZona() {
        return idZona;
    }

    public void setIdZona(String idZona) {
        this.idZona = idZona;
    }

    public String getNombreZona() {
        return NombreZona;
    }

    public void setNombreZona(String nombreZona) {
        NombreZona = nombreZona;
    }

    public String getIdEspacio() {
        return idEspacio;
    }

    public void setIdEspacio(String idEspacio) {
        this.idEspacio = idEspacio;
    }

    public String getNombreEspacio() {
        return NombreEspacio;
    }

    public void setNombreEspacio(String nombreEspacio) {
        NombreEspacio = nombreEspacio;
    }

    public String getTipoVehiculoid() {
        return TipoVehiculoid;
    }

    public void setTipoVehiculoid(String tipoVehiculoid) {
        TipoVehiculoid = tipoVehiculoid;
    }
}
