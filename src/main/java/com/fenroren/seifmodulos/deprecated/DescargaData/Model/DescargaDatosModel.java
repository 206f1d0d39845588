/*
 * Holds four mutable values (a table key, a name, a boolean flag and an integer event code), all
 * set together by the constructor. Each one can then be read or replaced on its own through its
 * getter and setter. No value is checked, so nulls or any integer are stored exactly as given.
 */
package com.fenroren.seifmodulos.deprecated.DescargaData.Model;

public class DescargaDatosModel {
    String Tabla;
    String Nombre;
    boolean estado;
    int Evento;

    public DescargaDatosModel(String Tabla, String Nombre, boolean estado, int Evento){
        this.Tabla = Tabla;
        this.Nombre = Nombre;
        this.estado = estado;
        this.Evento = Evento;
    }

    public String getTabla() {
        return Tabla;
    }

    public String getNombre() {
        return Nombre;
    }

    public boolean isEstado() {
        return estado;
    }

    public int getEvento() {
        return Evento;
    }

    public void setTabla(String tabla) {
        Tabla = tabla;
    }

    public void setNombre(String nombre) {
        Nombre = nombre;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public void setEvento(int evento) {
        Evento = evento;
    }
}
