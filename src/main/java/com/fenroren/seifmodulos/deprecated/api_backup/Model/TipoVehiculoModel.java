/*
 * Holds a vehicle type as an id and a name, both text, set together by the only constructor.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class TipoVehiculoModel {
    String idTipoVehiculo;
    String Nombre_TipoVehiculo;

    public String getIdTipoVehiculo() {
        return idTipoVehiculo;
    }

    public void setIdTipoVehiculo(String idTipoVehiculo) {
        this.idTipoVehiculo = idTipoVehiculo;
    }

    public String getNombre_TipoVehiculo() {
        return Nombre_TipoVehiculo;
    }

    public void setNombre_TipoVehiculo(String nombre_TipoVehiculo) {
        Nombre_TipoVehiculo = nombre_TipoVehiculo;
    }

    /**
     * With no no-argument constructor, each instance starts with both values; either setter can
     * replace one later.
     */
    public TipoVehiculoModel(String idTipoVehiculo, String nombre_TipoVehiculo) {
        this.idTipoVehiculo = idTipoVehiculo;
        Nombre_TipoVehiculo = nombre_TipoVehiculo;
    }
}
