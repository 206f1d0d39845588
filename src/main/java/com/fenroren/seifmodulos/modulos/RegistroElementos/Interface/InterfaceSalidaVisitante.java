/*
 * Groups the three contracts for the visitor checkout screen. The view receives query and checkout
 * results, and FragmentRegistroSalida implements it. The presenter accepts the requests and also
 * declares the same result callbacks as the view. The model carries only the two request methods,
 * with the presenter's parameters.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Interface;

import com.fenroren.seifmodulos.deprecated.api_backup.response.Response;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;

import org.json.JSONArray;

public interface  InterfaceSalidaVisitante {
    interface InterfacesVisitantesViewSalida{

        void responseGetDataVisitantes(ResponseLocal responseLocal);
        void responseGetDataVisitanteCedula(ResponseLocal responseLocal);
        void actualizarListado(Response response);

        void responsePostDataSalida(boolean error, String mensaje);
    }

    interface InterfacesVisitantesPresenter{
        /**
         * query is the search text, and the result is delivered through responseGetDataVisitantes.
         */
        void getDataVisitantes(String imei, String accion, String pantallaVisitantesSalida, String query);
        void responseGetDataVisitantes(ResponseLocal responseLocal);
        void responseGetDataVisitanteCedula(ResponseLocal responseLocal);
        void actualizarListado(Response response);

        /**
         * The checkout elements travel as a JSONArray, and currentDate comes after the action and
         * screen names.
         */
        void postDataSalida(String idEntrada, String obs,String idAcceso, JSONArray jsonArraySalidaPojos, String imei, String accionRegistroSalida, String pantallaRegistroSalida, String currentDate, String numIdentificacion);

        void responsePostDataSalida(boolean error, String mensaje);
    }

    interface InterfacesVisitantesModel{
        void getDataVisitantes(String imei, String accion, String pantallaVisitantesSalida, String query);
        void postDataSalida(String idEntrada, String obs,String idAcceso, JSONArray jsonArraySalidaPojos, String imei, String accionRegistroSalida, String pantallaRegistroSalida, String currentDate, String numIdentificacion);

    }
}
