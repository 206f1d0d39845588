/*
 * Declares the contracts for a view, presenter and model that handle public-service receipts:
 * checking an invoice number, posting a received receipt, loading and posting deliveries, and
 * uploading signature files. Each request travels from a view to the presenter and then to the
 * model. Each result comes back as a call on the matching presenter response method, which hands
 * it to one of the two views. The model contract has no response methods and returns nothing, so
 * callers get results only through the presenter.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos.Interfaces;

import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;

import java.util.List;

import org.json.JSONArray;

public interface InterfacesServiciosPublicos {

    /**
     * Callbacks for the screen that checks invoice numbers and records receipts. Error true marks
     * a failed request, and mensaje carries the text to show.
     */
    interface InterfaceServiciosPublicosViewRecibe {

        void responseGetDataValidarNumFactura(boolean error, String mensaje, boolean isNumFactura);

        void responsePostDataServiciosPublicos(boolean error, String mensaje);
    }

    /**
     * Callbacks for the delivery screen. responseDataSPEntrega receives the whole result, error
     * flag, message and item list together, in one ResponseLocal.
     */
    interface InterfaceServiciosPublicosViewEntrega {

        void responseDataSPEntrega(ResponseLocal responseLocal);
        void responsePostDataSPEntrega(boolean error, String mensaje);

        void responseDataFirmaSP(String mensaje);
    }

    /**
     * Each request method has a response method, which the model calls when that request's result
     * is ready.
     */
    interface InterfaceServiciosPublicosPresenter {

        void getDataValidarNumFactura(String imei, String accion, String app, String numFactura);
        void responseGetDataValidarNumFactura(boolean error, String mensaje, boolean isNumFactura);

        void postDataSPRecivos(String idRemitente, String numFactura, String numContrato, String pagoOportuno, String avisoSuspencion, String proximaFecha, String entregadoPor,String latitud, String longitud, String imei, String accion, String app, String fecha);
        void responsePostDataSPRecivos(boolean error, String mensaje);

        void getDataSPEntrega(String imei, String accion, String app, String idRemitente);
        void responseDataSPEntrega(ResponseLocal responseLocal);
        void postDataSPEntrega(String idRemitente, JSONArray listaEntrega, String entregadoa, String firma, String latitud,String longitud,String imei, String accion, String app, String fecha);
        void responsePostDataSPEntrega(boolean error, String mensjae);

        void postDataFirmaSP(List<Uri> uris);
        void responseDataFirmaSP(String mensaje);
    }

    /**
     * Each method only starts a request and returns at once, and its outcome arrives later through
     * the presenter.
     */
    interface InterfaceServiciosPublicosModel {

        void getDataValidarNumFactura(String imei, String accion, String app, String numFactura);

        void postDataSPRecivos(String idRemitente, String numFactura, String numContrato, String pagoOportuno, String avisoSuspencion, String proximaFecha, String entregadoPor,String latitud, String longitud, String imei, String accion, String app, String fecha);

        void getDataSPEntrega(String imei, String accion, String app, String idRemitente);
        void postDataSPEntrega(String idRemitente, JSONArray listaEntrega, String entregadoa, String firma, String latitud,String longitud,String imei, String accion, String app, String fecha);

        void postDataFirmaSP(List<Uri> fileUri);
    }

}
