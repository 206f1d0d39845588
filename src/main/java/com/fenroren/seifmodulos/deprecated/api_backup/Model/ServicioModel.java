/*
 * Holds one service record: its id, modality, direct costs, AIU, monthly total, sector type id and
 * service type id. Only the implicit no-argument constructor exists, so every field is null until
 * its setter runs.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class ServicioModel {
    String idServicio;
    String Modalidad;
    /**
     * Costos_Directos, AIU and Total_Mensual are stored as Strings, so this class computes nothing
     * from them and checks no relation between them.
     */
    String Costos_Directos;
    String AIU;
    String Total_Mensual;
    String TipoSectorid;
    String TipoServicioid;

    public String getIdServicio() {
        return idServicio;
    }

    public void setIdServicio(String idServicio) {
        this.idServicio = idServicio;
    }

    public String getModalidad() {
        return Modalidad;
    }

    public void setModalidad(String modalidad) {
        Modalidad = modalidad;
    }

    public String getCostos_Directos() {
        return Costos_Directos;
    }

    public void setCostos_Directos(String costos_Directos) {
        Costos_Directos = costos_Directos;
    }

    public String getAIU() {
        return AIU;
    }

    public void setAIU(String AIU) {
        this.AIU = AIU;
    }

    public String getTotal_Mensual() {
        return Total_Mensual;
    }

    public void setTotal_Mensual(String total_Mensual) {
        Total_Mensual = total_Mensual;
    }

    public String getTipoSectorid() {
        return TipoSectorid;
    }

    public void setTipoSectorid(String tipoSectorid) {
        TipoSectorid = tipoSectorid;
    }

    public String getTipoServicioid() {
        return TipoServicioid;
    }

    public void setTipoServicioid(String tipoServicioid) {
        TipoServicioid = tipoServicioid;
    }
}
