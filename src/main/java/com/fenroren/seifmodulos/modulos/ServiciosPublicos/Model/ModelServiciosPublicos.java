/*
 * Sends the public-service requests to the backend and turns each reply into a call on the
 * presenter. Invoice checks and delivery-list reads use Rx observables from ApiAdapter subscribed
 * on the io scheduler. The two posts build an org.json body, convert it to a Gson JsonObject and
 * enqueue a Retrofit call, and one of two inner callback classes handles the reply. Replies are
 * read through getStatusMessage and getData, and "BAD" and "OK" are the statuses acted on. Both
 * post methods write into the one jsonBody field, and the signature upload passes the message
 * returned by SubirArchivos to the presenter.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos.Model;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenroren.seifmodulos.App.Data.BDFotosOffline;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.App.Util.SubirArchivos;
import com.fenroren.seifmodulos.deprecated.api_backup.ApiAdapter;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseJson;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseRecivosEntregar.PojoRecivosEntregar;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Interfaces.InterfacesServiciosPublicos;
import com.fenroren.seifmodulos.utilidades.GetFecha;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.schedulers.Schedulers;

public class ModelServiciosPublicos implements InterfacesServiciosPublicos.InterfaceServiciosPublicosModel {

    /**
     * Receives every result. The presenter that builds this model passes itself in here.
     */
    private InterfacesServiciosPublicos.InterfaceServiciosPublicosPresenter interfaceServiciosPublicosPresenter;

    /**
     * One body object that lives as long as the model and is written by both post methods. Each
     * put replaces any earlier value stored under the same key.
     */
    private final JSONObject jsonBody;
    private Context context;

    /**
     * Used for the Rx requests; the two posts go through the static ApiAdapter.getApiService()
     * instead.
     */
    private ApiAdapter api;

    public ModelServiciosPublicos(InterfacesServiciosPublicos.InterfaceServiciosPublicosPresenter presenterMantenimiento, Context context) {
        this.interfaceServiciosPublicosPresenter = presenterMantenimiento;
        this.context = context;
        this.jsonBody = new JSONObject();
        this.api = new ApiAdapter(context);
    }

