/*
 * Relays the exit-with-signature flow between the view and the model it creates. Each request
 * method forwards its arguments unchanged to the model, and each response method forwards the
 * model's result to the view. Every forward happens only while the view reference is not null, so
 * a presenter built with a null view does nothing in either direction. The model receives this
 * presenter in its constructor, which is how its results come back here.
 */
package com.fenroren.seifmodulos.modulos.SalidaConFirma.Presenter;

import android.content.Context;
import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Interface.InterfaceSalidaFirma;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Model.ModelSalidaFirma;

import java.util.List;

import org.json.JSONArray;

public class PresenterSalidaFirma implements InterfaceSalidaFirma.Presenter {
    private InterfaceSalidaFirma.View InterfaceSalidaFirmaView;
    private InterfaceSalidaFirma.Model InterfaceSalidaFirmaModel;

    public PresenterSalidaFirma(InterfaceSalidaFirma.View InterfaceSalidaFirmaView, Context context) {
        this.InterfaceSalidaFirmaView = InterfaceSalidaFirmaView;
        // The model keeps this presenter as its callback target, so each presenter owns exactly
        // one model.
        this.InterfaceSalidaFirmaModel = new ModelSalidaFirma(this, context);
    }


    @Override
    public void getValidarEntradaPersona(String indentificacion, String imei, String accion, String app) {
        if (InterfaceSalidaFirmaView != null) {
            InterfaceSalidaFirmaModel.getValidarEntradaPersona(indentificacion, imei, accion, app);
        }
    }

    @Override
    public void responseGetValidarEntradaPersona(ResponseLocal responseJson) {
        if (InterfaceSalidaFirmaView != null) {
            InterfaceSalidaFirmaView.responseGetValidarEntradaPersona(responseJson);
        }
    }

    @Override
    public void postDataRegistroEntrada(String idAcceso, String cedula, String nombrePersona, boolean isPersona, JSONArray jsonArrayElementos, String imei, String accion, String app, String fecha, String NombreFoto, String idTipoPersona, String NombreFirma) {
        if (InterfaceSalidaFirmaView != null) {
            InterfaceSalidaFirmaModel.postDataRegistroEntrada(idAcceso, cedula, nombrePersona, isPersona, jsonArrayElementos, imei, accion, app, fecha, NombreFoto, idTipoPersona, NombreFirma);
        }
    }

    @Override
    public void responsepostDataRegistroEntrada(boolean isError, String msj) {
        if (InterfaceSalidaFirmaView != null) {
            InterfaceSalidaFirmaView.responsepostDataRegistroEntrada(isError, msj);
        }
    }

    @Override
    public void postFotoRegistroEntrada(List<Uri> uriList) {
        if (InterfaceSalidaFirmaView != null) {
            InterfaceSalidaFirmaModel.postFotoRegistroEntrada(uriList);
        }
    }

    @Override
    public void responseFotoRegistroEntrada(String fotoResponse) {
        if (InterfaceSalidaFirmaView != null) {
            InterfaceSalidaFirmaView.responseFotoRegistroEntrada(fotoResponse);
        }
    }
}
