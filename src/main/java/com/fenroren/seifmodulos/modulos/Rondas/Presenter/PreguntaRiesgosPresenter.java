/*
 * Sits between a view and a PreguntaRiesgosModel that it builds itself. Requests from the view,
 * registrarRiesgo and postDataFotos, pass unchanged to the model. Results return through
 * VerRespuesta and responsePostDataFotosView, which pass them on to the view. Every method first
 * checks that the view is non-null. The view is set only in the constructor, so that check matters
 * only when null was passed in.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Presenter;

import android.content.Context;
import android.net.Uri;

import com.fenroren.seifmodulos.dashboard.DashboardViewModel;
import com.fenroren.seifmodulos.database.entidades.EntidadLogin;
import com.fenroren.seifmodulos.modulos.Rondas.Interface.InterfacesPreguntaRiesgos;
import com.fenroren.seifmodulos.modulos.Rondas.Model.PreguntaRiesgosModel;

import java.util.List;

import org.json.JSONArray;

public class PreguntaRiesgosPresenter implements InterfacesPreguntaRiesgos.Presenter {
    private InterfacesPreguntaRiesgos.View view;
    private InterfacesPreguntaRiesgos.Model model;

    public PreguntaRiesgosPresenter(InterfacesPreguntaRiesgos.View view,
                                    Context context,
                                    DashboardViewModel dashboardViewModel,
                                    EntidadLogin user){
        this.view = view;
        // The model receives this presenter so it can call back with results. Building the
        // presenter therefore builds its model at once.
        this.model = new PreguntaRiesgosModel(this,context, dashboardViewModel, user);
    }

    @Override
    public void VerRespuesta(boolean error,String mensaje,String idVisita){
        if(view != null) {
            view.VerRespuesta(error,mensaje,idVisita);
        }
    }

    @Override
    public void registrarRiesgo(String idPunto, JSONArray Novedad, String Latitud, String Longitud, String imei, String Fecha) {
        // When the view is null the request is silently dropped, so the model never runs and no
        // callback arrives.
        if(view != null) {
            model.registrarRiesgo(idPunto,Novedad,Latitud,Longitud,imei,Fecha);
        }
    }

    @Override
    public void responsePostDataFotosView(String mensaje) {
        if(view != null) {
            // Note the name change: the presenter's responsePostDataFotosView forwards to the
            // view's responsePostDataFoto.
            view.responsePostDataFoto(mensaje);
        }
    }

    @Override
    public void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita) {
        if(view != null) {
            model.postDataFotos(fileUri,idUser,idVisita,nombreVisita);
        }
    }
}
