/*
 * Holds one visitor entry: its registration date, its entry, access, person and state identifiers,
 * name, identification number and photo. It also keeps flags for vehicles and elements with their
 * lists, and an int type. The accessors assign and return fields directly, and nothing keeps the
 * two flags in step with their lists.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Pojo;

import java.util.List;

public class PojoResponseVisitantes {
    String fechaRegistro;
    String idEntrada;
    String idAcceso;
    String idPersona;
    String nombrePersona;
    String numIdentificacion;
    String fotoPersona;
    String idEstado;
    /**
     * Follows JavaBean boolean naming: isVehiculo() reads it and setVehiculo() writes it, and
     * isElementos is handled the same way.
     */
    boolean isVehiculo;
    boolean isElementos;
    /**
     * Both lists are stored as given, so changes made to a list after it is set show through the
     * getter; a null list stays null.
     */
    List<PojoVehiculo> listaCehiculos;
    List<PojoElementos> listaElementos;
    /**
     * Defaults to 0; this class gives it no meaning or range.
     */
    int type;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(String fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getIdEntrada() {
        return idEntrada;
    }

    public void setIdEntrada(String idEntrada) {
        this.idEntrada = idEntrada;
    }

    public String getIdAcceso() {
        return idAcceso;
    }

    public void setIdAcceso(String idAcceso) {
        this.idAcceso = idAcceso;
    }

    public String getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(String idPersona) {
        this.idPersona = idPersona;
    }

    public String getNombrePersona() {
        return nombrePersona;
    }

    public void setNombrePersona(String nombrePersona) {
        this.nombrePersona = nombrePersona;
    }

    public String getNumIdentificacion() {
        return numIdentificacion;
    }

    public void setNumIdentificacion(String numIdentificacion) {
        this.numIdentificacion = numIdentificacion;
    }

    public String getFotoPersona() {
        return fotoPersona;
    }

    public void setFotoPersona(String fotoPersona) {
        this.fotoPersona = fotoPersona;
    }

    public String getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(String idEstado) {
        this.idEstado = idEstado;
    }

    public boolean isVehiculo() {
        return isVehiculo;
    }

    public void setVehiculo(boolean vehiculo) {
        isVehiculo = vehiculo;
    }

    public List<PojoVehiculo> getListaCehiculos() {
        return listaCehiculos;
    }

    public void setListaCehiculos(List<PojoVehiculo> listaCehiculos) {
        this.listaCehiculos = listaCehiculos;
    }

    public boolean isElementos() {
        return isElementos;
    }

    public void setElementos(boolean elementos) {
        isElementos = elementos;
    }

    public List<PojoElementos> getListaElementos() {
        return listaElementos;
    }

    public void setListaElementos(List<PojoElementos> listaElementos) {
        this.listaElementos = listaElementos;
    }


}