//    Metodos de SERVICIOS PUBLICOS

    @Override
    public void getDataValidarNumFactura(String imei, String accion, String app, String numFactura) {
        // Both statuses report mensaje and isNumFactura from the data object, and only the error
        // flag differs: true for "BAD", false for "OK". Any other status produces no callback.
        api.getDataValidarNumFactura(imei, accion, app, numFactura)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        responseJson -> {
                            JsonObject json = responseJson.getData();
                            if (responseJson.getStatusMessage().equals("BAD")) {
                                interfaceServiciosPublicosPresenter.responseGetDataValidarNumFactura(
                                        true,
                                        json.get("mensaje").getAsString(),
                                        json.get("isNumFactura").getAsBoolean());
                            } else if (responseJson.getStatusMessage().equals("OK")) {
                                interfaceServiciosPublicosPresenter.responseGetDataValidarNumFactura(
                                        false,
                                        json.get("mensaje").getAsString(),
                                        json.get("isNumFactura").getAsBoolean());
                            }

                        },
                        error -> {
                            // A transport or stream error reports error true, a fixed connection
                            // message and isNumFactura false.
                            error.printStackTrace();
                            interfaceServiciosPublicosPresenter.responseGetDataValidarNumFactura(
                                    true,
                                    "No es posible contactarse a internet",
                                    false);
                        }
                );
    }

    /**
     * Fills the body from the arguments and posts it. The method returns as soon as the call is
     * enqueued.
     */
    @Override
    public void postDataSPRecivos(String idRemitente, String numFactura, String numContrato, String pagoOportuno, String avisoSuspencion, String proximaFecha, String entregadoPor, String latitud, String longitud, String imei, String accion, String app, String fecha) {
        try {
            jsonBody.put("imei", imei);
            jsonBody.put("accion", accion);
            jsonBody.put("app", app);
            jsonBody.put("fecha", fecha);
            // The value passed in as idRemitente is sent under the key idDestinatario.
            jsonBody.put("idDestinatario", idRemitente);
            jsonBody.put("numFactura", numFactura);
            jsonBody.put("numContrato", numContrato);
            jsonBody.put("pagoOportuno", pagoOportuno);
            jsonBody.put("avisoSuspencion", avisoSuspencion);
            jsonBody.put("proximaFecha", proximaFecha);
            jsonBody.put("entregadoPor", entregadoPor);
            jsonBody.put("latitud", latitud);
            jsonBody.put("longitud", longitud);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The service takes a Gson JsonObject, so the org.json body is turned into text and parsed
        // again. The cast holds because that text is a JSON object.
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(jsonBody.toString());

        // The result arrives only through ResponseCallback.
        ApiAdapter.getApiService().postCallApiRest(jsonObject).enqueue(new ResponseCallback());
    }

    @Override
    public void getDataSPEntrega(String imei, String accion, String app, String idRemitente) {
        // Whichever branch runs fills this one ResponseLocal, and both the reply path and the
        // error path send it to the presenter.
        ResponseLocal responseLocal = new ResponseLocal();

        api.getDataSPEntrega(imei, accion, app, idRemitente)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        responseJson -> {
                            JsonObject json = responseJson.getData();
                            // On "BAD" only the flag and the message are set, and no list is
                            // attached.
                            if (responseJson.getStatusMessage().equals("BAD")) {
                                responseLocal.setError(true);
                                responseLocal.setMensaje(json.get("mensaje").getAsString());
                            } else if (responseJson.getStatusMessage().equals("OK")) {
                                // On "OK" the error flag is copied from the data's own error
                                // field, so a reply with status OK can still reach the view with
                                // error true.
                                responseLocal.setError(json.get("error").getAsBoolean());
                                responseLocal.setMensaje(json.get("mensaje").getAsString());

                                // Each element of infoRecivosEntregar becomes one
                                // PojoRecivosEntregar holding its id, invoice number and contract
                                // number as strings, with valueCheck false. For example, two
                                // elements give a list of two unchecked items, and an empty array
                                // gives an empty list.
                                JsonArray jsonArray = json.get("infoRecivosEntregar").getAsJsonArray();
                                List<PojoRecivosEntregar> pojoRecivosEntregarList = new ArrayList<>();

                                if (jsonArray != null) {
                                    int tamanio = jsonArray.size();
                                    for (int i = 0; i < tamanio; i++) {
                                        PojoRecivosEntregar pojoRecivosEntregar = new PojoRecivosEntregar();
                                        JsonObject jo = jsonArray.get(i).getAsJsonObject();
                                        pojoRecivosEntregar.setIdIngresosServiciosPub(jo.get("idIngresosServiciosPub").getAsString());
                                        pojoRecivosEntregar.setNumeroFactura(jo.get("numeroFactura").getAsString());
                                        pojoRecivosEntregar.setNumeroContrato(jo.get("numeroContrato").getAsString());
                                        pojoRecivosEntregar.setValueCheck(false);
                                        pojoRecivosEntregarList.add(pojoRecivosEntregar);
                                    }
                                }
                                // The list is attached even when it is empty, so on "OK" the view
                                // gets a list object rather than an unset one.
                                responseLocal.setListObject(pojoRecivosEntregarList);
                            }
                            interfaceServiciosPublicosPresenter.responseDataSPEntrega(responseLocal);
                        },
                        error -> {
                            error.printStackTrace();
                            // Failures here go to the delivery callback with the error flag set.
                            responseLocal.setError(true);
                            responseLocal.setMensaje("No es posible contactarse a internet");
                            interfaceServiciosPublicosPresenter.responseDataSPEntrega(responseLocal);
                        }
                );
    }

    /**
     * Follows the same steps as the receipt post: it fills the shared body, converts it to Gson
     * and enqueues the call, and ResponseCallbackSPEntrega handles the result.
     */
    @Override
    public void postDataSPEntrega(String idRemitente, JSONArray listaEntrega, String entregadoa, String firma, String latitud, String longitud, String imei, String accion, String app, String fecha) {
        try {
            jsonBody.put("imei", imei);
            jsonBody.put("accion", accion);
            jsonBody.put("app", app);
            jsonBody.put("fecha", fecha);
            jsonBody.put("idRemitente", idRemitente);
            // The JSONArray is stored as a nested value, so the text sent to the server contains
            // it as a JSON array of the delivered items.
            jsonBody.put("listaEntrega", listaEntrega);
            jsonBody.put("entregadoa", entregadoa);
            jsonBody.put("firma", firma);
            jsonBody.put("latitud", latitud);
            jsonBody.put("longitud", longitud);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same conversion as in the receipt post: the org.json text is parsed into the Gson
        // JsonObject that the service expects.
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(jsonBody.toString());

        // The result arrives only through ResponseCallbackSPEntrega.
        ApiAdapter.getApiService().postCallApiRest(jsonObject).enqueue(new ResponseCallbackSPEntrega());
    }

    @Override
    public void postDataFirmaSP(List<Uri> fileUri) {
        SubirArchivos subirArchivos = new SubirArchivos(context);
        BDFotosOffline bdFotosOffline = new BDFotosOffline(context);
        GetFecha getFecha = new GetFecha();
        // The file list goes to uploadFile with empty strings as its other two arguments. Whatever
        // string it returns is passed unchanged to the presenter on the thread that called this
        // method.
        String mensaje = subirArchivos.uploadFile(fileUri, "" ,"");
        interfaceServiciosPublicosPresenter.responseDataFirmaSP(mensaje);
    }


    //MetodosCallback Jsons

    private class ResponseCallback implements Callback<ResponseJson> {

        /**
         * Maps the receipt-post reply to responsePostDataSPRecivos. Status "BAD" gives error true
         * and "OK" gives error false, both with the data's mensaje.
         */
        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            // A status other than "BAD" or "OK" produces no callback.
            if (response.isSuccessful()) {
                ResponseJson responseJson = response.body();
                JsonObject jsonObject = responseJson.getData();

                if (responseJson.getStatusMessage().equals("BAD")) {
                    interfaceServiciosPublicosPresenter.responsePostDataSPRecivos(
                            true,
                            jsonObject.get("mensaje").getAsString());
                } else if (responseJson.getStatusMessage().equals("OK")) {
                    interfaceServiciosPublicosPresenter.responsePostDataSPRecivos(
                            false,
                            jsonObject.get("mensaje").getAsString());
                }
            } else {
                // An HTTP status outside 200–299 reports StringConfig.errorFormato, the same text
                // used when the call fails below.
                interfaceServiciosPublicosPresenter.responsePostDataSPRecivos(
                        true,
                        StringConfig.errorFormato);
            }
        }

        /**
         * Called when no HTTP response arrives, for example on a network failure.
         */
        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            t.printStackTrace();
            interfaceServiciosPublicosPresenter.responsePostDataSPRecivos(
                    true,
                    StringConfig.errorFormato);
        }

    }

    /**
     * Maps replies the same way as ResponseCallback, but calls responsePostDataSPEntrega. Both its
     * non-2xx path and its failure path report StringConfig.errorConexion instead of errorFormato.
     */
    private class ResponseCallbackSPEntrega implements Callback<ResponseJson> {

        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            if (response.isSuccessful()) {
                ResponseJson responseJson = response.body();
                JsonObject jsonObject = responseJson.getData();

                if (responseJson.getStatusMessage().equals("BAD")) {
                    interfaceServiciosPublicosPresenter.responsePostDataSPEntrega(
                            true,
                            jsonObject.get("mensaje").getAsString());
                } else if (responseJson.getStatusMessage().equals("OK")) {
                    interfaceServiciosPublicosPresenter.responsePostDataSPEntrega(
                            false,
                            jsonObject.get("mensaje").getAsString());
                }
            } else {
                // This path and onFailure share one message, so the view cannot tell an HTTP error
                // status from a call that failed outright.
                interfaceServiciosPublicosPresenter.responsePostDataSPEntrega(
                        true,
                        StringConfig.errorConexion);
            }
        }

        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            t.printStackTrace();
            interfaceServiciosPublicosPresenter.responsePostDataSPEntrega(
                    true,
                    StringConfig.errorConexion);
        }

    }

}
