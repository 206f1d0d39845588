/*
 * Pairs an idRegistro with a regional string, both given to the constructor and replaceable
 * through setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class PojoRegionales {

    String idRegistro;
    String regional;

    /**
     * With no other constructor, every instance starts from these two values, null included if
     * passed.
     */
    public PojoRegionales(String idRegistro, String regional)
    {
        this.idRegistro = idRegistro;
        this.regional = regional;
    }

    public String getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(String idRegistro) {
        this.idRegistro = idRegistro;
    }

    public String getRegional() {
        return regional;
    }

    public void setRegional(String regional) {
        this.regional = regional;
    }
}
