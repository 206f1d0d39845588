/*
 * Connects two views to one model. Requests from the views go to the model this class creates, and
 * the model's results go back to the view that owns that flow. The receiving view owns invoice
 * checks and receipt posts, and the delivery view owns delivery lists, delivery posts and
 * signature uploads. Every method first checks that its view is non-null. A presenter built with
 * only one view therefore drops, with no callback, both the requests and the results of the other
 * view's flow.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos.Presenter;

import android.content.Context;
import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Interfaces.InterfacesServiciosPublicos;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Model.ModelServiciosPublicos;

import java.util.List;

import org.json.JSONArray;

public class PresenterServiciosPublicos implements InterfacesServiciosPublicos.InterfaceServiciosPublicosPresenter {

    /**
     * Either view may be null, and each method checks the view it needs.
     */
    private InterfacesServiciosPublicos.InterfaceServiciosPublicosViewRecibe interfaceServiciosPublicosViewRecibe;
    private InterfacesServiciosPublicos.InterfaceServiciosPublicosViewEntrega interfaceServiciosPublicosViewEntrega;

    private InterfacesServiciosPublicos.InterfaceServiciosPublicosModel interfaceServiciosPublicosModel;

    public PresenterServiciosPublicos(InterfacesServiciosPublicos.InterfaceServiciosPublicosViewRecibe interfaceServiciosPublicosViewRecibe,
                                      InterfacesServiciosPublicos.InterfaceServiciosPublicosViewEntrega interfaceServiciosPublicosViewEntrega,
                                      Context context) {
        this.interfaceServiciosPublicosViewRecibe = interfaceServiciosPublicosViewRecibe;
        this.interfaceServiciosPublicosViewEntrega = interfaceServiciosPublicosViewEntrega;
        // The model is created here rather than passed in, and it gets this presenter as the
        // receiver of its results.
        this.interfaceServiciosPublicosModel = new ModelServiciosPublicos(this, context);
    }

    //Metodos implemnetados de la interfaz Presenter servicios publicos

    @Override
    public void getDataValidarNumFactura(String imei, String accion, String app, String numFactura) {
        // The request goes out only when the receiving view exists, so no request is sent without
        // a view to report its result to.
        if (interfaceServiciosPublicosViewRecibe != null) {
            interfaceServiciosPublicosModel.getDataValidarNumFactura(imei, accion, app, numFactura);
        }
    }

    @Override
    public void responseGetDataValidarNumFactura(boolean error, String mensaje, boolean isNumFactura) {
        if (interfaceServiciosPublicosViewRecibe != null) {
            interfaceServiciosPublicosViewRecibe.responseGetDataValidarNumFactura(error, mensaje, isNumFactura);
        }
    }

    @Override
    public void postDataSPRecivos(String idRemitente, String numFactura, String numContrato, String pagoOportuno, String avisoSuspencion, String proximaFecha, String entregadoPor, String latitud, String longitud, String imei, String accion, String app, String fecha) {
        if (interfaceServiciosPublicosViewRecibe != null) {
            interfaceServiciosPublicosModel.postDataSPRecivos(idRemitente, numFactura, numContrato, pagoOportuno, avisoSuspencion, proximaFecha, entregadoPor, latitud, longitud, imei, accion, app, fecha);
        }
    }

    @Override
    public void responsePostDataSPRecivos(boolean error, String mensaje) {
        if (interfaceServiciosPublicosViewRecibe != null) {
            // The model's receipt-post result reaches the view through the view's
            // responsePostDataServiciosPublicos method.
            interfaceServiciosPublicosViewRecibe.responsePostDataServiciosPublicos(error, mensaje);
        }
    }

    @Override
    public void getDataSPEntrega(String imei, String accion, String app, String idRemitente) {
        // Delivery requests check the delivery view instead of the receiving view.
        if (interfaceServiciosPublicosViewEntrega != null) {
            interfaceServiciosPublicosModel.getDataSPEntrega(imei, accion, app, idRemitente);
        }
    }

    @Override
    public void responseDataSPEntrega(ResponseLocal responseLocal) {
        if (interfaceServiciosPublicosViewEntrega != null) {
            interfaceServiciosPublicosViewEntrega.responseDataSPEntrega(responseLocal);
        }
    }

    @Override
    public void postDataSPEntrega(String idRemitente, JSONArray listaEntrega, String entregadoa, String firma, String latitud, String longitud, String imei, String accion, String app, String fecha) {
        if (interfaceServiciosPublicosViewEntrega != null) {
            interfaceServiciosPublicosModel.postDataSPEntrega(idRemitente, listaEntrega, entregadoa, firma, latitud, longitud,imei, accion, app,fecha);
        }
    }

    @Override
    public void responsePostDataSPEntrega(boolean error, String mensjae) {
        if (interfaceServiciosPublicosViewEntrega != null) {
            interfaceServiciosPublicosViewEntrega.responsePostDataSPEntrega(error, mensjae);
        }
    }

    @Override
    public void postDataFirmaSP(List<Uri> fileUri) {
        // The model's upload message comes back through responseDataFirmaSP below.
        if (interfaceServiciosPublicosViewEntrega != null) {
            interfaceServiciosPublicosModel.postDataFirmaSP(fileUri);
        }
    }

    @Override
    public void responseDataFirmaSP(String mensaje) {
        if (interfaceServiciosPublicosViewEntrega != null) {
            // The message arrives unchanged, and the presenter adds no error flag of its own.
            interfaceServiciosPublicosViewEntrega.responseDataFirmaSP(mensaje);
        }
    }
}
