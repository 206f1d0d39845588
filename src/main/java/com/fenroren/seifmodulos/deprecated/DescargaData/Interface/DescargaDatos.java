/*
 * Declares the view, presenter and model contracts for downloading a table by key, with results
 * returned through RefrescarVista as a status flag, data and position.
 */
package com.fenroren.seifmodulos.deprecated.DescargaData.Interface;

public interface DescargaDatos {

    interface View{
        void RefrescarVista(String Tabla, boolean estado, Object Datos, String pocision);
    }

    interface Presenter{
        void DescargarTabla(String Tabla, String imei, String pocision);
        void RefrescarVista(String Tabla, boolean estado, Object Datos, String pocision);
    }

    interface Model{
        void DescargarTabla(String Tabla, String imei, String pocision);
    }
}
