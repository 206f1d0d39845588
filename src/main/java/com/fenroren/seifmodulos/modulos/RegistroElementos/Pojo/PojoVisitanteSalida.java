/*
 * Groups one visitor's registration: date, entry, access and person identifiers, name,
 * identification number and photo, together with the list of PojoElementoVisitante items recorded
 * for that visitor. The single constructor is the only way to build an instance, so every value
 * must be supplied at once. Any value may later be replaced through a setter. toString prints the
 * whole record, including each element's own toString.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo;

import java.util.ArrayList;
import java.util.List;

public class PojoVisitanteSalida
{
    String fechaRegistro;
    String idEntrada;
    String idAcceso;
    String idPersona;
    String nombrePersona;
    String numIdentificacion;
    String fotoPersona;
    /**
     * The constructor always overwrites this empty ArrayList, so the list holds exactly what the
     * caller passed, null included.
     */
    List<PojoElementoVisitante> pojoElementoVisitanteList = new ArrayList<>();

    public PojoVisitanteSalida(String fechaRegistro, String idEntrada, String idAcceso, String idPersona, String nombrePersona, String numIdentificacion, String fotoPersona, List<PojoElementoVisitante> elemt) {
        this.fechaRegistro = fechaRegistro;
        this.idEntrada = idEntrada;
        this.idAcceso = idAcceso;
        this.idPersona = idPersona;
        this.nombrePersona = nombrePersona;
        this.numIdentificacion = numIdentificacion;
        this.fotoPersona = fotoPersona;
        // The caller's list is kept by reference, not copied, so later changes the caller makes to
        // it show up here and in toString.
        this.pojoElementoVisitanteList =elemt;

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

    public List<PojoElementoVisitante> getPojoElementoVisitanteList() {
        return pojoElementoVisitanteList;
    }

    public void setPojoElementoVisitanteList(List<PojoElementoVisitante> pojoElementoVisitanteList) {
        this.pojoElementoVisitanteList = pojoElementoVisitanteList;
    }

    /**
     * The list part uses the list's own toString, for example [] for an empty list, or null if a
     * null list was given.
     */
    @Override
    public String toString() {
        return "PojoVisitanteSalida{" +
                "fechaRegistro='" + fechaRegistro + '\'' +
                ", idEntrada='" + idEntrada + '\'' +
                ", idAcceso='" + idAcceso + '\'' +
                ", idPersona='" + idPersona + '\'' +
                ", nombrePersona='" + nombrePersona + '\'' +
                ", numIdentificacion='" + numIdentificacion + '\'' +
                ", fotoPersona='" + fotoPersona + '\'' +
                ", pojoElementoVisitanteList=" + pojoElementoVisitanteList +
                '}';
    }
}
