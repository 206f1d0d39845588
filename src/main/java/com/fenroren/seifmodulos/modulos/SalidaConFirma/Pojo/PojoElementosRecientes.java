/*
 * Holds one recent element, built by Gson from the ElementosRecientes array, so each field name is
 * also the JSON key it is read from, such as tipoelemento in lower case. Keys missing from an
 * entry leave the strings null and the ints zero.
 */
package com.fenroren.seifmodulos.modulos.SalidaConFirma.Pojo;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String or an int, and both serialize with no
 * extra code.
 */
public class PojoElementosRecientes implements Serializable {
    String marcaElemento;
    String serial;
    /**
     * Gson needs a numeric JSON value for the int fields; a non-numeric value makes the whole list
     * parse fail.
     */
    int tipoelemento;
    int idPropietario;
    int idActivo;
    String fotoElemento;

    public String getMarcaElemento() {
        return marcaElemento;
    }

    public void setMarcaElemento(String marcaElemento) {
        this.marcaElemento = marcaElemento;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getTipoelemento() {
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

    @Override
    public String toString() {
        return "PojoElementosRecientes{" +
                "marcaElemento='" + marcaElemento + '\'' +
                ", serial='" + serial + '\'' +
                ", tipoelemento=" + tipoelemento +
                ", idPropietario=" + idPropietario +
                ", idActivo=" + idActivo +
                ", fotoElemento='" + fotoElemento + '\'' +
                '}';
    }
}
