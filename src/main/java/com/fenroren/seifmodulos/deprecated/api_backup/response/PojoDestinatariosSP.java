/*
 * Pairs an idRegistro with a destinatario string, both set at construction and changeable through
 * setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class PojoDestinatariosSP {

    /**
     * The only constructor overwrites these defaults, so a null argument leaves the field null.
     */
    String idRegistro = "";
    String destinatario = "";

    public PojoDestinatariosSP(String idRegistro, String destinatario)
    {
        this.idRegistro = idRegistro;
        this.destinatario = destinatario;
    }

    public String getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(String idRegistro) {
        this.idRegistro = idRegistro;
    }

    public String getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(String destinatario) {
        this.destinatario = destinatario;
    }
}
