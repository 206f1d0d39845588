/*
 * Handles the exit side: it looks up visitor entries that match a text filter and records an exit
 * with observations and the elements taken out. getDataVisitantes strips non-ASCII characters from
 * the filter before querying. It then turns each returned entry into a PojoVisitanteSalida with
 * its PojoElementoVisitante list, wrapped in a ResponseLocal for the presenter. postDataSalida
 * sends a JSON body and reports success or error with the server message. Both the ResponseLocal
 * and the request body are single instances reused by every call on this object.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.fenroren.seifmodulos.api.ApiAdapter;
import com.fenroren.seifmodulos.api.ApiCallback;
import com.fenroren.seifmodulos.api.SafeApiRequest;
import com.fenroren.seifmodulos.api.response.ResponseJson;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfaceSalidaVisitante;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElementoVisitante;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoVisitanteSalida;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Preferences;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class  ModelRegistroSalida implements InterfaceSalidaVisitante.InterfacesVisitantesModel {

    private InterfaceSalidaVisitante.InterfacesVisitantesPresenter presenter;
    private Context context;
    private final JSONObject jsonBody;
    private GetFecha fecha;
    /**
     * This single instance is handed to the presenter on every query. Only the success path sets
     * its list, so after an error it still holds any list stored by an earlier success.
     */
    private final ResponseLocal responseLocales;
    private Preferences pref;
    String sSubdominio="";

    public ModelRegistroSalida(InterfaceSalidaVisitante.InterfacesVisitantesPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
        jsonBody = new JSONObject();
        fecha = new GetFecha();
        responseLocales = new ResponseLocal();
        pref= new Preferences(context);
        sSubdominio=(String)pref.obtenerValor("Subdominio","Configuracion","String");
    }

    @Override
    public void getDataVisitantes(String imei, String accion, String app,String sFiltro) {
        String filtro = Utilidad.Strings.INSTANCE.limpiarNoASCII(sFiltro);
        // The accion argument is not part of this query; only imei, app, the cleaned filter and
        // the subdomain are sent.
        Call<ResponseJson> apiCallback = new ApiAdapter().getPeticion().ConsultarVisitantes(imei, app,filtro,sSubdominio);
        SafeApiRequest.INSTANCE.obtenerRespuesta(apiCallback,apiCallback.request().url().toString(), fecha.getFechaActual(),new ApiCallback<ResponseJson>() {

            @Override
            public void onSuccess(ResponseJson response) {
                Log.v("LOGOUT", "onSuccess");

                if (response.getSStatus().equals("error")) {
                    responseLocales.setError(true);
                    responseLocales.setMensaje(response.getStatusMessage());
                } else if (response.getSStatus().equals("success")) {
                    responseLocales.setError(false);
                    responseLocales.setMensaje(response.getStatusMessage());
                    List<PojoVisitanteSalida> pojoVisitanteSalidaList = new ArrayList<>();
                    // On success the data must be a JSON array with one object per entry; an empty
                    // array yields an empty list, not an error.
                    JsonArray data = response.getData().getAsJsonArray();
                    for (int i = 0; i < data.size(); i++) {
                        JsonObject jsonEntrada = data.get(i).getAsJsonObject();
                        List<PojoElementoVisitante> pojoElementoVisitanteList = new ArrayList<>();
                        Gson gson = new Gson();
                        Type listaElementos = new TypeToken<List<PojoElementoVisitante>>() {
                        }.getType();
                        // The TypeToken keeps the element type so Gson builds
                        // PojoElementoVisitante objects from each entry's "Elementos" array.
                        pojoElementoVisitanteList.addAll(gson.fromJson(jsonEntrada.getAsJsonArray("Elementos"), listaElementos));
                        // The seven string fields are read with no presence check, in the
                        // constructor's order: FechaRegistro, idEntrada, idAcceso, idPersona,
                        // nombrePersona, NumIdentificacion, FotoPersona. Every entry must supply
                        // all of them as non-null values.
                        pojoVisitanteSalidaList.add(new PojoVisitanteSalida(jsonEntrada.get("FechaRegistro").getAsString(),jsonEntrada.get("idEntrada").getAsString(),jsonEntrada.get("idAcceso").getAsString(),jsonEntrada.get("idPersona").getAsString(), jsonEntrada.get("nombrePersona").getAsString(),jsonEntrada.get("NumIdentificacion").getAsString(),jsonEntrada.get("FotoPersona").getAsString(), pojoElementoVisitanteList));
                    }
                    responseLocales.setListObject(pojoVisitanteSalidaList);

                }
                // Called for every status, so an unrecognised one passes on whatever the shared
                // object already holds.
                presenter.responseGetDataVisitantes(responseLocales);
            }

            @Override
            public void onError(ResponseJson response) {
                responseLocales.setError(true);
                responseLocales.setMensaje(response.getStatusMessage());
                presenter.responseGetDataVisitantes(responseLocales);
            }
        },context);
    }


    /**
     * Same build-and-send pattern as the entry registration. numIdentificacion is sent under the
     * key "cedula", and the final jsonBody field is refilled on each call.
     */
    @Override
    public void postDataSalida(String idEntrada, String obs,String idAcceso,JSONArray jsonArrayElementos,String imei,String accion,String app,String sfecha,String numIdentificacion) {

        try {
            jsonBody.put("imei", imei);
            jsonBody.put("accion",accion);
            jsonBody.put("app", app);
            jsonBody.put("fecha", sfecha);
            jsonBody.put("idEntrada", idEntrada);
            jsonBody.put("idAcceso", idAcceso);
            jsonBody.put("observacionesSalida", obs);
            jsonBody.put("listaElementos",jsonArrayElementos);
            jsonBody.put("cedula",numIdentificacion);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Gson JsonObject form is what RegistroSalida takes, so the org.json body is reparsed.
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(jsonBody.toString());

        Call<ResponseJson> apiCallback = new ApiAdapter().getPeticion().RegistroSalida(jsonObject, sSubdominio);
        SafeApiRequest.INSTANCE.obtenerRespuesta(apiCallback,apiCallback.request().url().toString(), fecha.getFechaActual(),new ApiCallback<ResponseJson>() {

            @Override
            public void onSuccess(ResponseJson response) {
                Log.v("LOGOUT", "onSuccess");
                // Only "error" and "success" reach the presenter; any other status ends here
                // without a callback.
                if (response.getSStatus().equals("error")) {

                    presenter.responsePostDataSalida(true, response.getStatusMessage());
                } else if (response.getSStatus().equals("success")) {

                    presenter.responsePostDataSalida(false, response.getStatusMessage());
                }
            }

            @Override
            public void onError(ResponseJson response) {
                // Failures that never produced a normal reply are reported to the presenter as an
                // error with the response's message.
                presenter.responsePostDataSalida(true, response.getStatusMessage());
            }
        },context);
    }
}
