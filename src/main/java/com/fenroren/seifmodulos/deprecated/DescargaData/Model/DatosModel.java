/*
 * Turns a table key from the presenter into an asynchronous API request and reports the outcome
 * back through presenter.RefrescarVista. DescargarTabla maps the app-side key to a server-side
 * table name, and DescargarDatos then picks one of four API calls by the app key and enqueues the
 * matching callback. Each callback unpacks its own JSON shape and reports either true with a
 * non-empty array or false with an empty one. TablaApp and pocision are instance fields rewritten
 * by every DescargarDatos call, so a callback reports whatever values the latest call stored, not
 * necessarily those of the request that produced it.
 */
package com.fenroren.seifmodulos.deprecated.DescargaData.Model;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenroren.seifmodulos.App.Util.SharedPreferencesManejo;
import com.fenroren.seifmodulos.deprecated.DescargaData.Interface.DescargaDatos;
import com.fenroren.seifmodulos.deprecated.api_backup.ApiAdapter;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DatosModel implements DescargaDatos.Model {

    /**
     * Built from the context in the constructor; each of its request methods returns a Retrofit
     * Call that DescargarDatos enqueues, so responses arrive on callbacks rather than as return
     * values.
     */
    ApiAdapter api;
    Context context;
    private DescargaDatos.Presenter presenter;
    SharedPreferencesManejo variable;
    /**
     * Written by DescargarDatos just before enqueueing and read by every callback to tag the
     * result sent to the presenter.
     */
    String TablaApp, pocision;


    /**
     * The presenter given here receives every result; the context is needed to create the API
     * adapter and the preferences helper.
     */
    public DatosModel(DescargaDatos.Presenter presenter, Context context){
        this.presenter = presenter;
        this.api = new ApiAdapter(context);
        this.context = context;
        variable = new SharedPreferencesManejo(context);
    }

    @Override
    public void DescargarTabla(String Tabla, String imei, String pocision){
        Log.v("DESCARGA", "LLAMA MODEL:"+Tabla);

        switch(Tabla){
            case "estado_visitantes":
                DescargarDatos(imei, pocision, "VISITANTES_Estados", Tabla, "tablas");
                break;
            case "estado_parqueadero":
                DescargarDatos(imei, pocision, "PARQUEADERO_Estados", Tabla, "tablas");
                break;
            case "departamento":
                DescargarDatos(imei, pocision, "Departamentos", Tabla, "tablas");
                break;
            case "parametrosgenerales":
                DescargarDatos(imei, pocision, "ParametrosGenerales", Tabla, "tablas");
                break;
            case "sede":
                DescargarDatos(imei, pocision, "Sede", Tabla, "tablas");
                break;
            case "proyecto":
                DescargarDatos(imei, pocision, "Clientes", Tabla, "tablas");
                break;
            case "accesos":
                DescargarDatos(imei, pocision, "Accesos", Tabla, "tablas");
                break;
            case "propietario":
                DescargarDatos(imei, pocision, "ELEMENTOS_Propietario", Tabla, "tablas");
                break;
            case "tipo_elementos":
                DescargarDatos(imei, pocision, "ELEMENTOS_TipoElemento", Tabla, "tablas");
                break;
            case "Destinatarios":
                DescargarDatos(imei, pocision, "CORRESPONDENCIA_Destinatarios", Tabla, "tablas");
                break;
            case "TiposCorrespondencia":
                DescargarDatos(imei, pocision, "CORRESPONDENCIA_Tipos", Tabla, "tablas");
                break;
            case "remitentesCorrespondencia":
                DescargarDatos(imei, pocision, "CORRESPONDENCIA_Remitentes", Tabla, "tablas");
                break;
            case "acceso_vehiculo":
                DescargarDatos(imei, pocision, "PARQUEADERO_Accesos_Parqueadero", Tabla, "tablas");
                break;
            case "tipo_vehiculo":
                DescargarDatos(imei, pocision, "PARQUEADERO_Tipos_Vehiculo", Tabla, "tablas");
                break;
            case "tipo_vehiculo_visitamntes":
                DescargarDatos(imei, pocision, "VISITANTES_Tipos_Vehiculo", Tabla, "tablas");
                break;
            case "tipopersona":
                DescargarDatos(imei, pocision, "TipoPersona", Tabla, "tablas");
                break;
            case "TipoTipificacionEspecifica":
                DescargarDatos(imei, pocision, "RiesgoTipificacion", Tabla, "tablas");
                break;
            case "TipoTipificacionGeneral":
                DescargarDatos(imei, pocision, "RiesgoGrupos", Tabla, "tablas");
                break;
            case "preguntas":
                // The Accion argument is not what selects the endpoint; DescargarDatos routes
                // "preguntas", "punto_ronda" and "parqueo_espacio" by their app key.
                DescargarDatos(imei, pocision, "Preguntas_Riesgos", Tabla, "getPreguntasRiesgos");
                break;
            case "tipo_acompanamiento":
                DescargarDatos(imei, pocision, "ESCOLTA_tipo_acompanamiento", Tabla, "tablas");
                break;
            case "punto_ronda":
                DescargarDatos(imei, pocision, "Puntos_Riesgos", Tabla, "TablaPuntosRiesgos");
                break;
            case "notificaciones":
                DescargarDatos(imei, pocision, "Historico_Notificaciones", Tabla, "tablas");
                break;
            case "DestinatariosSP":
                DescargarDatos(imei, pocision, "SERVICIOSPUBLICOS_Destinatarios", Tabla, "tablas");
                break;
            case "parqueo_espacio":
                // The server table name is passed as an empty string here; the request is selected
                // only by the "parqueo_espacio" key in DescargarDatos.
                DescargarDatos(imei, pocision, "", Tabla, "EspaciosParqueo"); //Este caso no es en realidad la descarga
                //de una tabla sino de la información de un proceso
                break;
        }
    }

    //Descargar Datos
    private void DescargarDatos(String imei, String pocision, String TablaDescargar, String TablaApp, String Accion){
        // These two assignments must come before enqueue, because the callback reads the fields
        // later. enqueue returns at once, so this method finishes before any result exists.
        this.pocision = pocision;
        this.TablaApp = TablaApp;
        switch(TablaApp){
            case "preguntas":
                api.getPreguntasRiesgos(imei, "DescargaDatosFragment", TablaDescargar)
                        .enqueue(new ResponseCallbackPreguntas());
                break;
            case "punto_ronda":
                api.getPuntoRonda(imei, "DescargaDatosFragment", TablaDescargar)
                        .enqueue(new ResponseCallbackPuntos());
                break;
            case "parqueo_espacio":
                api.getEspacioParqueo(imei, "DescargaDatosFragment", TablaDescargar)
                        .enqueue(new ResponseCallbackEspaciosParqueo());
                break;
            default:
                // Any key without a dedicated case lands here. For example, "sede" calls getTablas
                // with "Sede" and is answered by ResponseCallbackDatos.
                api.getTablas(imei, "DescargaDatosFragment", TablaDescargar).enqueue(new ResponseCallbackDatos());
                break;
        }

    }

    /**
     * Expects the list under data.info_tabla. An HTTP error, a "BAD" status or an empty list
     * reports false. A non-empty list is passed through with true. Any other status string leads
     * to no presenter call at all.
     */
    class ResponseCallbackDatos implements Callback<ResponseJson>{
        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            // Gives the presenter a non-null, empty JsonArray on every false path instead of null.
            JsonArray info_clase=new JsonArray();
            if (response.isSuccessful()) {
                ResponseJson resultado = response.body();
                if (resultado.getStatusMessage().equals("BAD")) {
                    presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                } else if (resultado.getStatusMessage().equals("OK")) {
                    JsonObject jsonArray = resultado.getData();
                    JsonArray jsonObjectInfoTabla = jsonArray.getAsJsonArray("info_tabla");
                    // With info_tabla equal to [], size() is 0, so the result is reported as false
                    // even though the server answered OK.
                    if (jsonObjectInfoTabla.size()<=0){
                        presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                    }else {
                        presenter.RefrescarVista(TablaApp, true, jsonObjectInfoTabla, pocision);//Refrescar el fragment
                    }
                }
            } else {
                presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            }


        }

        /**
         * A network or conversion failure is reported as false with an empty array, and the stack
         * trace is printed after the presenter has been notified.
         */
        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            JsonArray info_clase=new JsonArray();
            presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            t.printStackTrace();
        }
    }

    /**
     * The list is nested one level deeper than in ResponseCallbackDatos: the response data holds
     * an inner "data" object, which holds the "PreguntaRiesgos" array.
     */
    class ResponseCallbackPreguntas implements Callback<ResponseJson>{
        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            JsonArray info_clase=new JsonArray();
            if (response.isSuccessful()) {
                ResponseJson resultado = response.body();
                if (resultado.getStatusMessage().equals("BAD")) {
                    presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                } else if (resultado.getStatusMessage().equals("OK")) {
                    JsonObject jsonObjectInfoTabla = resultado.getData().getAsJsonObject("data");
                    // Gson's getAsJsonObject yields null when the "data" member is absent, and
                    // that case is reported as false.
                    if (jsonObjectInfoTabla != null) {
                        Log.v("jsonObjectInfoTabla", jsonObjectInfoTabla.toString());
                        JsonArray jsonArray = jsonObjectInfoTabla.getAsJsonArray("PreguntaRiesgos");
                        // An empty "PreguntaRiesgos" array is treated like a failure; a non-empty
                        // one is sent with true.
                        if (jsonArray.size() <= 0) {
                            presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                        } else {
                            presenter.RefrescarVista(TablaApp, true, jsonArray, pocision);//Refrescar el fragment
                        }
                    } else{
                        presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                    }
                }
            } else {
                presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            }
        }

        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            JsonArray info_clase=new JsonArray();
            presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            t.printStackTrace();
        }
    }

    /**
     * Same flow as ResponseCallbackPreguntas, except that the list is read from the "PuntosRonda"
     * array and nothing is logged.
     */
    class ResponseCallbackPuntos implements Callback<ResponseJson>{
        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            JsonArray info_clase=new JsonArray();
            if (response.isSuccessful()) {
                ResponseJson resultado = response.body();
                if (resultado.getStatusMessage().equals("BAD")) {
                    presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                } else if (resultado.getStatusMessage().equals("OK")) {
                    JsonObject jsonObjectInfoTabla = resultado.getData().getAsJsonObject("data");
                    if (jsonObjectInfoTabla != null) {


                        JsonArray jsonArray = jsonObjectInfoTabla.getAsJsonArray("PuntosRonda");
                        if (jsonArray.size() <= 0) {
                            presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                        } else {
                            presenter.RefrescarVista(TablaApp, true, jsonArray, pocision);//Refrescar el fragment
                        }
                    } else{
                        presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                    }
                }
            } else {
                presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            }
        }

        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            JsonArray info_clase=new JsonArray();
            presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            t.printStackTrace();
        }
    }

    /**
     * Expects an inner "data" object carrying a boolean "error" member. The "Espacios" array is
     * read only when that member is false.
     */
    class ResponseCallbackEspaciosParqueo implements Callback<ResponseJson>{
        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            JsonArray info_clase=new JsonArray();
            if (response.isSuccessful()) {
                ResponseJson resultado = response.body();
                if (resultado.getStatusMessage().equals("BAD")) {
                    presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                } else if (resultado.getStatusMessage().equals("OK")) {
                    JsonObject jsonObjectInfoTabla = resultado.getData().getAsJsonObject("data");
                    // The "error" member must be present and boolean for getAsBoolean to succeed.
                    boolean error = jsonObjectInfoTabla.get("error").getAsBoolean();

                    if (error == false){//No hay error, hay datos
                        JsonArray jsonArray = jsonObjectInfoTabla.getAsJsonArray("Espacios");

                        // For example, with error false and three entries in "Espacios", the
                        // presenter receives true and that array; with zero entries it receives
                        // false.
                        if (jsonArray.size() <= 0) {
                            presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                        } else {
                            presenter.RefrescarVista(TablaApp, true, jsonArray, pocision);//Refrescar el fragment
                        }
                    }else{
                        // When error is true, the result is reported as false and "Espacios" is
                        // never read.
                        presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
                    }

                }
            } else {
                presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            }
        }

        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            // As in the other callbacks, a failed call is reported as false with an empty array.
            JsonArray info_clase=new JsonArray();
            presenter.RefrescarVista(TablaApp, false, info_clase, pocision);
            t.printStackTrace();
        }
    }

}
