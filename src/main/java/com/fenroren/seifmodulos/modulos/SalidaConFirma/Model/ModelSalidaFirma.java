/*
 * Talks to the server for the exit-with-signature screen and turns each reply into a call on the
 * presenter. Person validation uses an RxJava observable from the ApiAdapter instance, and its
 * Gson reply is parsed into a ResponseLocal that can hold a PojoDataPersona. The registration
 * request is built as an org.json body, reparsed into Gson and sent with a Retrofit enqueue whose
 * callback reports an error flag and a message. The photo upload runs SubirArchivos and hands its
 * string straight back. Every method returns void, so each result reaches the presenter only
 * through its response methods.
 */
package com.fenroren.seifmodulos.modulos.SalidaConFirma.Model;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.App.Util.SubirArchivos;
import com.fenroren.seifmodulos.deprecated.api_backup.ApiAdapter;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseJson;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Interface.InterfaceSalidaFirma;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Pojo.PojoDataPersona;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Pojo.PojoElementosRecientes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.schedulers.Schedulers;

public class ModelSalidaFirma implements InterfaceSalidaFirma.Model {
    private InterfaceSalidaFirma.Presenter InterfaceSalidaFirmaPresenter;
    private Context context;
    /**
     * One body object is reused by every postDataRegistroEntrada call, so each call overwrites the
     * same keys instead of starting from an empty object.
     */
    private JSONObject jsonBody;
    private ApiAdapter api;

    public ModelSalidaFirma(InterfaceSalidaFirma.Presenter InterfaceSalidaFirmaPresenter, Context context) {
        this.InterfaceSalidaFirmaPresenter = InterfaceSalidaFirmaPresenter;
        this.context = context;
        this.api = new ApiAdapter(context);
        jsonBody = new JSONObject();
    }



    @Override
    public void getValidarEntradaPersona(String cedula,String imei, String accion, String app) {
        // Created before the request so that the error handler can send the same object; after a
        // failed call it holds only what was set before the failure.
        ResponseLocal responseJson = new ResponseLocal();
        api.getValidarEntradaPersona(cedula,imei,accion,app)
                .subscribeOn(Schedulers.io())
                .subscribe(apiResponse -> { //onSuccess
                    JsonObject jsonObject = apiResponse.getData();
                    // Only "BAD" and "OK" fill the response, and any other status sends it on with
                    // nothing set. Both branches read "error" and "mensaje" without a presence
                    // check.
                    if(apiResponse.getStatusMessage().equals("BAD")){
                        responseJson.setError(jsonObject.get("error").getAsBoolean());
                        responseJson.setMensaje(jsonObject.get("mensaje").getAsString());
                    }else if(apiResponse.getStatusMessage().equals("OK")){
                        responseJson.setError(jsonObject.get("error").getAsBoolean());
                        responseJson.setMensaje(jsonObject.get("mensaje").getAsString());
                        // isDataPersona decides whether dataPersona is read at all; for example,
                        // an OK reply with isDataPersona false yields only the error flag and the
                        // message.
                        responseJson.setIsListObject(jsonObject.get("isDataPersona").getAsBoolean());
                        if(responseJson.isListObject()){
                            PojoDataPersona pojoDataPersona = new PojoDataPersona();
                            JsonObject jsonDataPersona = jsonObject.get("dataPersona").getAsJsonObject();
                            // Each dataPersona field is copied only when it is present and not
                            // JSON null; otherwise the POJO keeps its Java default, which is null
                            // for strings and false for booleans.
                            if(jsonDataPersona.has("nombrePersona") && !jsonDataPersona.get("nombrePersona").isJsonNull())
                                pojoDataPersona.setNombrePersona(jsonDataPersona.get("nombrePersona").getAsString());

                            if(jsonDataPersona.has("tipoPersona") && !jsonDataPersona.get("tipoPersona").isJsonNull())
                                pojoDataPersona.setTipoPersona(jsonDataPersona.get("tipoPersona").getAsString());

                            if(jsonDataPersona.has("isPersona") && !jsonDataPersona.get("isPersona").isJsonNull())
                                pojoDataPersona.setPersona(jsonDataPersona.get("isPersona").getAsBoolean());

                            if(jsonDataPersona.has("isEntrada") && !jsonDataPersona.get("isEntrada").isJsonNull())
                                pojoDataPersona.setEntrada(jsonDataPersona.get("isEntrada").getAsBoolean());

                            if(jsonDataPersona.has("FotoPersona") && !jsonDataPersona.get("FotoPersona").isJsonNull())
                                pojoDataPersona.setFotoPersona(jsonDataPersona.get("FotoPersona").getAsString());

                            if(jsonDataPersona.has("ElementosRecientes") && !jsonDataPersona.get("ElementosRecientes").isJsonNull()){
                                JsonArray jsonElementosRecientes = jsonDataPersona.getAsJsonArray("ElementosRecientes");
                                List<PojoElementosRecientes> pojoElementosRecientesList = new ArrayList<>();
                                // Gson maps each array entry to PojoElementosRecientes by matching
                                // JSON keys to its field names, and the result is copied into a
                                // new ArrayList before it is stored.
                                pojoElementosRecientesList.addAll((Collection<PojoElementosRecientes>) new Gson().fromJson(jsonElementosRecientes, new TypeToken<List<PojoElementosRecientes>>(){}.getType()));
                                pojoDataPersona.setPojoElementosRecientesList(pojoElementosRecientesList);
                            }
                            responseJson.setListObject(pojoDataPersona);
                        }
                    }
                    InterfaceSalidaFirmaPresenter.responseGetValidarEntradaPersona(responseJson); //Enviamos la respuesta al presentador
                }, throwable -> { //onError
                    throwable.printStackTrace();
                    InterfaceSalidaFirmaPresenter.responseGetValidarEntradaPersona(responseJson); //Enviamos la respuesta al presentador
                });
    }

