/*
 * Holds one visitor vehicle's id and whether it leaves with the visitor, and turns that flag into
 * 0 or 1. checkSalida starts as false, so booleanToInt returns 0 until setCheckSalida(true) is
 * called.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Pojo;

/**
 * Vehiculo de un visitante en la lista antigua de salida: su id y si sale con la persona.
 */
public class PojoVehiculo {
    private String idVehiculo;
    private boolean checkSalida;

    public String getIdVehiculo() {
        return idVehiculo;
    }

    public void setIdVehiculo(String idVehiculo) {
        this.idVehiculo = idVehiculo;
    }

    public void setCheckSalida(boolean checkSalida) {
        this.checkSalida = checkSalida;
    }

    // 1 cuando el vehiculo sale, 0 cuando se queda (campo "checkSalida" del envio)
    public int booleanToInt() {
        return checkSalida ? 1 : 0;
    }
}
