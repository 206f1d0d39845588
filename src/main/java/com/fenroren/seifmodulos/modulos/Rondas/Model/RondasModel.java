/*
 * Sends a round's risk report to the server and hands its photos to ServiceFotos, telling the
 * presenter how each step went. registrarRiesgo puts the report fields into a JSON body and
 * reparses it as Gson for the Retrofit call. It also stores that body offline through
 * RondasViewModel before the request runs through SafeApiRequest. A server error or failed request
 * returns the offline record id; a success deletes the offline copy and returns "0". The subdomain
 * is read from preferences once, in the constructor, and passed to each request.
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
import com.fenroren.seifmodulos.dashboard.RondasViewModel;
import com.fenroren.seifmodulos.database.entidades.EntidadLogin;
import com.fenroren.seifmodulos.modulos.Rondas.Interface.Rondas;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RondasModel implements Rondas.Model {
    private Rondas.Presenter presenter;
    private ApiAdapter apiAdapter;
    /**
     * Reused by every call; all fifteen keys are put again each time, so no value from an earlier
     * report survives.
     */
    private final JSONObject jsonBody;
    private Context context;
    String sSubdominio = "";
    /**
     * Set asynchronously by guardarOffline's callback; the presenter gets 0 if the response
     * arrives before that callback has run.
     */
    private int idVisitia = 0;
    EntidadLogin dataUser;
    RondasViewModel rondasViewModel;
    GetFecha fecha;
    private Preferences pref;
    public RondasModel(Rondas.Presenter presenter, Context context, EntidadLogin user, RondasViewModel rondasViewModel) {
        dataUser = user;
        this.rondasViewModel = rondasViewModel;
        this.presenter = presenter;
        apiAdapter = new ApiAdapter();
        jsonBody = new JSONObject();
        this.context = context;
        fecha = new GetFecha();
        pref = new Preferences(context);
        // Read once, so a subdomain changed in preferences later only applies to a new
        // RondasModel.
        sSubdominio = (String) pref.obtenerValor("Subdominio", "Configuracion", "String");
    }

    @Override
    public void registrarRiesgo(String gestion, int idSede, String Zona, String idZona, String Escenario, String Riesgo, String Observaciones,JSONArray galeria, String Latitud, String Longitud, String imei, String app, String Fecha, String idTipificacionEspecifica,String idSubProyecto) {
        try {
            // Key names are sent exactly as written and mix lower case with the capitalised
            // Latitud and Longitud.
            jsonBody.put("imei", imei);
            jsonBody.put("app",app);
            jsonBody.put("fecha",Fecha);
            jsonBody.put("idSede",idSede);
            jsonBody.put("idSubProyecto",idSubProyecto);
            jsonBody.put("gestion", gestion);
            jsonBody.put("zona", Zona);
            jsonBody.put("idZona", idZona);
            jsonBody.put("escenario",Escenario);
            jsonBody.put("riesgo", Riesgo);
            jsonBody.put("observaciones", Observaciones);
            jsonBody.put("idTipificacionEspecifica", idTipificacionEspecifica);
            // galeria is nested as a JSON array, not as a string.
            jsonBody.put("galeria",galeria);
            jsonBody.put("Latitud",Latitud );
            jsonBody.put("Longitud",Longitud);
        } catch (JSONException e) {
            // A failed put is only printed, and the report is still saved offline and sent with
            // the keys already present.
            e.printStackTrace();
        }
        JsonParser parser = new JsonParser();
        // Parsing the org.json text gives the Gson JsonObject that postRonda expects.
        JsonObject gsonObject = (JsonObject) parser.parse(jsonBody.toString());
        Call<ResponseJson> call = new ApiAdapter().getPeticion().postRonda(gsonObject, sSubdominio);
        // Stored offline first; removed once the server confirms success
        rondasViewModel.guardarOffline(jsonBody.toString(),id -> {
            idVisitia = id;
        });
        // The request URL and the current date go to SafeApiRequest with the call.
        SafeApiRequest.INSTANCE.obtenerRespuesta(call,call.request().url().toString(),fecha.getFechaActual(), new ApiCallback<ResponseJson>() {
            @Override
            public void onSuccess(ResponseJson result) {
                Log.v("LOGOUT", "onSuccess");
                // Only "error" and "success" reach the presenter; any other status ends the call
                // without feedback.
                if (result.getSStatus().equals("error"))
                {
                    presenter.VerRespuesta(true,result.getStatusMessage(),String.valueOf(idVisitia));
                }
                else if (result.getSStatus().equals("success"))
                {
                    presenter.VerRespuesta(false,result.getStatusMessage(),"0");
                    // The offline copy is dropped only after the server confirms the report.
                    rondasViewModel.eliminarOffline();
                }
            }

            @Override
            public void onError(ResponseJson error) {
                // The message tells the user the record was kept offline; the id lets the caller
                // find it.
                presenter.VerRespuesta(true,"Registro Almacenado Offline",String.valueOf(idVisitia));
            }
        },context);
    }

    /**
     * The id and form name go to the service as idRegistro and Formulario; idUser is not placed in
     * the bundle.
     */
    @Override
    public void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita) {
        // With no Uris no service is started, but the presenter below is still called.
        if (fileUri.size() > 0) {
            List<String> imagenes = new ArrayList<>();
            for (int x = 0; x < fileUri.size(); x++) {
                imagenes.add(fileUri.get(x).toString());
            }
            Log.v("FOTO", imagenes.toString());
            Intent servicioFotos = new Intent(context, ServiceFotos.class);
            Bundle parametrosServicio = new Bundle();
            parametrosServicio.putString("idRegistro", idVisita);
            parametrosServicio.putString("Formulario", nombreVisita);
            // Safe cast because imagenes was built as an ArrayList.
            parametrosServicio.putStringArrayList("fileUri", (ArrayList<String>) imagenes);
            servicioFotos.putExtras(parametrosServicio);

            context.startService(servicioFotos);
        }

        // Called after the service has only been started, so an empty message here does not mean
        // the uploads have finished.
        presenter.responsePostDataFotosView("");
    }
}
