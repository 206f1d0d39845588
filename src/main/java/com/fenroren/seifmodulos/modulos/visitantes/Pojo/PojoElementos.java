/*
 * Holds one element entry as plain mutable fields: its identifiers, descriptive text, zone, dates,
 * a photo reference kept as a path, a File and a Uri, and a check flag. The accessors read and
 * write the fields directly, with no checks or copying. The fields are package-private, so classes
 * in the same package can also reach them without the methods. The check flag can be read as a
 * boolean or as 1 or 0.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Pojo;

import android.net.Uri;

import java.io.File;

public class PojoElementos  {
    String path;
    File file;
    Uri url;
    /**
     * An int to which this class gives no meaning; it defaults to 0.
     */
    int imagen;
    String nombreFoto;
    String serial;
    String marca;
    String tipoElemento;
    String observacion;
    String zonaIngreso;
    String idZonaIngreso;
    String fechaHasta;
    String tipoIngresoElemento;
    String nombrePersona;
    /**
     * No method here assigns this field, because the tipoIngresoEquipo accessors work on
     * tipoIngresoElemento instead; it stays null unless code in the package sets it directly.
     */
    String tipoIngresoEquipo;
    String idElemento;
    String idPropietario;
    String idTipoElemento;
    String fechaRegistro;
    /**
     * Defaults to false; isValueCheck, getValueCheck and booleanToInt all read it.
     */
    boolean valueCheck;

    public String getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(String fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getIdZonaIngreso() {
        return idZonaIngreso;
    }

    public void setIdZonaIngreso(String idZonaIngreso) {
        this.idZonaIngreso = idZonaIngreso;
    }

    public boolean isValueCheck() {
        return valueCheck;
    }

    public String getIdElemento() {
        return idElemento;
    }

    public void setIdElemento(String idElemento) {
        this.idElemento = idElemento;
    }

    public String getIdTipoElemento() {
        return idTipoElemento;
    }

    public void setIdTipoElemento(String idTipoElemento) {
        this.idTipoElemento = idTipoElemento;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getUrl() {
        return url;
    }

    public void setUrl(Uri url) {
        this.url = url;
    }

    public int getImagen() {
        return imagen;
    }

    public void setImagen(int imagen) {
        this.imagen = imagen;
    }

    public String getNombreFoto() {
        return nombreFoto;
    }

    public void setNombreFoto(String nombreFoto) {
        this.nombreFoto = nombreFoto;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getTipoElemento() {
        return tipoElemento;
    }

    public void setTipoElemento(String tipoElemento) {
        this.tipoElemento = tipoElemento;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getZonaIngreso() {
        return zonaIngreso;
    }

    public void setZonaIngreso(String zonaIngreso) {
        this.zonaIngreso = zonaIngreso;
    }

    public String getFechaHasta() {
        return fechaHasta;
    }

    public void setFechaHasta(String fechaHasta) {
        this.fechaHasta = fechaHasta;
    }

    /**
     * Reads tipoIngresoElemento, so it returns the same value as getTipoIngresoElemento.
     */
    public String getTipoIngresoEquipo() {
        return tipoIngresoElemento;
    }

    /**
     * Writes tipoIngresoElemento, so a later setTipoIngresoElemento call overwrites what this set,
     * and the reverse is also true.
     */
    public void setTipoIngresoEquipo(String tipoIngresoEquipo) {
        this.tipoIngresoElemento = tipoIngresoEquipo;
    }

    public String getTipoIngresoElemento() {
        return tipoIngresoElemento;
    }

    public void setTipoIngresoElemento(String tipoIngresoElemento) {
        this.tipoIngresoElemento = tipoIngresoElemento;
    }

    public String getNombrePersona() {
        return nombrePersona;
    }

    public void setNombrePersona(String nombrePersona) {
        this.nombrePersona = nombrePersona;
    }

    public String getIdPropietario() {
        return idPropietario;
    }

    public void setIdPropietario(String idPropietario) {
        this.idPropietario = idPropietario;
    }

    /**
     * Returns the same value as isValueCheck.
     */
    public boolean getValueCheck() {
        return valueCheck;
    }

    public void setValueCheck(boolean valueCheck) {
        this.valueCheck = valueCheck;
    }
    /**
     * Turns the check flag into a number: true gives 1 and false gives 0.
     */
    public int booleanToInt(){
        if (getValueCheck()){
            return 1;
        }
        else{
            return 0;
        }
    }
    /**
     * Lists every field except fechaRegistro; the tipoIngresoEquipo entry shows that separate
     * field, not the value the matching getter returns.
     */
    @Override
    public String toString() {
        return "PojoElementos{" +
                "path='" + path + '\'' +
                ", file=" + file +
                ", url=" + url +
                ", imagen=" + imagen +
                ", nombreFoto='" + nombreFoto + '\'' +
                ", serial='" + serial + '\'' +
                ", marca='" + marca + '\'' +
                ", tipoElemento='" + tipoElemento + '\'' +
                ", observacion='" + observacion + '\'' +
                ", zonaIngreso='" + zonaIngreso + '\'' +
                ", idZonaIngreso='" + idZonaIngreso + '\'' +
                ", fechaHasta='" + fechaHasta + '\'' +
                ", tipoIngresoElemento='" + tipoIngresoElemento + '\'' +
                ", nombrePersona='" + nombrePersona + '\'' +
                ", tipoIngresoEquipo='" + tipoIngresoEquipo + '\'' +
                ", idElemento='" + idElemento + '\'' +
                ", idPropietario=" + idPropietario +
                ", idTipoElemento=" + idTipoElemento +
                ", valueCheck=" + valueCheck +
                '}';
    }
}
