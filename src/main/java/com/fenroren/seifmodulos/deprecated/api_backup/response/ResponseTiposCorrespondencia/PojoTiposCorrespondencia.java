/*
 * Holds one correspondence type as three strings: its identifier, its description and the value
 * named valueFechaVencimiento.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseTiposCorrespondencia;

public class PojoTiposCorrespondencia {
    String idTipo;
    String detalleTipo;
    String valueFechaVencimiento;

    public String getValueFechaVencimiento() {
        return valueFechaVencimiento;
    }

    public void setValueFechaVencimiento(String valueFechaVencimiento) {
        this.valueFechaVencimiento = valueFechaVencimiento;
    }

    public String getIdTipo() {
        return idTipo;
    }

    public void setIdTipo(String idTipo) {
        this.idTipo = idTipo;
    }

    public String getDetalleTipo() {
        return detalleTipo;
    }

    public void setDetalleTipo(String detalleTipo) {
        this.detalleTipo = detalleTipo;
    }

    /**
     * This is the only constructor, and it needs all three values; each one is stored as given,
     * including null.
     */
    public PojoTiposCorrespondencia(String idTipo, String detalleTipo, String valueFechaVencimiento) {
        this.idTipo = idTipo;
        this.detalleTipo = detalleTipo;
        this.valueFechaVencimiento = valueFechaVencimiento;
    }
}
