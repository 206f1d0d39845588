/*
 * Bundles the result of checking a person. It holds four flags about elements, old entries, the
 * person and an entry, then the person's id, identification number, name and type, and a list of
 * PojoElemento. The flag elementosexistentes can be reached through two getter/setter pairs, so a
 * write through either pair is seen by both. The element list is stored and returned as the same
 * reference.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response.ResponsePersona;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseElemento.PojoElemento;

import java.util.List;

public class ResponseDataValidarPersona {
    //region de Propiedades
    boolean elementosexistentes;
    boolean entradasantiguas;
    boolean personaexiste;
    boolean entradaexiste;
    String idPersona;
    String NumIdentificacion;
    String nombrePersona;
    String tipoPersona;
    List<PojoElemento> elementos;
    //endregion
    // region de Metodos getters and setters



    public boolean isElementosexistentes() {
        return elementosexistentes;
    }

    public void setElementosexistentes(boolean elementosexistentes) {
        this.elementosexistentes = elementosexistentes;
    }

    public boolean isEntradasantiguas() {
        return entradasantiguas;
    }

    public void setEntradasantiguas(boolean entradasantiguas) {
        this.entradasantiguas = entradasantiguas;
    }



    public boolean isPersonaexiste() {
        return personaexiste;
    }

    public void setPersonaexiste(boolean personaexiste) {
        this.personaexiste = personaexiste;
    }

    /**
     * Second getter for elementosexistentes: after setElementosexistentes(true), this also returns
     * true.
     */
    public boolean isExisteElemento() {
        return elementosexistentes;
    }

    /**
     * Writes the same field as setElementosexistentes, so whichever of the two setters runs last
     * decides the value.
     */
    public void setExisteElemento(boolean existeElemento) {
        this.elementosexistentes = existeElemento;
    }

    public String getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(String idPersona) {
        this.idPersona = idPersona;
    }

    public String getNumIdentificacion() {
        return NumIdentificacion;
    }

    public void setNumIdentificacion(String numIdentificacion) {
        // The this. prefix is not needed here because the field NumIdentificacion and the
        // parameter numIdentificacion differ in case.
        NumIdentificacion = numIdentificacion;
    }

    public String getNombrePersona() {
        return nombrePersona;
    }

    public void setNombrePersona(String nombrePersona) {
        this.nombrePersona = nombrePersona;
    }

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public List<PojoElemento> getElementos() {
        return elementos;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * up here and in toString; null is accepted.
     */
    public void setElementos(List<PojoElemento> elementos) {
        this.elementos = elementos;
    }

    public boolean isEntradaexiste() {
        return entradaexiste;
    }

    public void setEntradaexiste(boolean entradaexiste) {
        this.entradaexiste = entradaexiste;
    }

    /**
     * Prints elementosexistentes under the label existeElemento and leaves entradasantiguas out.
     * The list is concatenated through its own toString, so a null list prints as null.
     */
    @Override
    public String toString() {
        return "ResponseDataValidarPersona{" +
                "existeElemento=" + elementosexistentes +
                ", personaexiste=" + personaexiste +
                ", entradaexiste=" + entradaexiste +
                ", idPersona='" + idPersona + '\'' +
                ", NumIdentificacion='" + NumIdentificacion + '\'' +
                ", nombrePersona='" + nombrePersona + '\'' +
                ", tipoPersona='" + tipoPersona + '\'' +
                ", elementos=" + elementos +
                '}';
    }
}