    @Override
    public void postDataRegistroEntrada(String idAcceso, String cedula, String nombrePersona, boolean isPersona, JSONArray jsonArrayElementos, String imei, String accion, String app, String fecha, String NombreFoto, String idTipoPersona, String NombreFirma) {
        // A failing put is only logged, and the request is still sent with whatever keys were set.
        try{
            jsonBody.put("accion", accion);
            jsonBody.put("imei", imei);
            jsonBody.put("app", app);
            jsonBody.put("fecha", fecha);
            jsonBody.put("cedula", cedula);
            jsonBody.put("nombrePersona", nombrePersona);
            jsonBody.put("idAcceso", idAcceso);
            jsonBody.put("listaElementos", jsonArrayElementos);
            jsonBody.put("isPersona", isPersona);
            jsonBody.put("foto", NombreFoto);
            jsonBody.put("idTipoPersona", idTipoPersona);
            jsonBody.put("firmaSalida", NombreFirma);

        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonParser jsonParser = new JsonParser();
        // The org.json body is serialized and parsed again so that the request goes out as a Gson
        // JsonObject.
        JsonObject gsonObject = (JsonObject)jsonParser.parse(jsonBody.toString());

        // Uses the static service from ApiAdapter rather than the api field; enqueue returns at
        // once and the reply arrives in ResponseCallbackRegistroEntrada.
        ApiAdapter.getApiService().postCallApiRest(gsonObject).enqueue(new ResponseCallbackRegistroEntrada());
    }

    @Override
    public void postFotoRegistroEntrada(List<Uri> uriList) {
        SubirArchivos subirArchivos = new SubirArchivos(context);
        // The upload runs on the calling thread, with two empty strings as its extra arguments,
        // and its returned string goes to the presenter unchanged.
        String responseFoto = subirArchivos.uploadFile(uriList,"","");
        InterfaceSalidaFirmaPresenter.responseFotoRegistroEntrada(responseFoto);
    }


    /**
     * Maps the registration reply to an error flag and a message: BAD gives true with the server's
     * mensaje, and OK gives false with it.
     */
    private class ResponseCallbackRegistroEntrada implements Callback<ResponseJson> {
        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            // Non-successful HTTP responses, and statuses other than "BAD" or "OK", are reported
            // as an error with the shared connection error text.
            if(response.isSuccessful()) {
                ResponseJson body = response.body();
                JsonObject jsonObject = body.getData();
                if(body.getStatusMessage().equals("BAD")){
                    InterfaceSalidaFirmaPresenter.responsepostDataRegistroEntrada(true, jsonObject.get("mensaje").getAsString());
                } else if(body.getStatusMessage().equals("OK")){
                    InterfaceSalidaFirmaPresenter.responsepostDataRegistroEntrada(false, jsonObject.get("mensaje").getAsString());
                } else {
                    InterfaceSalidaFirmaPresenter.responsepostDataRegistroEntrada(true, StringConfig.errorConexion);
                }
            } else {
                InterfaceSalidaFirmaPresenter.responsepostDataRegistroEntrada(true, StringConfig.errorConexion);
            }
        }
        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            // The failure is reported to the presenter with the shared connection error text
            // before the stack trace is printed.
            InterfaceSalidaFirmaPresenter.responsepostDataRegistroEntrada(true, StringConfig.errorConexion);
            t.printStackTrace();
        }
    }
}
