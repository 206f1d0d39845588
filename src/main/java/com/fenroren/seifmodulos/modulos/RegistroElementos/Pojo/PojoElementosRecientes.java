/*
 * Serializable mutable holder for an element: brand, serial and photo as Strings, and the type,
 * owner and asset identifiers as ints, each exposed through a plain getter and setter.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo;

import java.io.Serializable;

public class PojoElementosRecientes implements Serializable
{
    String marcaElemento;
    String serial;
    /**
     * PojoElementoVisitante keeps these three identifiers as Strings, but this class keeps them as
     * ints, so an unset value reads as 0 rather than null.
     */
    int tipoelemento;
    int idPropietario;
    int idActivo;
    String fotoElemento;

    public String getMarcaElemento()
    {
        return marcaElemento;
    }

    public void setMarcaElemento(String marcaElemento)
    {
        this.marcaElemento = marcaElemento;
    }

    public String getSerial()
    {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getTipoelemento()
    {
        return tipoelemento;
    }

    public void setTipoelemento(int tipoelemento) {
        this.tipoelemento = tipoelemento;
    }

    public int getIdPropietario() {
        return idPropietario;
    }

    public void setIdPropietario(int idPropietario) {
        this.idPropietario = idPropietario;
    }

    public int getIdActivo() {
        return idActivo;
    }

    public void setIdActivo(int idActivo) {
        this.idActivo = idActivo;
    }

    public String getFotoElemento() {
        return fotoElemento;
    }

    public void setFotoElemento(String fotoElemento) {
        this.fotoElemento = fotoElemento;
    }
}
