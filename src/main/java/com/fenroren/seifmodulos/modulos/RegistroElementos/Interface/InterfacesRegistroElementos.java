/*
 * Contracts for registering a person's entry: checking whether a person may enter, posting the
 * entry with its elements, and uploading photos. A separate view contract receives the matching
 * exit results, and two single-method callbacks cover refreshing an element's photo and removing
 * an element from a list.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Interface;

import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;

import java.util.List;

import org.json.JSONArray;

public interface  InterfacesRegistroElementos {


    interface InterfacesRegistroElementosView{


        void responseGetValidarEntradaPersona(ResponseLocal responseLocal);
        void responsepostDataRegistroEntrada(boolean error, String mensage);
        void responseFotoRegistroEntrada(String mensage);

    }

    /**
     * Declares both the request methods and the same three result callbacks as the entry view.
     */
    interface InterfacesRegistroElementosPresenter{
        void responseGetValidarEntradaPersona(ResponseLocal responseLocal);
        void responsepostDataRegistroEntrada(boolean error, String mensage);
        void responseFotoRegistroEntrada(String mensage);
        void getValidarEntradaPersona(String imei, String consultar, String pantallavalidarPersonaRegistro, String numIdentificacion);
        /**
         * esVehiculo and placa describe a vehicle entry, while jsonArrayElementos carries the
         * items brought in. The model method takes the same parameters in the same order.
         */
        void postDataRegistroEntrada(String idAcceso, String placa, String obs, boolean esVehiculo, JSONArray jsonArrayElementos, String idEntrada, String accion, String pantallaPostFotoRegistro, String currentDate, String numIdentificacion, String fileName);
        /**
         * Photos are passed as content Uris rather than files.
         */
        void postFotoRegistroEntrada(List<Uri> listfotos);



    }

    interface InterfacesRegistroElementosModel{
        void getValidarEntradaPersona(String imei, String accion, String pantalla, String numIdentificacion);
        void postDataRegistroEntrada(String idAcceso, String placa, String obs, boolean esVehiculo,  JSONArray jsonArrayElementos, String idEntrada, String accion, String pantallaPostFotoRegistro, String currentDate, String numIdentificacion, String fileName);
        void postFotoRegistroEntrada(List<Uri> listArchivos);

    }

    /**
     * Mirrors the entry view's three callbacks for the exit flow.
     */
    interface InterfacesRegistroSalidaElementosView{


        void responseGetValidarSalidaPerasona(ResponseLocal responseLocal);
        void responsepostDataRegistroSalida(boolean error, String mensage);
        void responseFotoRegistroSalida(String mensage);

    }

    interface UpdateFotoElemento{
        void  onActualizarFotoElemento();
    }
    interface RemoveItemElemento{
        /**
         * position is the adapter index of the element to remove.
         */
        void  onRemoveItemElemento(int position);
    }
}
