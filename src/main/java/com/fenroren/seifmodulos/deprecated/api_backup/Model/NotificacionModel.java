/*
 * Holds one notification history entry: its id, history date, title, message and the sender's id
 * and name. The only constructor takes all six, so there is no empty instance; the setters can
 * later replace any single value.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class NotificacionModel {
    String idHis_Notificacion;
    String Fecha_Historico;
    String Titulo;
    String mensaje;
    /**
     * The sender id and the sender name are separate fields, and nothing here checks that they
     * describe the same sender.
     */
    String id_emisor;
    String name_emisor;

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

    /**
     * Argument order matches the field order; since every parameter is a String, swapping two,
     * such as titulo and mensaje, still compiles and only shows up in the stored data.
     */
    public NotificacionModel(String idHis_Notificacion, String fecha_Historico, String titulo, String mensaje, String id_emisor, String name_emisor) {
        this.idHis_Notificacion = idHis_Notificacion;
        Fecha_Historico = fecha_Historico;
        Titulo = titulo;
        this.mensaje = mensaje;
        this.id_emisor = id_emisor;
        this.name_emisor = name_emisor;
    }
}
