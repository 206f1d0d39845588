/*
 * Describes an access entry by idAcceo, nombreAcceso, fechaRegistroAcceso, estadoAcceso and
 * subProyectoId, all held as strings with a getter and setter each.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseAcceso;

public class PojoAcceso
{
    String idAcceo;
    String nombreAcceso;
    /**
     * The date is kept as plain text, so its format is whatever the caller stored.
     */
    String fechaRegistroAcceso;
    String estadoAcceso;
    String subProyectoId;



    public String getIdAcceo() {
        return idAcceo;
    }

    public void setIdAcceo(String idAcceo) {
        this.idAcceo = idAcceo;
    }

    public String getNombreAcceso() {
        return nombreAcceso;
    }

    public void setNombreAcceso(String nombreAcceso) {
        this.nombreAcceso = nombreAcceso;
    }

    public String getFechaRegistroAcceso() {
        return fechaRegistroAcceso;
    }

    public void setFechaRegistroAcceso(String fechaRegistroAcceso) {
        this.fechaRegistroAcceso = fechaRegistroAcceso;
    }

    public String getEstadoAcceso() {
        return estadoAcceso;
    }

    public void setEstadoAcceso(String estadoAcceso) {
        this.estadoAcceso = estadoAcceso;
    }

    public String getSubProyectoId() {
        return subProyectoId;
    }

    public void setSubProyectoId(String subProyectoId) {
        this.subProyectoId = subProyectoId;
    }

    /**
     * Sets only idAcceo, nombreAcceso and subProyectoId; fechaRegistroAcceso and estadoAcceso stay
     * null until their setters are called, so readers of those getters must allow for null.
     */
    public PojoAcceso(String idAcceo, String nombreAcceso, String subProyectoId)
    {
        this.idAcceo = idAcceo;
        this.nombreAcceso = nombreAcceso;
        this.subProyectoId = subProyectoId;
    }
}
