/*
 * Serializable mutable holder for one element record tied to a visitor: identifiers, brand,
 * serial, notes, photo, type, two dates and an exit flag. Every field except the flag is a String.
 * Values pass in and out unchanged through setters and getters, except that the exit flag is read
 * back as an int. toString prints every field for logging or debugging.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo;

import java.io.Serializable;

public class PojoElementoVisitante implements Serializable
{
    String idElemento;
    String marcaElemento;
    String serial;
    String observacionesElemento;
    String fotoelemento;
    String idPropietario;
    String tipoelemento;
    String idActivo;
    /**
     * Both dates are kept as plain Strings with no parsing, so their format is whatever the caller
     * supplies.
     */
    String fechavencimiento;
    String FechaEntrada;
    /**
     * Starts false, so an element never marked through setSalida reports 0 from isSalida.
     */
    boolean isSalida =false;

    /**
     * Returns the flag as 1 or 0 rather than a boolean: 1 after setSalida(true) and 0 on a fresh
     * object, so callers must compare the result with an int.
     */
    public int isSalida() {
        if (isSalida)return 1;
        return 0;
    }

    public void setSalida(boolean salida) {
        isSalida = salida;

    }

    public String getIdElemento() {
        return idElemento;
    }

    public void setIdElemento(String idElemento) {
        this.idElemento = idElemento;
    }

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

    public String getObservacionesElemento() {
        return observacionesElemento;
    }

    public void setObservacionesElemento(String observacionesElemento) {
        this.observacionesElemento = observacionesElemento;
    }

    public String getFotoelemento() {
        return fotoelemento;
    }

    public void setFotoelemento(String fotoelemento) {
        this.fotoelemento = fotoelemento;
    }

    public String getIdPropietario() {
        return idPropietario;
    }

    public void setIdPropietario(String idPropietario) {
        this.idPropietario = idPropietario;
    }

    public String getTipoelemento() {
        return tipoelemento;
    }

    public void setTipoelemento(String tipoelemento) {
        this.tipoelemento = tipoelemento;
    }

    public String getIdActivo() {
        return idActivo;
    }

    public void setIdActivo(String idActivo) {
        this.idActivo = idActivo;
    }

    public String getFechavencimiento() {
        return fechavencimiento;
    }

    public void setFechavencimiento(String fechavencimiento) {
        this.fechavencimiento = fechavencimiento;
    }

    public String getFechaEntrada() {
        return FechaEntrada;
    }

    public void setFechaEntrada(String fechaEntrada) {
        FechaEntrada = fechaEntrada;
    }

    /**
     * Null fields print as the text null inside the quotes, and isSalida prints as true or false
     * here, unlike the 1 or 0 returned by its getter.
     */
    @Override
    public String toString() {
        return "PojoElementoVisitante{" +
                "idElemento='" + idElemento + '\'' +
                ", marcaElemento='" + marcaElemento + '\'' +
                ", serial='" + serial + '\'' +
                ", observacionesElemento='" + observacionesElemento + '\'' +
                ", fotoelemento='" + fotoelemento + '\'' +
                ", idPropietario='" + idPropietario + '\'' +
                ", tipoelemento='" + tipoelemento + '\'' +
                ", idActivo='" + idActivo + '\'' +
                ", fechavencimiento='" + fechavencimiento + '\'' +
                ", FechaEntrada='" + FechaEntrada + '\'' +
                ", isSalida=" + isSalida +
                '}';
    }
}
