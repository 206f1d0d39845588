/*
 * Pairs an idRegistro with a proceso string, set together by the constructor and one at a time by
 * setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class PojoTiposProceso {

    String idRegistro;
    String proceso;


    /**
     * Null arguments are stored as given; nothing here checks them.
     */
    public PojoTiposProceso(String idRegistro, String proceso)
    {
        this.idRegistro = idRegistro;
        this.proceso = proceso;
    }

    public String getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(String idRegistro) {
        this.idRegistro = idRegistro;
    }

    public String getProceso() {
        return proceso;
    }

    public void setProceso(String proceso) {
        this.proceso = proceso;
    }
}
