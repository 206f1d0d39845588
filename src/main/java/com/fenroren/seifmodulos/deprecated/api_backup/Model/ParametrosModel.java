/*
 * Holds a name and value pair as text.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

import java.io.Serializable;

public class ParametrosModel implements Serializable {
    String Parametro;
    String Observacion;
    /**
     * The first argument goes into Parametro, read back by getNombre, and the second into
     * Observacion, read back by getValor.
     */
    public ParametrosModel(String nom, String valor) {
        this.Parametro = nom;
        this.Observacion = valor;
    }

    public String getNombre() {
        return Parametro;
    }

    public void setNombre(String nombre) {
        this.Parametro = nombre;
    }

    public String getValor() {
        return Observacion;
    }

    public void setValor(String valor) {
        this.Observacion = valor;
    }
}
