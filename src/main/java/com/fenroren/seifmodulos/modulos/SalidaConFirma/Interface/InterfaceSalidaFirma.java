/*
 * Declares the contract for recording a person's exit with a signature, split into view, presenter
 * and model roles. The presenter has both the request methods the view calls and the response
 * methods the model calls back. The model mirrors the three requests. Data flows from the view to
 * the presenter to the model, and results return through the matching response methods.
 */
package com.fenroren.seifmodulos.modulos.SalidaConFirma.Interface;

import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;

import java.util.List;

import org.json.JSONArray;

public interface InterfaceSalidaFirma {
    interface View{
        void responseGetValidarEntradaPersona(ResponseLocal responseJson);
        void responsepostDataRegistroEntrada(boolean isError, String msj);
        void responseFotoRegistroEntrada(String  fotoResponse);
    }

    interface Presenter{
        void getValidarEntradaPersona(String cedula, String imei, String accion, String app);
        void responseGetValidarEntradaPersona(ResponseLocal responseJson);
        /**
         * Twelve values sent as one registration request; the model writes each under its own JSON
         * key, for example NombreFoto as foto and NombreFirma as firmaSalida.
         */
        void postDataRegistroEntrada(String idAcceso, String cedula, String nombrePersona, boolean isPersona, JSONArray jsonArrayElementos, String imei, String accion, String app, String fecha, String NombreFoto, String idTipoPersona, String NombreFirma);
        void responsepostDataRegistroEntrada(boolean isError, String msj);
        /**
         * The result is the string returned by the upload, delivered later through
         * responseFotoRegistroEntrada.
         */
        void postFotoRegistroEntrada(List<Uri> uriList);
        void responseFotoRegistroEntrada(String  fotoResponse);
    }
    interface Model{
        void getValidarEntradaPersona(String cedula, String imei, String accion, String app);
        void postDataRegistroEntrada(String idAcceso, String cedula, String nombrePersona, boolean isPersona, JSONArray jsonArrayElementos, String imei, String accion, String app, String fecha, String NombreFoto, String idTipoPersona, String NombreFirma);
        void postFotoRegistroEntrada(List<Uri> uriList);
    }

    /**
     * Callback that receives the list position of an element to remove.
     */
    interface RemoveItemElemento{
        void onRemoveItemElemento(int position);
    }
}
