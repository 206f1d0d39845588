/*
 * Handles the entry side of element registration: it validates a person, posts the entry record
 * with its element list, and hands photos to a background service. Each result goes back to the
 * presenter given at construction. Requests are built through ApiAdapter and run by
 * SafeApiRequest, each carrying the subdomain read once from preferences. Replies arrive in
 * ApiCallback handlers, which turn them into a ResponseLocal or into an error flag plus a message.
 * The jsonBody field is shared by every call to postDataRegistroEntrada and is refilled key by key
 * rather than rebuilt.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfacesRegistroElementos;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoDataPersona;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElementosRecientes;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Preferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class  ModelRegistroElemento  implements InterfacesRegistroElementos.InterfacesRegistroElementosModel {

    private InterfacesRegistroElementos.InterfacesRegistroElementosPresenter interfacesRegistroElementosPresenter;
    private Context context;
    private GetFecha fecha;
    private JSONObject jsonBody;
    private Preferences pref;
    /**
     * Read once in the constructor and sent with every request, so a change to the stored
     * preference after construction is not seen by this instance.
     */
    String sSubdominio="";

    public ModelRegistroElemento(InterfacesRegistroElementos.InterfacesRegistroElementosPresenter interfacesRegistroElementosPresenter, Context context) {
        this.interfacesRegistroElementosPresenter = interfacesRegistroElementosPresenter;
        this.context = context;
        fecha = new GetFecha();
        jsonBody = new JSONObject();
        pref= new Preferences(context);
        sSubdominio=(String)pref.obtenerValor("Subdominio","Configuracion","String");
    }

    @Override
    public void getValidarEntradaPersona( String cedula,String imei,String accion,String app) {
        // A new ResponseLocal is made for each validation, so two validations in flight never
        // write into the same object.
        ResponseLocal responseLocal = new ResponseLocal();
        Call<ResponseJson> apiCallback = new ApiAdapter().getPeticion().getValidarEntradaPersona(cedula,imei,accion,app, sSubdominio);

        // The outcome comes back through this callback rather than as a return value; the request
        // URL and the current date are passed along with the call.
        SafeApiRequest.INSTANCE.obtenerRespuesta(apiCallback,apiCallback.request().url().toString(), fecha.getFechaActual(),new ApiCallback<ResponseJson>() {

            @Override
            public void onSuccess(ResponseJson response) {
                Log.v("LOGOUT","onSuccess");
                // A status other than "error" or "success" leaves responseLocal at its defaults,
                // and it still reaches the presenter below.
                if (response.getSStatus().equals("error")) {
                    responseLocal.setError(true);
                    responseLocal.setMensaje(response.getStatusMessage());
                } else if (response.getSStatus().equals("success")) {

                    responseLocal.setError(false);
                    responseLocal.setMensaje(response.getStatusMessage());
                    // The isListObject flag carries the server's isDataPersona value, so a person
                    // object is attached only when the server says one exists; a success payload
                    // must include this key.
                    responseLocal.setIsListObject(response.getData().getAsJsonObject().get("isDataPersona").getAsBoolean());
                   if (responseLocal.isListObject()){
                       Log.v("Response", "entro persona");
                       PojoDataPersona pojoDataPersona = new PojoDataPersona();

                       JsonObject dataPersona = response.getData().getAsJsonObject().get("dataPersona").getAsJsonObject();
                       // Each field is copied only when it is present and not JSON null, so
                       // missing fields keep the PojoDataPersona defaults instead of failing the
                       // whole parse.
                       if (dataPersona.has("nombrePersona") && !dataPersona.get("nombrePersona").isJsonNull()) {
                           pojoDataPersona.setNombrePersona(dataPersona.get("nombrePersona").getAsString());
                       }
                       if (dataPersona.has("tipoPersona") && !dataPersona.get("tipoPersona").isJsonNull()) {
                           pojoDataPersona.setTipoPersona(dataPersona.get("tipoPersona").getAsString());
                       }
                       if (dataPersona.has("isPersona") && !dataPersona.get("isPersona").isJsonNull()) {
                           pojoDataPersona.setPersona(dataPersona.get("isPersona").getAsBoolean());
                       }
                       if (dataPersona.has("isEntrada") && !dataPersona.get("isEntrada").isJsonNull()) {
                           pojoDataPersona.setEntrada(dataPersona.get("isEntrada").getAsBoolean());
                       }
                       if (dataPersona.has("FotoPersona") && !dataPersona.get("FotoPersona").isJsonNull()) {
                           pojoDataPersona.setFotoPersona(dataPersona.get("FotoPersona").getAsString());
                       }


                       if (dataPersona.has("ElementosRecientes") && !dataPersona.get("ElementosRecientes").isJsonNull()) {
                           JsonArray json = dataPersona.getAsJsonArray("ElementosRecientes");
                           List<PojoElementosRecientes> pojoElementosRecientesList = new ArrayList<>();
                           Gson gson = new Gson();
                           // The anonymous TypeToken subclass keeps the generic element type, so
                           // Gson builds PojoElementosRecientes objects rather than untyped maps.
                           Type pojoElementosRecientesType = new TypeToken<List<PojoElementosRecientes>>() {
                           }.getType();
                           pojoElementosRecientesList.addAll(gson.fromJson(json, pojoElementosRecientesType));
                           pojoDataPersona.setPojoElementosRecientesList(pojoElementosRecientesList);
                       }
                       responseLocal.setListObject(pojoDataPersona);

                       Log.v("Response", "entro persona"+ pojoDataPersona.toString());

                   }
                }
                // Reached for error, success and unrecognised statuses alike, so the presenter
                // always gets an answer to a reply that arrives here.
                interfacesRegistroElementosPresenter.responseGetValidarEntradaPersona(responseLocal);

            }

            @Override
            public void onError(ResponseJson response) {
                responseLocal.setError(true);
                responseLocal.setMensaje(response.getStatusMessage());
                interfacesRegistroElementosPresenter.responseGetValidarEntradaPersona(responseLocal);
            }
        },context);

    }

    /**
     * Every key is put on each call, so values from an earlier registration are replaced. Under
     * org.json, a null argument removes its key instead of leaving a stale value. If put throws,
     * the error is only printed and the request is still sent with whatever keys were already set.
     */
    @Override
    public void postDataRegistroEntrada(String idAcceso, String cedula, String nombrePersona, boolean isPersona, JSONArray jsonArrayElementos, String imei, String accion, String app,String sfecha,String nombreFoto,String idTipoPersona) {

        try {
            jsonBody.put("accion",accion);
            jsonBody.put("imei", imei);
            jsonBody.put("app", app);
            jsonBody.put("fecha",sfecha );
            jsonBody.put("cedula", cedula);
            jsonBody.put("nombrePersona", nombrePersona);
            jsonBody.put("idAcceso", idAcceso);
            jsonBody.put("listaElementos",jsonArrayElementos);
            jsonBody.put("isPersona",isPersona);
            jsonBody.put("foto",nombreFoto);
            jsonBody.put("idTipoPersona",idTipoPersona);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The org.json body is reparsed into a Gson JsonObject because RegistrarEntradaElementos
        // takes the Gson type.
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(jsonBody.toString());

        Call<ResponseJson> apiCallback = new ApiAdapter().getPeticion().RegistrarEntradaElementos(jsonObject, sSubdominio);
        SafeApiRequest.INSTANCE.obtenerRespuesta(apiCallback, apiCallback.request().url().toString(), fecha.getFechaActual(),new ApiCallback<ResponseJson>() {

            @Override
            public void onSuccess(ResponseJson response) {
                // A status other than "error" or "success" is reported as an error.
                if (response.getSStatus().equals("error")) {
                    interfacesRegistroElementosPresenter.responsepostDataRegistroEntrada(true, response.getStatusMessage());
                } else if (response.getSStatus().equals("success")) {
                    interfacesRegistroElementosPresenter.responsepostDataRegistroEntrada(false, response.getStatusMessage());
                } else {
                    interfacesRegistroElementosPresenter.responsepostDataRegistroEntrada(true, response.getStatusMessage());
                }
            }

            @Override
            public void onError(ResponseJson response) {
                // Failures that never produced a normal reply are reported as an error, with the
                // message from the response object.
                interfacesRegistroElementosPresenter.responsepostDataRegistroEntrada(true, response.getStatusMessage());
            }
        },context);
    }

    /**
     * Each Uri is turned into its string form so the list fits in a Bundle. ServiceFotos is then
     * started with idRegistro "0" and form "Elementos". With an empty list no service is started,
     * but the presenter is still notified.
     */
    @Override
    public void postFotoRegistroEntrada(List<Uri> uriListFoto) {

        if (uriListFoto.size()> 0 ) {
            ArrayList<String> uris=new ArrayList<String>();
            for (int i = 0; i < uriListFoto.size(); i++) {
                uris.add(uriListFoto.get(i).toString());
            }
            Log.v("FOTO",uris.toString());
            // The photo upload runs in a background service
            Intent intent=new Intent(context, ServiceFotos.class);
            Bundle bundle=new Bundle();
            bundle.putString("idRegistro","0");
            bundle.putString("Formulario","Elementos");
            bundle.putStringArrayList("fileUri",uris);
            intent.putExtras(bundle);
            context.startService(intent);
        }

        // Called right away whether or not photos were queued, so it signals a hand-off and not a
        // finished upload.
        interfacesRegistroElementosPresenter.responseFotoRegistroEntrada("");
    }
}
