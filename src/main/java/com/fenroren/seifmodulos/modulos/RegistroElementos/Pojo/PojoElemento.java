/*
 * Plain mutable holder with no logic: each field starts as null or 0 and changes only through its
 * setter, so a value never set reads back as null or 0.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo;

import android.net.Uri;

import java.io.File;

/**
 * Elemento que entra con una persona: tipo, propietario (tipo de equipo), serial, marca,
 * observaciones y su foto (ruta, nombre, Uri, archivo).
 */
public class PojoElemento {
    private String idTipoEquipo;
    private String idTipoElemento;
    private String serial;
    private String marca;
    private String observaciones;
    /**
     * The photo is kept in four separate fields, and no setter updates the others, so the caller
     * must keep path, nombreFoto, url and file in step.
     */
    private String path;
    private String nombreFoto;
    private Uri url;
    private File file;
    /**
     * The int fields cannot be null, so they hold 0 until set, and that 0 cannot be told apart
     * from a 0 that was set.
     */
    private int imagen;
    private int idActivo;

    public String getIdTipoEquipo() { return idTipoEquipo; }
    public void setIdTipoEquipo(String idTipoEquipo) { this.idTipoEquipo = idTipoEquipo; }
    public String getIdTipoElemento() { return idTipoElemento; }
    public void setIdTipoElemento(String idTipoElemento) { this.idTipoElemento = idTipoElemento; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getMarca() { return marca; }
    public void setMarca(String marca) { this.marca = marca; }
    public String getObservaciones() { return observaciones; }
    public void setObservaciones(String observaciones) { this.observaciones = observaciones; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getNombreFoto() { return nombreFoto; }
    public void setNombreFoto(String nombreFoto) { this.nombreFoto = nombreFoto; }
    public Uri getUrl() { return url; }
    public void setUrl(Uri url) { this.url = url; }
    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    public int getImagen() { return imagen; }
    public void setImagen(int imagen) { this.imagen = imagen; }
    public int getIdActivo() { return idActivo; }
    public void setIdActivo(int idActivo) { this.idActivo = idActivo; }
}
