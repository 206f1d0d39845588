/*
 * Sends a checkpoint's question answers to the server and hands photo uploads to ServiceFotos,
 * reporting each outcome to the presenter. registrarRiesgo fills a JSON body and converts it to a
 * Gson object for the Retrofit call. It then saves the same body offline through
 * DashboardViewModel and runs the request through SafeApiRequest. On error the presenter gets the
 * offline record id so the stored copy can be referred to; on success the offline copy is removed.
 * The subdomain read from preferences at construction is sent with every request.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenroren.seifmodulos.api.ApiAdapter;
import com.fenroren.seifmodulos.api.ApiCallback;
import com.fenroren.seifmodulos.api.SafeApiRequest;
import com.fenroren.seifmodulos.api.response.ResponseJson;
import com.fenroren.seifmodulos.dashboard.DashboardViewModel;
import com.fenroren.seifmodulos.database.entidades.EntidadLogin;
import com.fenroren.seifmodulos.modulos.Rondas.Interface.InterfacesPreguntaRiesgos;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PreguntaRiesgosModel implements InterfacesPreguntaRiesgos.Model {
    private InterfacesPreguntaRiesgos.Presenter presenter;
    private ApiAdapter apiAdapter;
    /**
     * One body is reused across calls; each call puts the same seven keys again, so earlier values
     * are overwritten.
     */
    private final JSONObject jsonBody;
    private Context context;
    String sSubdominio = "";
    /**
     * Id from the latest guardarOffline callback; it stays 0 until a callback has run.
     */
    private int idVisitia = 0;
    EntidadLogin dataUser;
    DashboardViewModel dashboardViewModel;
    GetFecha fecha;
    private Preferences pref;
    public PreguntaRiesgosModel(InterfacesPreguntaRiesgos.Presenter presenter, Context context, DashboardViewModel dashboardViewModel, EntidadLogin user) {
        this.presenter = presenter;
        apiAdapter = new ApiAdapter();
        jsonBody = new JSONObject();
        this.context = context;
        this.dashboardViewModel = dashboardViewModel;
        pref = new Preferences(context);
        sSubdominio = (String) pref.obtenerValor("Subdominio", "Configuracion", "String");
        dataUser = user;
        fecha = new GetFecha();

    }

    @Override
    public void registrarRiesgo(String idPunto, JSONArray Novedad, String Latitud, String Longitud, String imei,String Fecha) {
        try {

            jsonBody.put("imei", imei);
            jsonBody.put("Punto", idPunto);
            jsonBody.put("Fecha", Fecha);
            jsonBody.put("Novedad", Novedad);
            jsonBody.put("Latitud",Latitud );
            jsonBody.put("Longitud",Longitud);
            jsonBody.put("app","ActivityListaPreguntas");

        } catch (JSONException e) {
            // The exception is only printed, and the request still goes out with whatever keys
            // were put.
            e.printStackTrace();
        }
        JsonParser parser = new JsonParser();
        // The body is built with org.json and reparsed because the Retrofit method takes a Gson
        // JsonObject.
        JsonObject gsonObject = (JsonObject) parser.parse(jsonBody.toString());
        Call<ResponseJson> call = new ApiAdapter().getPeticion().postRondaPreguntas(gsonObject, sSubdominio);
        // Stored offline first; removed once the server confirms success
        dashboardViewModel.guardarOffline(jsonBody.toString(),id -> {
            idVisitia = id;
        });
        SafeApiRequest.INSTANCE.obtenerRespuesta(call,call.request().url().toString(),fecha.getFechaActual(), new ApiCallback<ResponseJson>() {
            @Override
            public void onSuccess(ResponseJson result) {
              Log.v("PreguntasRiesgos", "onSuccess");
                // Status values other than "error" and "success" produce no call to the presenter.
                if (result.getSStatus().equals("error"))
                {
                    presenter.VerRespuesta(true,result.getStatusMessage(),String.valueOf(idVisitia));

                }
                else if (result.getSStatus().equals("success"))
                {
                    // "0" tells the presenter that no offline record is pending, as the one saved
                    // above is deleted next.
                    presenter.VerRespuesta(false,result.getStatusMessage(),"0");
                    dashboardViewModel.eliminarOffline();

                }
            }

            @Override
            public void onError(ResponseJson error) {
                // Network or request failure leaves the offline copy in place, and its id goes
                // back with the message.
                presenter.VerRespuesta(true,"Registro Almacenado Offline",String.valueOf(idVisitia));
            }
        },context);

    }

    /**
     * Converts the Uris to strings and starts ServiceFotos with idVisita as idRegistro and
     * nombreVisita as Formulario. An empty list starts no service, but the presenter is notified
     * either way.
     */
    @Override
    public void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita) {
        if (fileUri.size() > 0) {
            List<String> imagenes = new ArrayList<>();
            for (int x = 0; x < fileUri.size(); x++) {
                imagenes.add(fileUri.get(x).toString());
            }

            Intent servicioFotos = new Intent(context, ServiceFotos.class);
            Bundle parametrosServicio = new Bundle();
            parametrosServicio.putString("idRegistro", idVisita);
            parametrosServicio.putString("Formulario", nombreVisita);
            // The cast holds because imagenes is created as an ArrayList just above.
            parametrosServicio.putStringArrayList("fileUri", (ArrayList<String>) imagenes);
            servicioFotos.putExtras(parametrosServicio);
            context.startService(servicioFotos);
        }
        presenter.responsePostDataFotosView("");
    }
}
