/*
 * Holds an idPunto and namePunto pair, set by the two-argument constructor and editable through
 * setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class PojoPuntosControlLocales {

    String idPunto;
    String namePunto;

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

    /**
     * The only constructor; both arguments are String, so the compiler does not check their order.
     */
    public PojoPuntosControlLocales(String idPunto, String namePunto)
    {
      this.idPunto = idPunto;
      this.namePunto = namePunto;
    }
}
