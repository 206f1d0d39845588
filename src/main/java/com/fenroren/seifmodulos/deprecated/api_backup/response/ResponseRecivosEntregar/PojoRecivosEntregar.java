/*
 * Mutable holder for one receipt row: a selection flag plus an identifier, an invoice number and a
 * contract number, all kept as strings, with plain getters and setters.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseRecivosEntregar;

public class PojoRecivosEntregar {
    boolean valueCheck;
    String idIngresosServiciosPub;
    String numeroFactura;
    String numeroContrato;

    public boolean isValueCheck() {
        return valueCheck;
    }

    public void setValueCheck(boolean valueCheck) {
        this.valueCheck = valueCheck;
    }

    public String getIdIngresosServiciosPub() {
        return idIngresosServiciosPub;
    }

    public void setIdIngresosServiciosPub(String idIngresosServiciosPub) {
        this.idIngresosServiciosPub = idIngresosServiciosPub;
    }

    public String getNumeroFactura() {
        return numeroFactura;
    }

    public void setNumeroFactura(String numeroFactura) {
        this.numeroFactura = numeroFactura;
    }

    public String getNumeroContrato() {
        return numeroContrato;
    }

    public void setNumeroContrato(String numeroContrato) {
        this.numeroContrato = numeroContrato;
    }

    /**
     * Turns the selection flag into a number, 1 when checked and 0 otherwise; for example,
     * valueCheck true gives 1 and a new object, whose flag defaults to false, gives 0.
     */
    public int booleanToInt() {
        if (isValueCheck()) {
            return 1;
        } else return 0;
    }

    @Override
    public String toString() {
        // Prints the three strings first and the flag last; a field that was never set appears as
        // null.
        return "PojoRecivosEntregar{" +
            "idIngresosServiciosPub='" + idIngresosServiciosPub + '\'' +
            ", numeroFactura='" + numeroFactura + '\'' +
            ", numeroContrato='" + numeroContrato + '\'' +
            ", valueCheck=" + valueCheck +
            '}';
    }
}
