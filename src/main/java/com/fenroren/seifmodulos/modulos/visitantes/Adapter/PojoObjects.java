/*
 * Pairs a payload with the integer that AdapterVisitantes uses to pick the row type; the payload
 * is stored as a plain Object.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Adapter;

public class PojoObjects {
    int Type;
    Object item;

    public PojoObjects(int type, Object item) {
        Type = type;
        this.item = item;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
