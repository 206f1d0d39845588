/*
 * Same shape as the owner pair but with sender key names: both strings come unchanged from the
 * constructor or the setters, and the single two-argument constructor is the only way to create
 * one.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseResidente;

/**
 * One resident, sent as a correspondence sender: the keys are idRemitente and nombreRemitente,
 * as DataRemitentes reads them.
 */
public class PojoResidente {
    String idRemitente;
    String nombreRemitente;

    public String getIdRemitente() {
        return idRemitente;
    }

    public void setIdRemitente(String idRemitente) {
        this.idRemitente = idRemitente;
    }

    public String getNombreRemitente() {
        return nombreRemitente;
    }

    public void setNombreRemitente(String nombreRemitente) {
        this.nombreRemitente = nombreRemitente;
    }

    public PojoResidente(String idRemitente, String nombreRemitente) {
        this.idRemitente = idRemitente;
        this.nombreRemitente = nombreRemitente;
    }
}
