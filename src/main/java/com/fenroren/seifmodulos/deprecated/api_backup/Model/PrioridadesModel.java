/*
 * Holds a requirement priority as an id and a name, both text, set together by the only
 * constructor and replaceable later through the setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class PrioridadesModel {
    String idPrioridad_requerimiento;
    String Prioridad;

    public String getIdPrioridad_requerimiento() {
        return idPrioridad_requerimiento;
    }

    public void setIdPrioridad_requerimiento(String idPrioridad_requerimiento) {
        this.idPrioridad_requerimiento = idPrioridad_requerimiento;
    }

    public String getPrioridad() {
        return Prioridad;
    }

    public void setPrioridad(String prioridad) {
        Prioridad = prioridad;
    }

    /**
     * There is no no-argument constructor, so an instance always receives both values up front.
     */
    public PrioridadesModel(String idPrioridad_requerimiento, String prioridad) {
        this.idPrioridad_requerimiento = idPrioridad_requerimiento;
        Prioridad = prioridad;
    }
}
