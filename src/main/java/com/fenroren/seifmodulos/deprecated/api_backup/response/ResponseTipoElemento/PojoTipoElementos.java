/*
 * Holds one element type as three strings: its identifier, its name and its state, each with a
 * getter and a setter.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseTipoElemento;

public class PojoTipoElementos {
    String idTipoElemento;
    String nombreTipoElemento;
    String estadoTipoElemento;

    /**
     * @return idTipoElemento  String
     */
    public String getIdTipoElemento() {
        return idTipoElemento;
    }

    /**
     * @param idTipoElemento String
     */
    public void setIdTipoElemento(String idTipoElemento) {
        this.idTipoElemento = idTipoElemento;
    }

    /**
     * @return nombreTipoElemento  String
     */
    public String getNombreTipoElemento() {
        return nombreTipoElemento;
    }

    /**
     * @param nombreTipoElemento String
     */
    public void setNombreTipoElemento(String nombreTipoElemento) {
        this.nombreTipoElemento = nombreTipoElemento;
    }

    /**
     * @return estadoTipoElemento   String
     */
    public String getEstadoTipoElemento() {
        return estadoTipoElemento;
    }

    /**
     * @param estadoTipoElemento String
     */
    public void setEstadoTipoElemento(String estadoTipoElemento) {
        this.estadoTipoElemento = estadoTipoElemento;
    }

    /**
     * @param idTipoElemento     String
     * @param nombreTipoElemento String
     */
    public PojoTipoElementos(String idTipoElemento, String nombreTipoElemento) {
        // This is the only constructor, and it takes the identifier and the name;
        // estadoTipoElemento stays null until setEstadoTipoElemento is called. Because there is no
        // no-argument constructor, every instance needs both values when it is created.
        this.idTipoElemento = idTipoElemento;
        this.nombreTipoElemento = nombreTipoElemento;

    }
}
