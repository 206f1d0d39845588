/*
 * Holds the person data read from a validation reply: a name, a type, two flags, a photo value and
 * the list of recent elements. The model fills it through the setters, and only for fields that
 * are present and not null in the JSON. Absent strings therefore stay null and absent flags stay
 * false.
 */
package com.fenroren.seifmodulos.modulos.SalidaConFirma.Pojo;

import java.util.List;

public class PojoDataPersona {
    String nombrePersona;
    String tipoPersona;
    boolean isPersona;
    boolean isEntrada;
    String FotoPersona;
    List<PojoElementosRecientes> pojoElementosRecientesList;

    public String getFotoPersona() {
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

    /**
     * The flag accessors drop the is prefix: setPersona writes isPersona, and setEntrada writes
     * isEntrada.
     */
    public void setPersona(boolean persona) {
        isPersona = persona;
    }

    public boolean isEntrada() {
        return isEntrada;
    }

    public void setEntrada(boolean entrada) {
        isEntrada = entrada;
    }

    /**
     * Null when the reply had no ElementosRecientes array, because the model calls the setter only
     * when that array is present.
     */
    public List<PojoElementosRecientes> getPojoElementosRecientesList() {
        return pojoElementosRecientesList;
    }

    public void setPojoElementosRecientesList(List<PojoElementosRecientes> pojoElementosRecientesList) {
        this.pojoElementosRecientesList = pojoElementosRecientesList;
    }

    /**
     * Includes the nested list, so each element's own toString appears in the output.
     */
    @Override
    public String toString() {
        return "PojoDataPersona{" +
                "nombrePersona='" + nombrePersona + '\'' +
                ", tipoPersona='" + tipoPersona + '\'' +
                ", isPersona=" + isPersona +
                ", isEntrada=" + isEntrada +
                ", FotoPersona='" + FotoPersona + '\'' +
                ", pojoElementosRecientesList=" + pojoElementosRecientesList +
                '}';
    }
}
