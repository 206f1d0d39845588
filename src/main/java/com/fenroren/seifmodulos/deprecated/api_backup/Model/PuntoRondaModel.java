/*
 * Holds one round point: its id, sede id, NFC value, name, supervisor, risk and zones, all as
 * text. The only constructor sets all seven; the getters and setters then read or replace single
 * values.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class PuntoRondaModel {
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

    public String getPunto_supervisor() {
        return punto_supervisor;
    }

    public void setPunto_supervisor(String punto_supervisor) {
        this.punto_supervisor = punto_supervisor;
    }

    public String getRiesgo() {
        return Riesgo;
    }

    public void setRiesgo(String riesgo) {
        Riesgo = riesgo;
    }

    public String getZonas() {
        return Zonas;
    }

    public void setZonas(String zonas) {
        Zonas = zonas;
    }

    public String getIdSede() {
        return idSede;
    }

    public void setIdSede(String idSede) {
        this.idSede = idSede;
    }

    /**
     * The sede id is the second argument, though the fields list it fifth; since all parameters
     * are Strings, passing nfc in that slot still compiles and silently shifts the values.
     */
    public PuntoRondaModel(String ID_Puntos,String idSede, String nfc, String nombre_punto, String punto_supervisor, String riesgo, String zonas) {
        this.ID_Puntos = ID_Puntos;
        this.nfc = nfc;
        this.nombre_punto = nombre_punto;
        this.punto_supervisor = punto_supervisor;
        this.idSede=idSede;
        this.Riesgo = riesgo;
        this.Zonas = zonas;
    }

    String ID_Puntos;
    String nfc;
    String nombre_punto;
    String punto_supervisor;
    String idSede;
    String Riesgo;
    /**
     * Riesgo and Zonas are single strings; this class neither splits nor parses them.
     */
    String Zonas;
}
