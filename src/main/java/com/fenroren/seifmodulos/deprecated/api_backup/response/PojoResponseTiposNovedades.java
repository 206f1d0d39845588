/*
 * Pairs an idRegistro with a novedad string; the constructor sets both, and each setter replaces
 * one without touching the other.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class PojoResponseTiposNovedades
{
    String idRegistro;
    String novedad;

    /**
     * Both parameters are String, so the compiler cannot catch them passed in reverse.
     */
    public PojoResponseTiposNovedades(String idRegistro, String novedad)
    {
        this.idRegistro = idRegistro;
        this.novedad = novedad;
    }

    public String getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(String idRegistro) {
        this.idRegistro = idRegistro;
    }

    public String getNovedad() {
        return novedad;
    }

    public void setNovedad(String novedad) {
        this.novedad = novedad;
    }
}
