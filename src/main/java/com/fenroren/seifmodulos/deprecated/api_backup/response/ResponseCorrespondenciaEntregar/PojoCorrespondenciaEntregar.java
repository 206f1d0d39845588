/*
 * Holds one correspondence record as plain mutable fields: a record id, a due date and a
 * correspondence-type id kept as strings, plus a check flag. Callers fill it through the setters
 * and read it back through the getters. booleanToInt turns the flag into 1 or 0, and toString
 * prints all four fields.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseCorrespondenciaEntregar;

public class PojoCorrespondenciaEntregar {
    //region de Propiedades
    String idRegistro;
    String fechaVencimiento;
    String idTipoCorrespondencia;
    /**
     * As a Java boolean field it starts as false until setValueCheck runs.
     */
    boolean valueCheck;
    //endregion
    // region de Metodos getters and setters


    public String getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(String idRegistro) {
        this.idRegistro = idRegistro;
    }

    public String getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setFechaVencimiento(String fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public String getIdTipoCorrespondencia() {
        return idTipoCorrespondencia;
    }

    public void setIdTipoCorrespondencia(String idTipoCorrespondencia) {
        this.idTipoCorrespondencia = idTipoCorrespondencia;
    }

    public boolean isValueCheck() {
        return valueCheck;
    }

    public void setValueCheck(boolean valueCheck) {
        this.valueCheck = valueCheck;
    }
    /**
     * Reads the flag through isValueCheck and maps true to 1 and false to 0, so a fresh instance
     * returns 0.
     */
    public int booleanToInt() {
        int value;
        if (isValueCheck()) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }


    /**
     * Wraps the three strings in single quotes but prints the flag bare, for example
     * valueCheck=true.
     */
    @Override
    public String toString() {
        return "PojoCorrespondenciaEntregar{" +
                "idRegistro='" + idRegistro + '\'' +
                ", fechaVencimiento='" + fechaVencimiento + '\'' +
                ", idTipoCorrespondencia='" + idTipoCorrespondencia + '\'' +
                ", valueCheck=" + valueCheck +
                '}';
    }
}
