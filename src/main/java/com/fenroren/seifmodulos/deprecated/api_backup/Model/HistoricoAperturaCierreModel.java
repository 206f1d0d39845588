/*
 * Holds one history entry for a point: record id, management type, point id and description, a
 * novelty, observations, a photo and the registration date, all as text. Only the implicit
 * no-argument constructor exists, so every field starts null until its setter runs.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class HistoricoAperturaCierreModel {
    String idregistro;
    String TipoGestion;
    String idPunto;
    String Descripcion_Puntos;
    String Novedad;
    String observaciones;
    /**
     * The photo is kept as a String; this class neither encodes nor decodes it.
     */
    String foto;
    /**
     * The registration date is plain text, so its format is whatever the caller stores, and
     * nothing here parses it.
     */
    String FechaRegistro;

    public String getIdregistro() {
        return idregistro;
    }

    public void setIdregistro(String idregistro) {
        this.idregistro = idregistro;
    }

    public String getTipoGestion() {
        return TipoGestion;
    }

    public void setTipoGestion(String tipoGestion) {
        TipoGestion = tipoGestion;
    }

    public String getIdPunto() {
        return idPunto;
    }

    public void setIdPunto(String idPunto) {
        this.idPunto = idPunto;
    }

    public String getDescripcion_Puntos() {
        return Descripcion_Puntos;
    }

    public void setDescripcion_Puntos(String descripcion_Puntos) {
        Descripcion_Puntos = descripcion_Puntos;
    }

    public String getNovedad() {
        return Novedad;
    }

    public void setNovedad(String novedad) {
        Novedad = novedad;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFechaRegistro() {
        return FechaRegistro;
    }

    public void setFechaRegistro(String fechaRegistro) {
        FechaRegistro = fechaRegistro;
    }
}
