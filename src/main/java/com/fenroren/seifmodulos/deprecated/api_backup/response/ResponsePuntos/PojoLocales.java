/*
 * Describes one local as an id and a name, plus per-item state. That state is a check flag,
 * remarks, and photo data: a file name, a taken-photo flag, a File, an Android Uri and a path
 * string. Setters store values as given and getters return them unchanged. Nothing links the photo
 * fields to each other, so each one must be set on its own. nombreLocal has two accessor pairs.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponsePuntos;

import android.net.Uri;

import java.io.File;

public class PojoLocales {
    //region de Propiedades
    String idLocal;
    String nombreLocal;
    boolean valueCheck;
    String Observaciones;
    /**
     * Starts as the fixed name sinfoto.jpg rather than null, so getNombrefoto has a value before
     * any photo name is set.
     */
    String nombrefoto="sinfoto.jpg";
    /**
     * The explicit false matches the default a boolean field would get anyway.
     */
    boolean TomaFotografia=false;
    File fotoFile;
    Uri contentUri;
    String Path;
    //endregion
    // region de Metodos getters and setters

    public String getNombreLocal() {
        return nombreLocal;
    }

    public void setNombreLocal(String nombreLocal) {
        this.nombreLocal = nombreLocal;
    }

    public boolean isValueCheck() {
        return valueCheck;
    }

    public void setValueCheck(boolean valueCheck) {
        this.valueCheck = valueCheck;
    }
    /**
     * Maps valueCheck to an int: true gives 1 and false gives 0, so a new instance returns 0.
     */
    public int booleanToInt() {
        int value;
        if (isValueCheck()) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }

    public String getObservaciones() {
        return Observaciones;
    }

    public void setObservaciones(String observaciones) {
        Observaciones = observaciones;
    }

    public String getNombrefoto() {
        return nombrefoto;
    }

    public void setNombrefoto(String nombrefoto) {
        this.nombrefoto = nombrefoto;
    }

    public boolean isTomaFotografia() {
        return TomaFotografia;
    }

    public void setTomaFotografia(boolean tomaFotografia) {
        TomaFotografia = tomaFotografia;
    }

    public File getFotoFile() {
        return fotoFile;
    }

    public void setFotoFile(File fotoFile) {
        this.fotoFile = fotoFile;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public void setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getIdLocal() {
        return idLocal;
    }

    public void setIdLocal(String idLocal) {
        this.idLocal = idLocal;
    }

    /**
     * Second getter for nombreLocal; it returns exactly what getNombreLocal returns.
     */
    public String getNameLocal() {
        return nombreLocal;
    }

    /**
     * Writes the same field as setNombreLocal, so whichever of the two setters runs last decides
     * the name.
     */
    public void setNameLocal(String nameLocal) {
        this.nombreLocal = nameLocal;
    }

    /**
     * Labels nombreLocal as nameLocal and leaves valueCheck out. fotoFile and contentUri print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "PojoLocales{" +
                "idLocal='" + idLocal + '\'' +
                ", nameLocal='" + nombreLocal + '\'' +
                ", Observaciones='" + Observaciones + '\'' +
                ", nombrefoto='" + nombrefoto + '\'' +
                ", TomaFotografia=" + TomaFotografia +
                ", fotoFile=" + fotoFile +
                ", contentUri=" + contentUri +
                ", Path='" + Path + '\'' +
                '}';
    }


}
