/*
 * Connects a rounds view with a RondasModel that it creates in its constructor. Calls made by the
 * view go to the model, and the model's answers come back through this class to the view.
 * registrarRiesgo takes fifteen values and passes them on unchanged and in the same order.
 * postDataFotos passes on a list of photo Uris with the user and visit identifiers. Every method
 * does nothing at all when the view reference is null.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Presenter;

import android.content.Context;
import android.net.Uri;

import com.fenroren.seifmodulos.dashboard.RondasViewModel;
import com.fenroren.seifmodulos.database.entidades.EntidadLogin;
import com.fenroren.seifmodulos.modulos.Rondas.Interface.Rondas;
import com.fenroren.seifmodulos.modulos.Rondas.Model.RondasModel;

import java.util.List;

import org.json.JSONArray;

public class RondasPresenter implements Rondas.Presenter {
    private Rondas.View view;
    private Rondas.Model model;

    public RondasPresenter(Rondas.View view,
                           Context context,
                           EntidadLogin user,
                           RondasViewModel rondasViewModel){
        this.view = view;
        // The model receives this presenter as its callback target. Its arguments come in the
        // order context, user, rondasViewModel, which puts user before the view model, unlike the
        // constructor signature.
        this.model = new RondasModel(this,context,user,rondasViewModel);
    }

    @Override
    public void VerRespuesta(boolean error,String mensaje,String idVisita){
        if(view != null) {
            view.VerRespuesta(error,mensaje,idVisita);
        }
    }

    @Override
    public void registrarRiesgo(String gestion, int idSede,
                                String Zona,
                                String idZona, String Escenario,
                                String Riesgo, String Observaciones,
                                JSONArray galeria, String Latitud,
                                String Longitud, String imei,
                                String app, String Fecha,
                                String idTipificacionEspecifica, String idSubProyecto)
    {
        if(view != null) {
            // All fifteen arguments are forwarded by position. Most are Strings, so swapping two
            // at a call site still compiles but sends the wrong values to the model.
            model.registrarRiesgo(gestion,idSede,Zona,idZona,Escenario,Riesgo,Observaciones,galeria,Latitud,Longitud,imei,app,Fecha, idTipificacionEspecifica, idSubProyecto);
        }
    }

    @Override
    public void responsePostDataFotosView(String mensaje) {
        if(view != null) {
            // The model reports the photo-upload result here, and the message goes to the view's
            // responsePostDataFoto.
            view.responsePostDataFoto(mensaje);
        }
    }

    @Override
    public void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita) {
        if(view != null) {
            // The Uri list is forwarded as is. Whether an empty list is uploaded or ignored
            // depends on the model.
            model.postDataFotos(fileUri,idUser,idVisita,nombreVisita);
        }
    }
}
