/*
 * Connects the visitor screens to the visitor data model. Registration covers ID checks, the entry
 * record and photo upload, and exit covers the visitor list, lookup by ID and the exit record.
 * Request methods pass their arguments unchanged to a VisitantesModel built in the constructor.
 * Response methods pass results unchanged to the view that owns that flow. Each call is guarded by
 * a null check on that flow's view, so a presenter built with only one view silently drops every
 * call for the other flow.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Presenter;

import android.content.Context;
import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.visitantes.Interface.VisitantesInterfaces;
import com.fenroren.seifmodulos.modulos.visitantes.Model.VisitantesModel;

import java.util.List;

import org.json.JSONArray;

public class VisitantesPresenter implements VisitantesInterfaces.InterfacesVisitantesPresenter {

      /**
       * Either view reference may be null. A null registration view switches off every
       * registration request and response, and a null exit view does the same for the exit flow.
       */
      private VisitantesInterfaces.InterfacesVisitantesViewRegistro interfacesVisitantesViewRegistro;
      private VisitantesInterfaces.InterfacesVisitantesViewSalida interfacesVisitantesViewSalida;
      private VisitantesInterfaces.InterfacesVisitantesModel interfacesVisitantesModel;

    /**
     * The model is created here and is handed this presenter and the context. No setter exists, so
     * the model cannot be replaced after construction.
     */
    public VisitantesPresenter(VisitantesInterfaces.InterfacesVisitantesViewRegistro interfacesVisitantesViewRegistro, VisitantesInterfaces.InterfacesVisitantesViewSalida interfacesVisitantesViewSalida, Context context) {
        this.interfacesVisitantesViewRegistro = interfacesVisitantesViewRegistro;
        this.interfacesVisitantesViewSalida = interfacesVisitantesViewSalida;
        this.interfacesVisitantesModel = new VisitantesModel(this, context);
    }

    /**
     * Only the view reference is checked before calling the model. If the registration view is
     * null, the request is never sent, so no matching response can come back through this
     * presenter.
     */
    @Override
    public void getDataValidarCedula(String imei, String accion, String app, String cedula) {
        if(interfacesVisitantesViewRegistro!=null){
            interfacesVisitantesModel.getDataValidarCedula( imei, accion, app, cedula);
        }
    }

    @Override
    public void responseGetDataValidarCedula(boolean error, String mensaje, boolean isPersona, boolean isEntradaVisitante) {
        if(interfacesVisitantesViewRegistro!=null){
            interfacesVisitantesViewRegistro.responseGetDataValidarCedula(error, mensaje, isPersona, isEntradaVisitante);
        }
    }

    /**
     * All eighteen arguments reach the model in the same order. The two JSONArray values, photos
     * and elements, are passed as given, with no checks for null or empty here.
     */
    @Override
    public void postDataRegistro(String acceso, String cedula, String nombrePersona, String tipoPersona, String sivehiculo, String idVehiculo, String tipovehiculo, String placa, String marca, String observaciones, JSONArray listaFotos, String autorizadoPor, String destino, JSONArray listaElementos, String imei, String accion, String app, String fecha) {
        if(interfacesVisitantesViewRegistro!=null){
            interfacesVisitantesModel.postDataRegistro(acceso, cedula, nombrePersona, tipoPersona, sivehiculo, idVehiculo, tipovehiculo, placa, marca, observaciones, listaFotos, autorizadoPor, destino, listaElementos, imei, accion, app, fecha);
        }
    }

    @Override
    public void responsePostDataRegistro(boolean isError, String mensaje) {
        if(interfacesVisitantesViewRegistro!=null){
            interfacesVisitantesViewRegistro.responsePostDataRegistro(isError, mensaje);
        }
    }
    @Override
    public void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita) {
        if(interfacesVisitantesViewRegistro!=null){
            interfacesVisitantesModel.postDataFotos(fileUri, idUser, idVisita, nombreVisita);
        }
    }

    @Override
    public void responsePostDataFotos(String mensaje) {
        if(interfacesVisitantesViewRegistro!=null){
            interfacesVisitantesViewRegistro.responsePostDataFotos(mensaje);
        }
    }

    /**
     * Exit-flow requests are gated on the exit view, although they go to the same model object as
     * the registration requests.
     */
    @Override
    public void getDataVisitantes(String imei, String accion, String app) {
        if(interfacesVisitantesViewSalida!=null){
            interfacesVisitantesModel.getDataVisitantes(imei, accion, app);
        }
    }

    @Override
    public void responseGetDataVisitantes(ResponseLocal responseLocal) {
        if(interfacesVisitantesViewSalida!=null){
            interfacesVisitantesViewSalida.responseGetDataVisitantes(responseLocal);
        }
    }

    @Override
    public void getDataCedulaVisitante(String imei, String accion, String app, String cedula) {
        if(interfacesVisitantesViewSalida!=null){
            interfacesVisitantesModel.getDataCedulaVisitante(imei, accion, app, cedula);
        }
    }

    /**
     * Forwards to a view method with a different name, responseGetDataVisitanteCedula. Renaming
     * either side must keep this pairing intact.
     */
    @Override
    public void responseGetDataCedulaVisitante(ResponseLocal responseLocal) {
        if(interfacesVisitantesViewSalida!=null){
            interfacesVisitantesViewSalida.responseGetDataVisitanteCedula(responseLocal);
        }
    }

    @Override
    public void postDataSalida(String idEntrada, String obs, String idAcceso, JSONArray jsonArrayVehiculos, JSONArray jsonArrayElementos, String imei, String accion, String app, String fecha) {
        if(interfacesVisitantesViewSalida!=null){
            interfacesVisitantesModel.postDataSalida(idEntrada, obs, idAcceso, jsonArrayVehiculos, jsonArrayElementos, imei, accion, app, fecha);
        }
    }

    @Override
    public void responsePostDataSalida(boolean isError, String mensaje) {
        if(interfacesVisitantesViewSalida!=null){
            interfacesVisitantesViewSalida.responsePostDataSalida(isError, mensaje);
        }
    }
}
