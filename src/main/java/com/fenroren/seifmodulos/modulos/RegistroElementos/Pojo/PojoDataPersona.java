/*
 * Holds one person's data as plain mutable fields: a photo string, a name, a type, two flags and a
 * list of PojoElementosRecientes, each read and written through a getter and setter pair with no
 * checks. Nothing is initialized here, so every String and the list start as null and both flags
 * start as false until a setter runs.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo;

import java.util.List;

public class PojoDataPersona
{
    String FotoPersona;
    String nombrePersona;
    String tipoPersona;
    boolean isPersona;
    boolean isEntrada;
    /**
     * The list is stored and returned by reference, so changes a caller makes through the getter
     * are seen by this object.
     */
    List<PojoElementosRecientes> pojoElementosRecientesList;

    public String getFotoPersona()
    {
        return FotoPersona;
    }

    public void setFotoPersona(String fotoPersona) {
        FotoPersona = fotoPersona;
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

    public boolean isPersona() {
        return isPersona;
    }

    public void setPersona(boolean persona) {
        isPersona = persona;
    }

    public boolean isEntrada() {
        return isEntrada;
    }

    public void setEntrada(boolean entrada) {
        isEntrada = entrada;
    }

    public List<PojoElementosRecientes> getPojoElementosRecientesList()
    {
        return pojoElementosRecientesList;
    }

    public void setPojoElementosRecientesList(List<PojoElementosRecientes> pojoElementosRecientesList) {
        this.pojoElementosRecientesList = pojoElementosRecientesList;
    }
}
