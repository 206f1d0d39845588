/*
 * Mutable holder for one question asked at a point, identified by the point's id and name. It also
 * tracks the answer state: the answer text, an answered flag and an on/off option flag. It tracks
 * the photo state as well: whether a photo is taken, plus its file, path, name and Uri. The
 * constructor fills only the point and question fields. Every other field keeps its default until
 * a setter changes it. No setter validates or cross-checks its input.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Pojo;

import android.net.Uri;

import java.io.File;

public class PojoPreguntaRiesgo {

    /**
     * The constructor never sets nfc, so it stays null until setNfc is called.
     */
    String nombre_punto,idPreguntas,Pregunta,nfc,ID_Puntos;
    /**
     * Starts as an empty string rather than null, so reading it before any answer yields "".
     */
    String RespuestaNovedad = "";

    boolean Respondido = false;
    /**
     * This name holds until setNombrefoto replaces it, even when a photo file or Uri has been set.
     */
    String nombrefoto = "sinfoto.jpg";


    boolean TomaFotografia = false;
    /**
     * fotoFile, Path and uri all start null. Nothing in this class keeps them consistent with each
     * other or with TomaFotografia.
     */
    File fotoFile;
    String Path;

    boolean opcionNovedad = false;

    Uri uri = null;

    public PojoPreguntaRiesgo(String ID_Puntos, String nombre_punto, String idPregunta, String Pregunta){
        this.ID_Puntos = ID_Puntos;
        this.nombre_punto = nombre_punto;
        this.idPreguntas = idPregunta;
        this.Pregunta = Pregunta;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean getOpcionNovedad() {
        return opcionNovedad;
    }
    /**
     * Turns the flag into a number: false gives 0 and true gives 1, so after
     * setOpcionNovedad(true) this returns 1.
     */
    public int getOpcionNovedadCast() {
        if(!opcionNovedad){
            return 0;
        } else {
            return 1;
        }
    }

    public void setOpcionNovedad(boolean opcionNovedad) {
        this.opcionNovedad = opcionNovedad;
    }

    /**
     * The field is a primitive that is boxed on return. setRespondido unboxes its argument, so
     * passing null throws a NullPointerException.
     */
    public Boolean getRespondido() {
        return Respondido;
    }

    public void setRespondido(Boolean respondido) {
        Respondido = respondido;
    }

    public String getRespuestaNovedad() {
        return RespuestaNovedad;
    }

    public void setRespuestaNovedad(String respuestaNovedad) {
        this.RespuestaNovedad = respuestaNovedad;
    }

    public String getID_Puntos() {
        return ID_Puntos;
    }

    public void setID_Puntos(String ID_Puntos) {
        this.ID_Puntos = ID_Puntos;
    }

    public String getNfc() {
        return nfc;
    }

    public void setNfc(String nfc) {
        this.nfc = nfc;
    }

    public String getNombre_punto() {
        return nombre_punto;
    }

    public void setNombre_punto(String nombre_punto) {
        this.nombre_punto = nombre_punto;
    }

    public String getIdPreguntas() {
        return idPreguntas;
    }

    public void setIdPreguntas(String idPreguntas) {
        this.idPreguntas = idPreguntas;
    }

    public String getPregunta() {
        return Pregunta;
    }

    public void setPregunta(String pregunta) {
        Pregunta = pregunta;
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


    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getNombrefoto() {
        return nombrefoto;
    }

    public void setNombrefoto(String nombrefoto) {
        this.nombrefoto = nombrefoto;
    }

    @Override
    public String toString() {
        // The result leaves out nombre_punto, nfc, Respondido and opcionNovedad. fotoFile and uri
        // print through their own toString, or as "null".
        return "PojoPreguntaRiesgo{" +
                "ID_Puntos='" + ID_Puntos +
                "', RepsuestaNovedad='" + RespuestaNovedad + '\'' +
                ", idPregunta='" + idPreguntas + '\'' +
                ", Pregunta='" + Pregunta + '\'' +
                ", nombrefoto='" + nombrefoto + '\'' +
                ", TomaFotografia=" + TomaFotografia +
                ", fotoFile=" + fotoFile +
                ", contentUri=" + uri +
                ", Path='" + Path + '\'' +
                '}';
    }
}
