/*
 * Holds a client category as an id and a category name, both text, filled through setters after
 * the implicit no-argument constructor; unset values stay null.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.Model;

public class TipoClienteModel {
    String idCategoria_Cliente;
    String Categoria;

    public String getIdCategoria_Cliente() {
        return idCategoria_Cliente;
    }

    public void setIdCategoria_Cliente(String idCategoria_Cliente) {
        this.idCategoria_Cliente = idCategoria_Cliente;
    }

    public String getCategoria() {
        return Categoria;
    }

    public void setCategoria(String categoria) {
        Categoria = categoria;
    }
}
