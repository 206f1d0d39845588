/*
 * Builds and caches Retrofit clients for three backends and forwards each app request to the
 * matching interface method. The main service's base URL comes from the SERVER and PROJECT values
 * in the ConfigServer preferences. Those values are read through the static Context that the
 * constructor stores, so an ApiAdapter must exist before any static method first builds that
 * service. Each client is created lazily once and then reused, and resetAPISERVICE drops only the
 * main one so the next call rebuilds it from current preferences. Wrappers hand back the service's
 * Observable or Call unchanged, leaving subscription and execution to the caller.
 */
package com.fenroren.seifmodulos.deprecated.api_backup;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.fenroren.seifmodulos.App.Config.AppConfig;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ConfiguracionResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.LoginResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseJson;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class ApiAdapter {

    /**
     * Shared by all instances and static methods. Each new ApiAdapter overwrites it, and
     * getApiService reads it only while the main service is being built.
     */
    static Context cn;
    /**
     * Lazily built caches, one per backend; null means not built yet.
     */
    private static ApiService API_SERVICE;
    private static ApiServiceMaps API_SERVICEMAPS;
    private static ApiServiceConf API_SERVICECONF;

    public ApiAdapter(Context context) {
        this.cn = context;
    }

    /**
     * Makes the next getApiService call build a new client, which picks up changed SERVER or
     * PROJECT preferences. The conf and maps caches are left as they are.
     */
    public static void resetAPISERVICE() {
        API_SERVICE = null;
    }

    /**
     * Returns the cached main service, building it on first use or after a reset. The logging and
     * timeout settings prepared here reach a client only when that build happens.
     */
    public static ApiService getApiService() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // NONE level keeps request and response bodies, including login and profile payloads, out of the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(interceptor);
        // Connects taking over 10 s, or reads idle for over 30 s, fail the request with a timeout
        // exception on the caller's error path.
        client.connectTimeout(10, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);


        if (API_SERVICE == null) {

            // The base URL is SERVER + PROJECT + '/'; a SERVER ending in a slash plus PROJECT 'p'
            // gives a URL ending in 'p/', so relative paths such as 'tablas' resolve under p
            // instead of replacing it. A missing key contributes an empty string. The
            // callbackExecutor makes Call.enqueue callbacks run one at a time on a single
            // background thread instead of the Android main thread, so callers must post UI work
            // themselves.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(obtenerValor(cn, "SERVER") + obtenerValor(cn, "PROJECT") + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .callbackExecutor(Executors.newSingleThreadExecutor())
                    .client(client.build()).build();

            API_SERVICE = retrofit.create(ApiService.class);
        }

        return API_SERVICE;
    }

    /**
     * Same lazy pattern for the configuration backend at AppConfig.SERVER_CONF. Unlike the main
     * service it is never reset and keeps Retrofit's default callback executor.
     */
    public static ApiServiceConf getApiServiceConf(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response payloads of configuration calls.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(interceptor);
        client.connectTimeout(10, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);

        if (API_SERVICECONF == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.SERVER_CONF)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client.build()).build();

            API_SERVICECONF = retrofit.create(ApiServiceConf.class);
        }

        return API_SERVICECONF;
    }

    /**
     * Maps backend client, built once from AppConfig.URL_RETROFIT_MAPS and never reset.
     */
    public static ApiServiceMaps getApiServiceMaps() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(interceptor);
        client.connectTimeout(10, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);

        if (API_SERVICEMAPS == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.URL_RETROFIT_MAPS)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client.build()).build();

            API_SERVICEMAPS = retrofit.create(ApiServiceMaps.class);
        }

        return API_SERVICEMAPS;
    }

    /**
     * Observables from the RxJava adapter are lazy: nothing is sent until something subscribes,
     * and each subscription sends the request again.
     */
    public Observable<ResponseJson> getDataCorrespondenciasXEntregar(String imei, String accion, String app, String idRemitente) {
        return getApiService().getDataCorrespondenciasXEntregar(imei, accion, app, idRemitente);
    }

    public Observable<ResponseJson> getValidarEntradaPersona(String cedula, String imei, String accion, String app) {
        return getApiService().getValidarEntradaPersona(cedula, imei, accion, app);
    }

    public static Observable<ResponseJson> postApiRest(JsonObject j) {
        return getApiService().postApiRest(j);
    }

    public static Observable<ResponseJson> postLogin(JsonObject j) {
        return getApiService().postLogin(j);
    }

    /**
     * Returns the raw ResponseBody from SubirFotos.php without Gson parsing, so the caller must
     * read and close it.
     */
    public static Observable<ResponseBody> SubirArchivos(JsonObject j) {
        return getApiService().subirFoto(j);
    }

    public static Observable<ConfiguracionResponse> getConfiguracion(JsonObject j) {
        return getApiServiceConf().getConfiguracion(j);
    }


    public static Observable<LoginResponse> putLogin(JsonObject jsonObjectRoot) {
        return getApiService().putLogin(jsonObjectRoot);
    }

    //Obtener value de Preferences

    static String PREFS_KEY = "ConfigServer";

    /**
     * Returns the stored string for key_extra in the private ConfigServer preferences, or an empty
     * string when the key is absent. context must be non-null.
     */
    public static String obtenerValor(Context context, String key_extra) {
        SharedPreferences settings;
        String text;
        settings = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        text = settings.getString(key_extra, "");
        return text;
    }

    public Observable<ResponseJson> getDataValidarNumFactura(String imei, String accion, String app, String strNumFactura) {
        return getApiService().getDataValidarNumFactura(imei, accion, app, strNumFactura);
    }

    /**
     * idRemitente is sent as the Iddestinatario header.
     */
    public Observable<ResponseJson> getDataSPEntrega(String imei, String accion, String app, String idRemitente) {
        return getApiService().getDataSPEntrega(imei, accion, app, idRemitente);

    }

    /**
     * A Call runs only on execute() or enqueue(); with enqueue the callback runs on the
     * single-thread executor set in getApiService. tipo goes out as the Filtro header.
     */
    public static Call<ResponseJson> getDataVisitantes(String imei, String app, String tipo) {
        return getApiService().getDataVisitantes(imei, app, tipo);
    }


    public Observable<ResponseJson> getDataValidarCedulaVisitante(String imei, String accion, String app, String cedula) {
        return getApiService().getDataValidarCedulaVisitante(imei, accion, app, cedula);
    }

    public Observable<ResponseJson> getDataCedulaVisitante(String imei, String accion, String app, String cedula) {
        return getApiService().getDataCedulaVisitante(imei, accion, app, cedula);
    }

    public Call<ResponseJson> getTablas(String imei, String app, String tabla) {
        return getApiService().getTablas(imei, app, tabla);
    }

    public Call<ResponseJson> getPuntoRonda(String imei, String app, String tabla) {
        return getApiService().getPuntoRonda(imei, app, tabla);
    }

    public Call<ResponseJson> getPreguntasRiesgos(String imei, String app, String tabla) {
        return getApiService().getPreguntasRiesgos(imei, app, tabla);
    }

    public Call<ResponseJson> getEspacioParqueo(String imei, String app, String tabla) {
        return getApiService().getEspacioParqueo(imei, app, tabla);
    }

    public Call<ResponseJson> getValidarEntradaParqueadero(String cedula, String imei, String app, String idacceso, String sede, String tipoconsulta, String placa) {
        return getApiService().getValidarEntradaParqueadero(cedula, imei, app, idacceso, sede, tipoconsulta, placa);
    }

    public static Call<ResponseJson> postRonda(JsonObject j) {
        return getApiService().postRonda(j);
    }

    public Call<ResponseJson> postRondaPreguntas(JsonObject j) {
        return getApiService().postRondaPreguntas(j);
    }


    /**
     * Posts to the SubirFoto path and parses a ResponseJson, unlike SubirArchivos, which hits
     * SubirFotos.php and returns the raw body.
     */
    public Call<ResponseJson> postSubirArchivo(JsonObject j) {
        return getApiService().postSubirFoto(j);
    }

    public Call<ResponseJson> postGps(JsonObject j) {
        return getApiService().postgps(j);
    }

    public Call<ResponseJson> postRegistroParqueadero(JsonObject j) {
        return getApiService().postRegistroParqueadero(j);
    }

    public Call<ResponseJson> postSalidaParqueadero(JsonObject j) {
        return getApiService().postSalidaParqueadero(j);
    }

    public Call<ResponseJson> RegistrarInspeccionPar(JsonObject j) {
        return getApiService().RegistrarInspeccionPar(j);
    }

    public static Call<ResponseJson> actualizarPerfil(JsonObject json) {
        return getApiService().actualizarPerfil(json);
    }

    /**
     * Sends app fixed to 'Minuta'. All four values travel as query parameters, not headers.
     */
    public static Call<ResponseJson> getMinutas(String imei, String query, String subproyecto) {
        return getApiService().getMinutas(imei, "Minuta", query, subproyecto);
    }

    public static Call<ResponseJson> postAnotacion(JsonObject json) {
        return getApiService().postAnotacion(json);
    }

}
