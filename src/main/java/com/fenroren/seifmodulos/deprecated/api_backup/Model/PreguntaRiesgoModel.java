/*
 * Holds one risk question tied to a round point: the question ids, its consecutive number, the
 * question text and security aspect, plus the point's id, NFC value, name and supervisor. The only
 * constructor fills all nine fields, and the getters return them.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class PreguntaRiesgoModel {
    public String getidPregunta() {
        return idPregunta;
    }

    public void setidPregunta(String idPregunta) {
        this.idPregunta = idPregunta;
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

    public String getconsecutivopregunta() {
        return consecutivopregunta;
    }

    public void setconsecutivopregunta(String consecutivopregunta) {
        this.consecutivopregunta = consecutivopregunta;
    }

    public String getPunto_supervisor() {
        return punto_supervisor;
    }

    public void setPunto_supervisor(String punto_supervisor) {
        this.punto_supervisor = punto_supervisor;
    }

    public String getidPreguntas() {
        return  idPreguntas;
    }

    public void setidPreguntas(String idPreguntas) {
    }

    public String getPregunta() {
        return Pregunta;
    }

    public void setPregunta(String Pregunta) {
    }

    public String getAspecto_Seguridad() {
        return Aspecto_Seguridad;
    }

    public void setAspecto_Seguridad(String Aspecto_Seguridad) {
    }

    /**
     * Parameter order differs from field order: idPreguntas comes seventh and Pregunta eighth,
     * while the fields list Pregunta first; every parameter is a String, so a misordered call
     * still compiles. idPregunta and idPreguntas are two distinct fields.
     */
    public PreguntaRiesgoModel(String idPregunta, String ID_Puntos, String nfc, String nombre_punto, String punto_supervisor, String consecutivopregunta, String idPreguntas, String Pregunta, String Aspecto_Seguridad) {
        this.idPregunta = idPregunta;
        this.ID_Puntos = ID_Puntos;
        this.nfc = nfc;
        this.nombre_punto = nombre_punto;
        this.punto_supervisor = punto_supervisor;
        this.consecutivopregunta = consecutivopregunta;
        this.Pregunta = Pregunta;
        this.idPreguntas = idPreguntas;
        this.Aspecto_Seguridad = Aspecto_Seguridad;
    }

    /**
     * Fields are declared after the methods, which Java allows; they have package access, so
     * classes in the same package can read or assign them directly.
     */
    String idPregunta;
    String ID_Puntos;
    String nfc;
    String nombre_punto;
    String punto_supervisor;
    String consecutivopregunta;
    String Pregunta;
    String idPreguntas;
    String Aspecto_Seguridad;
}
