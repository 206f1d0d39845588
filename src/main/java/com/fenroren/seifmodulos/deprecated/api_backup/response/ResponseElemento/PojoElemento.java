/*
 * Carries the data of one element as thirteen String fields: identifiers, brand, serial, type name
 * and state, a photo reference, remarks and three date values. Every getter returns its field
 * unchanged. Every setter overwrites its field with no checks, so nulls and any text format pass
 * straight through. toString joins the fields into one line.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseElemento;

public class PojoElemento {
    //region de Propiedades
    String idElemento;
    String marcaElemento;
    String serial;
    String idPropietario;
    String tipoelemento;
    String nombreTipoElemento;
    String estadoTipoElemento ;
    /**
     * Holds whatever string the setter receives; nothing in this class loads, opens or checks the
     * photo it names.
     */
    String fotoelemento ;
    String observacionesElemento ;
    String idAcceso;
    /**
     * The loan, due and registration dates are kept as raw strings, and no parsing or format check
     * happens in this class.
     */
    String fechaprestamo ;
    String fechavencimiento;
    /**
     * Read and written only through its own pair of accessors; it is the one field that toString
     * does not print.
     */
    String fechaRegistro;
    //endregion
    // region de Metodos getters and setters

    public String getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(String fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getFechaprestamo() {
        return fechaprestamo;
    }

    public void setFechaprestamo(String fechaprestamo) {
        this.fechaprestamo = fechaprestamo;
    }

    public String getFechavencimiento() {
        return fechavencimiento;
    }

    public void setFechavencimiento(String fechavencimiento) {
        this.fechavencimiento = fechavencimiento;
    }

    public String getIdAcceso() {
        return idAcceso;
    }

    public void setIdAcceso(String idAcceso) {
        this.idAcceso = idAcceso;
    }

    public String getObservacionesElemento() {
        return observacionesElemento;
    }

    public void setObservacionesElemento(String observacionesElemento) {
        this.observacionesElemento = observacionesElemento;
    }

    public String getFotoelemento() {
        return fotoelemento;
    }

    public void setFotoelemento(String fotoelemento) {
        this.fotoelemento = fotoelemento;
    }

    public String getIdElemento() {
        return idElemento;
    }

    public void setIdElemento(String idElemento) {
        this.idElemento = idElemento;
    }

    public String getMarcaElemento() {
        return marcaElemento;
    }

    public void setMarcaElemento(String marcaElemento) {
        this.marcaElemento = marcaElemento;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getIdPropietario() {
        return idPropietario;
    }

    public void setIdPropietario(String idPropietario) {
        this.idPropietario = idPropietario;
    }

    public String getTipoelemento() {
        return tipoelemento;
    }

    public void setTipoelemento(String tipoelemento) {
        this.tipoelemento = tipoelemento;
    }

    public String getNombreTipoElemento() {
        return nombreTipoElemento;
    }

    public void setNombreTipoElemento(String nombreTipoElemento) {
        this.nombreTipoElemento = nombreTipoElemento;
    }

    public String getEstadoTipoElemento() {
        return estadoTipoElemento;
    }

    public void setEstadoTipoElemento(String estadoTipoElemento) {
        this.estadoTipoElemento = estadoTipoElemento;
    }



    /**
     * Quotes every string value, so a null field shows as 'null' inside quotes, for example
     * serial='null'.
     */
    @Override
    public String toString() {
        return "PojoElemento{" +
                "idElemento='" + idElemento + '\'' +
                ", marcaElemento='" + marcaElemento + '\'' +
                ", serial='" + serial + '\'' +
                ", idPropietario='" + idPropietario + '\'' +
                ", tipoelemento='" + tipoelemento + '\'' +
                ", nombreTipoElemento='" + nombreTipoElemento + '\'' +
                ", estadoTipoElemento='" + estadoTipoElemento + '\'' +
                ", fotoelemento='" + fotoelemento + '\'' +
                ", observacionesElemento='" + observacionesElemento + '\'' +
                ", idAcceso='" + idAcceso + '\'' +
                ", fechaprestamo='" + fechaprestamo + '\'' +
                ", fechavencimiento='" + fechavencimiento + '\'' +
                '}';
    }


}
