/*
 * Holds a point's idPunto and namePunto together with idSede and idZona; all are strings set by
 * the constructor and later editable through setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class PojoPuntosCierreApertura {

    String idPunto;
    String namePunto;
    String idSede;
    String idZona;

    /**
     * Arguments run idPunto, namePunto, idSede, idZona; since all four are String, a swapped pair
     * still compiles and silently lands in the wrong field.
     */
    public PojoPuntosCierreApertura(String idPunto, String namePunto, String idSede, String idZona)
    {
        this.idPunto = idPunto;
        this.namePunto = namePunto;
        this.idSede = idSede;
        this.idZona = idZona;
    }

    public String getIdSede() {
        return idSede;
    }

    public void setIdSede(String idSede) {
        this.idSede = idSede;
    }

    public String getIdPunto() {
        return idPunto;
    }

    public void setIdPunto(String idPunto) {
        this.idPunto = idPunto;
    }

    public String getNamePunto() {
        return namePunto;
    }

    public void setNamePunto(String namePunto) {
        this.namePunto = namePunto;
    }

    public String getIdZona() {
        return idZona;
    }

    public void setIdZona(String idZona) {
        this.idZona = idZona;
    }
}
