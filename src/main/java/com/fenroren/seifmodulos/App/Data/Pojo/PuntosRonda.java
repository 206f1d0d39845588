/*
 * A data holder for one round point, filled from JSON by Gson. Every field is a String bound to
 * its JSON key through @SerializedName, so a Java field can be renamed without changing the wire
 * format. The class has only plain getters and setters and a toString for logging.
 */
package com.fenroren.seifmodulos.App.Data.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Representa un Punto en una Ronda.
 */
public class PuntosRonda {

    /**
     * The key given here, not the field name, is what Gson matches, so this string has to match
     * the JSON exactly, including case.
     */
    @SerializedName("ID_Puntos")
    private String ID_Puntos;

    @SerializedName("idSede")
    private String idSede;

    @SerializedName("nfc")
    private String nfc;

    @SerializedName("nombre_punto")
    private String nombre_punto;

    @SerializedName("punto_supervisor")
    private String punto_supervisor;

    @SerializedName("Riesgo")
    private String Riesgo;

    @SerializedName("Zonas")
    private String Zonas;

    // --- Getters y Setters ---

    public String getID_Puntos() {
        return ID_Puntos;
    }

    public void setID_Puntos(String ID_Puntos) {
        this.ID_Puntos = ID_Puntos;
    }

    public String getIdSede() {
        return idSede;
    }

    public void setIdSede(String idSede) {
        this.idSede = idSede;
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

    public String getPunto_supervisor() {
        return punto_supervisor;
    }

    public void setPunto_supervisor(String punto_supervisor) {
        this.punto_supervisor = punto_supervisor;
    }

    public String getRiesgo() {
        return Riesgo;
    }

    /**
     * The parameter differs from the field only by case, which is why the field can be assigned
     * without this.
     */
    public void setRiesgo(String riesgo) {
        Riesgo = riesgo;
    }

    public String getZonas() {
        return Zonas;
    }

    public void setZonas(String zonas) {
        Zonas = zonas;
    }

    // --- Debug ---

    @Override
    public String toString() {
        // Fields that are null print as the text null inside the quotes, for example nfc='null'.
        return "PuntosRonda{" +
                "ID_Puntos='" + ID_Puntos + '\'' +
                ", idSede='" + idSede + '\'' +
                ", nfc='" + nfc + '\'' +
                ", nombre_punto='" + nombre_punto + '\'' +
                ", punto_supervisor='" + punto_supervisor + '\'' +
                ", Riesgo='" + Riesgo + '\'' +
                ", Zonas='" + Zonas + '\'' +
                '}';
    }
}
