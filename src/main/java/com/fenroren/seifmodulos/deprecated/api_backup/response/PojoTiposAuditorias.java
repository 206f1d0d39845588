/*
 * Pairs an idTipoAuditoria with an auditoria string, both fixed by the constructor and replaceable
 * through setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

public class PojoTiposAuditorias {

    String idTipoAuditoria;
    String auditoria;


    /**
     * The only constructor takes the id first and the auditoria text second; both are String, so
     * reversed arguments compile.
     */
    public PojoTiposAuditorias(String  idTipoAuditoria, String auditoria)
    {
        this.idTipoAuditoria = idTipoAuditoria;
        this.auditoria = auditoria;
    }

    public String getIdTipoAuditoria() {
        return idTipoAuditoria;
    }

    public void setIdTipoAuditoria(String  idTipoAuditoria) {
        this.idTipoAuditoria = idTipoAuditoria;
    }

    public String getAuditoria() {
        return auditoria;
    }

    public void setAuditoria(String auditoria) {
        this.auditoria = auditoria;
    }
}
