/*
 * Carries the visitor module's requests from the presenter to the server and reports each result
 * back through the presenter's response methods. Each network method builds a Retrofit call from a
 * new ApiAdapter and the stored subdomain. It hands that call to SafeApiRequest with the request
 * URL, the current date and a callback, and the callback turns the reply's status into an error
 * flag and a message. The two post methods share one JSONObject body, so keys put by one call stay
 * there when the other runs. The list request answers at once with a local object, and the photo
 * upload passes its result string straight back.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Model;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.App.Util.SubirArchivos;
import com.fenroren.seifmodulos.api.ApiAdapter;
import com.fenroren.seifmodulos.api.ApiCallback;
import com.fenroren.seifmodulos.api.SafeApiRequest;
import com.fenroren.seifmodulos.api.response.ResponseJson;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.visitantes.Interface.VisitantesInterfaces;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Preferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class VisitantesModel implements VisitantesInterfaces.InterfacesVisitantesModel {


    /**
     * Receiver of every result this model produces; the callbacks below call it from whatever
     * thread SafeApiRequest uses to deliver them.
     */
    private VisitantesInterfaces.InterfacesVisitantesPresenter interfacesVisitantesPresenter;
    private ApiAdapter api;
    /**
     * Created once in the constructor and passed, unchanged, on every getDataVisitantes call.
     */
    private final ResponseLocal responseLocales;
    GetFecha fecha;
    private Context context;
    /**
     * Created once and reused by postDataRegistro and postDataSalida; put replaces a key of the
     * same name, and any key the current call does not write keeps its earlier value.
     */
    private final JSONObject jsonBody;
    private Preferences pref;
    /**
     * Starts as "" and is replaced in the constructor by the stored Configuracion value; every API
     * call built here receives it as its last argument.
     */
    String sSubdominio;

     public VisitantesModel(VisitantesInterfaces.InterfacesVisitantesPresenter interfacesVisitantesPresenter, Context context){
         sSubdominio = "";
        this.interfacesVisitantesPresenter = interfacesVisitantesPresenter;
        api = new ApiAdapter();
        this.context = context;
        jsonBody = new JSONObject();
        responseLocales = new ResponseLocal();
        fecha = new GetFecha();
        pref = new Preferences(context);
        // Read only once, so a later change to the stored Subdominio does not reach an instance
        // that already exists.
        sSubdominio =  (String) pref.obtenerValor("Subdominio","Configuracion","String");
    }


    /**
     * Makes no request: it passes the ResponseLocal built in the constructor to the presenter at
     * once and ignores its arguments.
     */
    @Override
    public void getDataVisitantes(String imei, String accion, String App) {

        interfacesVisitantesPresenter.responseGetDataVisitantes(responseLocales);
    }

    @Override
    public void getDataCedulaVisitante(String imei, String accion, String App,String cedula ) {



    }

    @Override
    public void getDataValidarCedula(String imei, String accion, String App, String cedula) {


        Call<ResponseJson> call  = new  ApiAdapter().getPeticion().getDataValidarCedulaVisitante(imei,accion,App,cedula,sSubdominio);

        // SafeApiRequest receives the call, its URL as text and the current date from GetFecha,
        // and later runs onSuccess or onError with the parsed ResponseJson.
        SafeApiRequest.INSTANCE.obtenerRespuesta(call, call.request().url().toString(), fecha.getFechaActual(), new ApiCallback<ResponseJson>() {
            @Override
            public void onSuccess(ResponseJson response) {
                // Both branches forward the isPersona and isEntradaVisitante booleans from the
                // data object, and only the err flag differs; a status other than "error" or
                // "success" leads to no presenter call.
                if (response.getSStatus().equals("error")){
                    interfacesVisitantesPresenter.responseGetDataValidarCedula(true,response.getStatusMessage(),response.getData().getAsJsonObject().get("isPersona").getAsBoolean(),response.getData().getAsJsonObject().get("isEntradaVisitante").getAsBoolean());
                }
                else if(response.getSStatus().equals("success")){
                    interfacesVisitantesPresenter.responseGetDataValidarCedula(false,response.getStatusMessage(),response.getData().getAsJsonObject().get("isPersona").getAsBoolean(),response.getData().getAsJsonObject().get("isEntradaVisitante").getAsBoolean());
                }
            }


            // The failure path also reads both booleans from the response data, so the presenter
            // gets err=true with the server's message and the same two flags.
            @Override
            public void onError(ResponseJson response) {
                interfacesVisitantesPresenter.responseGetDataValidarCedula(true,response.getStatusMessage(),response.getData().getAsJsonObject().get("isPersona").getAsBoolean(),response.getData().getAsJsonObject().get("isEntradaVisitante").getAsBoolean());
            }
        },context);
    }

    /**
     * Builds the entry-registration body from all the arguments, with the two JSON arrays nested
     * as arrays. It posts the body through the generic postCallApiRest endpoint and reports an err
     * flag plus a message.
     */
    @Override
    public void postDataRegistro(String Acceso,String Cedula,String NombrePer, String TipoPer, String sivehiculo, String idVehiculo, String TipoVehisvt, String Placavisvt, String Marcavisvt, String Observacionesvisvt, JSONArray listaFotos,String autorizadoPor, String destino, JSONArray listaElementos,String imei,String accion, String App,String sfecha) {

        try {
            jsonBody.put("imei", imei);
            jsonBody.put("accion",  accion);
            jsonBody.put("app",  App);
            jsonBody.put("fecha", sfecha);
            jsonBody.put("imei",  imei);
            jsonBody.put("acceso", Acceso);
            jsonBody.put("cedula",  Cedula);
            jsonBody.put("nombrePersona", NombrePer);
            jsonBody.put("tipoPersona", TipoPer);
            jsonBody.put("cedula",  Cedula);
            jsonBody.put("sivehiculo",  sivehiculo);
            jsonBody.put("idVehiculo",  idVehiculo);
            jsonBody.put("tipovehiculo",  TipoVehisvt);
            jsonBody.put("placa",  Placavisvt);
            jsonBody.put("marca",  Marcavisvt);
            jsonBody.put("observaciones",  Observacionesvisvt);
            jsonBody.put("listaFotos",  listaFotos);
            jsonBody.put("autorizadoPor",  autorizadoPor);
            jsonBody.put("destino",  destino);
            jsonBody.put("listaElementos",  listaElementos) ;
        } catch (JSONException e) {
            // A JSONException is only logged, and the request below is still sent with the keys
            // that were put before it.
            e.printStackTrace();

        }
        // postCallApiRest takes a Gson JsonObject, so the org.json body is turned into text and
        // parsed back; the nested JSONArrays come through as Gson arrays.
        JsonObject converted = new JsonParser().parse(jsonBody.toString()).getAsJsonObject();

        Call<ResponseJson> call = new ApiAdapter().getPeticion().postCallApiRest(converted,sSubdominio);

        SafeApiRequest.INSTANCE.obtenerRespuesta(call, call.request().url().toString(), fecha.getFechaActual(), new ApiCallback<ResponseJson>() {
            @Override
            public void onSuccess(ResponseJson response) {
                // A status of "error" maps to err=true and "success" maps to err=false, both with
                // the server's message; any other status calls nothing.
                if (response.getSStatus().equals("error")){
                    interfacesVisitantesPresenter.responsePostDataRegistro(true,response.getStatusMessage());
                }
                else if(response.getSStatus().equals("success")){
                    interfacesVisitantesPresenter.responsePostDataRegistro(false,response.getStatusMessage());
                }
            }

            // On failure the fixed StringConfig.errorConexion text takes the place of the server's
            // message.
            @Override
            public void onError(ResponseJson response) {
                interfacesVisitantesPresenter.responsePostDataRegistro(true,StringConfig.errorConexion);
            }
        },context);

    }

    /**
     * Runs the upload inline through SubirArchivos and forwards its result string; idUser is not
     * passed to the uploader.
     */
    @Override
    public void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita) {

         String resultado = new SubirArchivos(context).uploadFile(fileUri,idVisita,nombreVisita);
        interfacesVisitantesPresenter.responsePostDataFotos(resultado);
    }

    /**
     * Posts the exit record with the same body, conversion and status mapping as postDataRegistro,
     * and writes the vehicle and element arrays under listaVehiculos and listaElementos.
     */
    @Override
    public void postDataSalida(String IdEntrada, String Obs, String idAcceso, JSONArray jsonArrayVehiculos, JSONArray jsonArrayElementos,String imei,String accion,String apk,String sfecha) {
        // Any exception here is caught and logged, and the request is still sent with the keys put
        // so far.
        try {
            jsonBody.put("imei", imei);
            jsonBody.put("accion", accion);
            jsonBody.put("app", apk);
            jsonBody.put("fecha", sfecha);
            jsonBody.put("idEntrada", IdEntrada);
            jsonBody.put("idAcceso", idAcceso);
            jsonBody.put("observacionesSalida", Obs);
            jsonBody.put("listaElementos", jsonArrayElementos);
            jsonBody.put("listaVehiculos", jsonArrayVehiculos);
        }catch (Exception e){
            e.printStackTrace();
        }

        JsonObject converted = new JsonParser().parse(jsonBody.toString()).getAsJsonObject();

        Call<ResponseJson> call = new ApiAdapter().getPeticion().postCallApiRest(converted,sSubdominio);

        SafeApiRequest.INSTANCE.obtenerRespuesta(call, call.request().url().toString(), fecha.getFechaActual(), new ApiCallback<ResponseJson>() {
            @Override
            public void onSuccess(ResponseJson response) {
                if (response.getSStatus().equals("error")){
                    interfacesVisitantesPresenter.responsePostDataSalida(true,response.getStatusMessage());
                }
                else if(response.getSStatus().equals("success")){
                    interfacesVisitantesPresenter.responsePostDataSalida(false,response.getStatusMessage());
                }
            }

            // Sends the same fixed connection-error text as the registration failure path.
            @Override
            public void onError(ResponseJson response) {
                interfacesVisitantesPresenter.responsePostDataSalida(true,StringConfig.errorConexion);
            }
        },context);

    }
}
