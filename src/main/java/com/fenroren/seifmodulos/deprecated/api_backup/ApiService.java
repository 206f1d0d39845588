/*
 * Declares the main backend's endpoints as a Retrofit interface, which ApiAdapter.getApiService
 * turns into a live client with a base URL of SERVER + PROJECT + '/'. Many GET actions share one
 * PHP script and are told apart only by the Accion, Tabla and other headers they send, while
 * others use their own paths. Request parameters travel as HTTP headers, except in getMinutas,
 * which uses query parameters. POST and PUT bodies are Gson-serialised JsonObjects. Each method
 * returns either an RxJava Observable, run on subscribe, or a Retrofit Call, run by execute or
 * enqueue.
 */
package com.fenroren.seifmodulos.deprecated.api_backup;

import com.google.gson.JsonObject;
import com.fenroren.seifmodulos.deprecated.api_backup.response.HistoricoAperturaCierreResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.LoginResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.LogoutResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ParametrosResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.PersonaVisitanteResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.Response;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseJson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL path; a leading slash
 * would drop the PROJECT segment.
 */
public interface ApiService {

    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getApiRest(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Tabla") String tabla);

    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Call<ResponseJson> getApiRestCall(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Tabla") String tabla);

    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataCorrespondenciasXEntregar(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Iddestinatario") String idRemitente);

    @GET("ValidarEntradaPersona")
    Observable<ResponseJson> getValidarEntradaPersona(@Header("Cedula") String cedula, @Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app);

    /**
     * GsonConverterFactory writes the JsonObject as the raw request body, so its fields are
     * exactly what the server receives.
     */
    @Headers("Content-Type: application/json")
    @POST("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> postApiRest(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Call<ResponseJson> postCallApiRest(@Body JsonObject jsonObjectRoot);

    /**
     * Returns the undecoded body, leaving parsing to the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("SubirFotos/SubirFotos.php")
    Observable<ResponseBody> subirFoto(@Body JsonObject jsonObjectRoot);

    /**
     * Uses PUT rather than POST, and the result decodes into LoginResponse instead of the generic
     * ResponseJson.
     */
    @Headers("Content-Type: application/json")
    @PUT("PutDataLogin/PutDataLogin.php")
    Observable<LoginResponse> putLogin(@Body JsonObject jsonObjectRoot);

    /**
     * Sent as a POST with a JSON body, and the response decodes into a type specific to this
     * endpoint.
     */
    @Headers("Content-Type: application/json")
    @POST("GetDataHistoricoAperturaCierre/GetDataHistoricoAperturaCierre.php")
    Observable<HistoricoAperturaCierreResponse> getHistoricoAperturaCierre(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("GetDataParametros/GetDataParametros.php")
    Observable<ParametrosResponse> getParametros(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @PUT("PutDataLogout/PutDataLogout.php")
    Observable<LogoutResponse> putLogout(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("GetDataValidarCedulaVisitante/GetDataValidarCedulaVisitante.php")
    Observable<PersonaVisitanteResponse> getValidarCedulaVisitante(@Body JsonObject jsonObjectRoot);

    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataValidarNumFactura(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Numfactura") String strNumFactura);

    /**
     * Sends its last argument as Iddestinatario, the same header getDataCorrespondenciasXEntregar
     * uses; the two requests differ only in the Accion value supplied.
     */
    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataSPEntrega(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Iddestinatario") String idRemitente);

    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataMinutaValidarPersona(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Cedula") String cedula);

    /**
     * Sends two identifiers, IdTipoGestion and IdZona, along with the usual Imei, Accion and App.
     */
    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataValidarZona(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("IdTipoGestion") String idTipoGestion, @Header("IdZona") String idZona);

    /**
     * The third argument goes out as the Filtro header. No Accion header is sent, since the path
     * selects the action.
     */
    @GET("cargaraprobaciones")
    Call<ResponseJson> getDataVisitantes(@Header("Imei") String imei, @Header("App") String app, @Header("Filtro") String idTipoGestion);

    /**
     * The last argument is sent as the Cedula header, whatever its parameter name.
     */
    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataValidarCedulaVisitante(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Cedula") String idTipoGestion);

    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataCedulaVisitante(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("Cedula") String cedula);

    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    Observable<ResponseJson> getDataLocales(@Header("Imei") String imei, @Header("Accion") String accion, @Header("App") String app, @Header("IdZona") String idZona);


    /**
     * This and the next three lookups (puntosriesgos, preguntasriesgos, espaciosparqueo) send the
     * same three headers and differ only in path.
     */
    @GET("tablas")
    Call<ResponseJson> getTablas(@Header("Imei") String imei, @Header("App") String app, @Header("Tabla") String tabla);

    @GET("puntosriesgos")
    Call<ResponseJson> getPuntoRonda(@Header("Imei") String imei, @Header("App") String app, @Header("Tabla") String tabla);

    @GET("preguntasriesgos")
    Call<ResponseJson> getPreguntasRiesgos(@Header("Imei") String imei, @Header("App") String app, @Header("Tabla") String tabla);

    @GET("espaciosparqueo")
    Call<ResponseJson> getEspacioParqueo(@Header("Imei") String imei, @Header("App") String app, @Header("Tabla") String tabla);

    /**
     * Sends seven headers, and any argument passed as null leaves its header out.
     */
    @GET("parqueadero_validarCedula")
    Call<ResponseJson> getValidarEntradaParqueadero(@Header("Cedula") String cedula, @Header("Imei") String imei, @Header("App") String app, @Header("Idacceso") String idacceso, @Header("Idsede") String sede, @Header("Tipoconsulta") String tipoconsulta, @Header("Placa") String placa);

    /**
     * This and the next two return Response rather than ResponseJson, so their bodies decode into
     * a different shape.
     */
    @Headers("Content-Type: application/json")
    @POST("PostDataEntradaParqueadero/PostDataEntradaParqueadero.php")
    Call<Response> postDataEntradaParqueadero(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("PostDataSalidaParqueadero/PostDataSalidaParqueadero.php")
    Call<Response> postDataSalidaParqueadero(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("PostDataLocation/PostDataLocation.php")
    Call<Response> postLocation(@Body JsonObject jsonObjectRoot);

    @GET("minuta")
    Call<ResponseJson> getMinutas(@Query("imei") String imei, @Query("app") String app, @Query("query") String query, @Query("subproyecto") String subproyecto);

    @Headers("Content-Type: application/json")
    @POST("registrorondas")
    Call<ResponseJson> postRonda(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("registroriesgospreguntas")
    Call<ResponseJson> postRondaPreguntas(@Body JsonObject jsonObjectRoot);

    /**
     * Differs from subirFoto in path, in returning a Call instead of an Observable, and in parsing
     * a ResponseJson.
     */
    @Headers("Content-Type: application/json")
    @POST("SubirFoto")
    Call<ResponseJson> postSubirFoto(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("gps")
    Call<ResponseJson> postgps(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("parqueadero_entradaregistro")
    Call<ResponseJson> postRegistroParqueadero(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("registrarsalidaparqueadero")
    Call<ResponseJson> postSalidaParqueadero(@Body JsonObject jsonObjectRoot);

    @Headers("Content-Type: application/json")
    @POST("registrarinspeccion")
    Call<ResponseJson> RegistrarInspeccionPar(@Body JsonObject jsonObjectRoot);

    /**
     * PUT to perfil; ApiAdapter exposes it statically as actualizarPerfil.
     */
    @Headers("Content-Type: application/json")
    @PUT("perfil")
    Call<ResponseJson> actualizarPerfil(@Body JsonObject jsonObjectRoot);

    /**
     * Returned as an Observable, so the login request fires on subscribe and repeats for each
     * subscriber.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    Observable<ResponseJson> postLogin(@Body JsonObject jsonObjectRoot);

    /**
     * Shares the minuta path with getMinutas; only the HTTP method separates reading entries from
     * posting one.
     */
    @Headers("Content-Type: application/json")
    @POST("minuta")
    Call<ResponseJson> postAnotacion(@Body JsonObject jsonObjectRoot);

}
