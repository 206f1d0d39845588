/*
 * Plain mutable holder for one stored notification record (identifier, history date, title,
 * message body, sender id and sender name), all kept as strings. The history screen's adapter
 * reads the date, sender name, title and message through the getters to fill each list row.
 * Nothing here parses or validates a value.
 */
package com.fenroren.seifmodulos.configuracion.Notificaciones.Model;

public class HistoricoNotificacionModel {

    String  idHis_Notificacion,Fecha_Historico,Titulo,mensaje,id_emisor,name_emisor;

    /**
     * The six arguments are all strings and positional, so callers must keep this order. None of
     * them is checked for null.
     */
    public HistoricoNotificacionModel(String idHis_Notificacion, String fecha_Historico, String titulo, String mensaje, String id_emisor, String name_emisor) {
        this.idHis_Notificacion = idHis_Notificacion;
        Fecha_Historico = fecha_Historico;
        Titulo = titulo;
        this.mensaje = mensaje;
        this.id_emisor = id_emisor;
        this.name_emisor = name_emisor;
    }

    public String getIdHis_Notificacion() {
        return idHis_Notificacion;
    }

    public void setIdHis_Notificacion(String idHis_Notificacion) {
        this.idHis_Notificacion = idHis_Notificacion;
    }

    public String getFecha_Historico() {
        return Fecha_Historico;
    }

    public void setFecha_Historico(String fecha_Historico) {
        Fecha_Historico = fecha_Historico;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getId_emisor() {
        return id_emisor;
    }

    public void setId_emisor(String id_emisor) {
        this.id_emisor = id_emisor;
    }

    public String getName_emisor() {
        return name_emisor;
    }

    public void setName_emisor(String name_emisor) {
        this.name_emisor = name_emisor;
    }
}
