/*
 * Carries one photo's references side by side: a File, an Android content Uri, a path String, a
 * name, an int image value and a boolean flag, all set and read independently. No setter keeps
 * these fields consistent with one another, so a caller that replaces the File must also update
 * the Uri, path and name itself.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo;

import android.net.Uri;

import java.io.File;

public class PojoFotoElemento
{
    File fotoFileArg;
    Uri contentUriArg;
    /**
     * Defaults to 0 until setImagenArg is called.
     */
    int imagenArg;
    String nombreFotoArg;
    boolean isFotoArg;
    String pathFotoElementoArg;

    public String getPathFotoElementoArg() {
        return pathFotoElementoArg;
    }

    public void setPathFotoElementoArg(String pathFotoElementoArg) {
        this.pathFotoElementoArg = pathFotoElementoArg;
    }

    public File getFotoFileArg() {
        return fotoFileArg;
    }

    public void setFotoFileArg(File fotoFileArg) {
        this.fotoFileArg = fotoFileArg;
    }

    public Uri getContentUriArg() {
        return contentUriArg;
    }

    public void setContentUriArg(Uri contentUriArg) {
        this.contentUriArg = contentUriArg;
    }

    public int getImagenArg() {
        return imagenArg;
    }

    public void setImagenArg(int imagenArg) {
        this.imagenArg = imagenArg;
    }

    public String getNombreFotoArg() {
        return nombreFotoArg;
    }

    public void setNombreFotoArg(String nombreFotoArg) {
        this.nombreFotoArg = nombreFotoArg;
    }

    public boolean isFotoArg() {
        return isFotoArg;
    }

    public void setFotoArg(boolean fotoArg) {
        isFotoArg = fotoArg;
    }
}
