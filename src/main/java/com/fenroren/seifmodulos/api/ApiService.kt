package com.fenroren.seifmodulos.api

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.response.ResponseConfiguracion
import com.fenroren.seifmodulos.api.response.ResponseJson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps generic parameter types, such as the HashMap in getMinutas, free of wildcards in the JVM
 * signature, so Retrofit reads them exactly as declared.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * These four static headers go on every request of this method. The three timeout entries are
     * sent as ordinary HTTP headers next to the JSON Content-Type, and the same block repeats on
     * most JSON-posting methods below.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    fun postCallApiRest(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>



    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Retrofit appends query parameters in declaration order, giving
     * "formularios-dinamicos?subdominio=a&imei=b".
     */
    @POST("formularios-dinamicos")
    fun postDinamico(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String,
        @Query("imei") sImei: String
    ):Call<ResponseJson>


    /**
     * A GET with no parameters; unlike most endpoints here, it sends no subdominio.
     */
    @GET("server")
    fun getServer(
    ):Call<ResponseJson>

    /**
     * The only method in this interface whose reply decodes into ResponseConfiguracion instead of
     * ResponseJson; it also takes no subdominio.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("GetDataConfiguracion/GetDataConfiguracion.php")
    fun getConfiguracion(
        @Body body: JsonObject
    ):Call<ResponseConfiguracion>


    /**
     * Logout sends its JsonObject as the body and subdominio as the query.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("logend")
    fun postLogout(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Sends App, imei and subdominio as query parameters in that order. The name App is
     * capitalized here, while some other routes use lowercase app.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("parqueaderolight/salida")
    fun postSalidaVehiculo(
        @Body body: JsonObject,
        @Query("App") app: String,
        @Query("imei") sImei: String,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * The same query trio as postSalidaVehiculo, sent as a bodiless GET with imei first.
     */
    @GET("parqueaderolight/parametros")
    fun getParqueaderoParametros(
        @Query("imei") sImei:String,
        @Query("App") app: String,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Imei and EntregarA are set as per-call headers, so only subdominio appears in the URL.
     */
    @GET("correspondencia")
    fun getValidarCorrespondencia(
        @Header("Imei") imei:String,
        @Header("EntregarA") idDestinatario:String,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Retrofit writes the Int sede with toString, so 7 becomes "sede=7". Kotlin callers may omit
     * sPerfil and get the declared default, and the perfil parameter is still part of the request.
     */
    @GET("tablas")
    fun getTablas(
        @Query("imei") imei:String,
        @Query("app") app:String,
        @Query("tabla") tabla:String,
        @Query("sede") idSede:Int,
        @Query("subdominio") sSubdominio: String,
        @Query("perfil") sPerfil:String = ""
    ): Call<ResponseJson>

    /**
     * The Imei, App, Tabla and idSede values travel as headers rather than as query parameters;
     * the Int idSede is sent as its decimal text.
     */
    @GET("puntosriesgos")
    fun getPuntoRonda(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Tabla") tabla: String,
        @Header("idSede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * The same header set and types as getPuntoRonda, aimed at a different path.
     */
    @GET("preguntasriesgos")
    fun getPreguntasRiesgos(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Tabla") tabla: String,
        @Header("idSede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Posts the round as a JsonObject body with the shared JSON headers.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("registrorondas")
    fun postRonda(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Same shape as postRonda, with identical headers, body and query; only the path differs.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("registroriesgospreguntas")
    fun postRondaPreguntas(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Posts to minuta/anotacion, while postAnotacion further down posts to minuta itself, so the
     * two reach different routes.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("minuta/anotacion")
    fun postMinuta(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Same JSON post shape, aimed at panico.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("panico")
    fun postPanico(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * postGPSMasivo below takes identical parameters but posts to gps_All, so the caller picks the
     * route.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("gps")
    fun postGPS(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * The batch-named route; it has the same signature as postGPS.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("gps_All")
    fun postGPSMasivo(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Multipart
    @POST("subirarchivo")
    fun postSubirFoto(
        @Part file: MultipartBody.Part?,
        @Part("file") name: RequestBody?,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * A JSON post, not multipart, to a sub-path of the upload route.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("subirarchivo/eliminada")
    fun postFotoEliminada(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Same shape as postLogin; only the path differs.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("loginForce")
    fun postLoginForce(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>


    /**
     * Login posts the JsonObject body with subdominio as the only query.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("login")
    fun postLogin(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Filtro and idSede travel as headers. getDataVisitantesAprobados below omits idSede.
     */
    @GET("cargaraprobaciones")
    fun getDataVisitantes(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Filtro") filtro: String,
        @Header("idSede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>


    /**
     * Takes the Imei, App and Filtro headers without idSede, under the visitante/ prefix.
     */
    @GET("visitante/cargaraprobaciones")
    fun getDataVisitantesAprobados(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Filtro") filtro: String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Sends the Cedula and Imei headers.
     */
    @GET("visitante/validarcedula")
    fun getValidarEntradaVisitantes(
        @Header("Cedula") cedula: String,
        @Header("Imei") imei: String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Extends the header set of getValidarEntradaVisitantes with Accion and App, on a different
     * path.
     */
    @GET("ValidarEntradaPersona")
    fun getValidarEntradaPersona(
        @Header("Cedula") cedula: String,
        @Header("Imei") imei: String,
        @Header("Accion") accion: String,
        @Header("App") app: String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Targets the same PHP script that postCallApiRest posts to, but as a GET, passing Imei,
     * Accion, App and Cedula as headers instead of a body.
     */
    @GET("blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php")
    fun getDataValidarCedulaVisitante(
        @Header("Imei") imei: String,
        @Header("Accion") accion: String,
        @Header("App") app: String,
        @Header("Cedula") cedula: String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Posts the visitor's entry as a JSON body.
     */
    @POST("visitante/ingreso")
    fun postRegistroVisitantes(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>


    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Posts the visitor's exit as a JSON body.
     */
    @POST("visitante/salida")
    fun postSalidaVisitantes(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * The four escoltas endpoints from here on share headers and signature shape; only the
     * sub-path under escoltas/ differs.
     */
    @POST("escoltas/acompanamiento")
    fun postResgistroAcompanamiento(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * The inspection step under escoltas/.
     */
    @POST("escoltas/inspeccion")
    fun postRegistroInspeccion(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * The closing step under escoltas/.
     */
    @POST("escoltas/finacompanamiento")
    fun postRegistroFinAcom(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * The novelty step under escoltas/.
     */
    @POST("escoltas/novedad")
    fun postRegistroNovedadAcom(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * The method name is capitalized and called as written.
     */
    @POST("RegistrarEntradaElementos")
    fun RegistrarEntradaElementos(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * The method name is capitalized; it posts a JSON body to RegistroSalida.
     */
    @POST("RegistroSalida")
    fun RegistroSalida(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Seven headers carry the lookup. Idsede is a String here, while other routes pass the sede as
     * an Int.
     */
    @GET("parqueadero_validarCedula")
    fun getValidarEntradaParqueadero(
        @Header("Cedula") cedula: String,
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Idacceso") acceso: String,
        @Header("Idsede") sede: String,
        @Header("Tipoconsulta") tipoConsulta: String,
        @Header("Placa") placa: String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Posts the parking entry as a JSON body.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("parqueadero_entradaregistro")
    fun postRegistroParqueadero(
        @Body gsonObject: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Takes the same three headers as getDataVisitantesAprobados, aimed at ConsultarVisitantes.
     */
    @GET("ConsultarVisitantes")
    fun ConsultarVisitantes(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Filtro") filtro: String,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Imei, App and an Int idSede travel as headers.
     */
    @GET("registrosvehiculos")
    fun getRegistrosVehiculos(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("idSede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * The same headers as getRegistrosVehiculos plus Filtro.
     */
    @GET("vehiculosadentro")
    fun getVehiculosAdentro(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Filtro") filtro: String,
        @Header("idSede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>


    /**
     * The Tabla header selects the table, and idSede travels as an Int header.
     */
    @GET("espaciosparqueo")
    fun getEspaciosParqueo(
        @Header("Imei") imei: String,
        @Header("App") app: String,
        @Header("Tabla") tabla: String,
        @Header("idSede") idSede: Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>


    /**
     * The counterpart of postSalidaVehiculo, with the App, imei and subdominio queries in the same
     * order.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("parqueaderolight/ingreso")
    fun postIngresoVehiculo(
        @Body gsonObject: JsonObject,
        @Query("App") app: String,
        @Query("imei") sImei: String,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Posts the inspection as a JSON body.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("registrarinspeccion")
    fun postInspeccionParqueadero(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>


    /**
     * app and sede are lowercase query names here, unlike the App used by the parqueaderolight
     * routes.
     */
    @GET("formularios-dinamicos/preguntas")
    fun getFDPreguntas(
        @Query("imei") sImei: String,
        @Query("app") app: String,
        @Query("sede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Adds a tabla query to the getFDPreguntas set.
     */
    @GET("formularios-dinamicos/preguntas/valores")
    fun getPreguntasValores(
        @Query("imei") sImei: String,
        @Query("app") app: String,
        @Query("sede") idSede:Int,
        @Query("tabla") tabla:String,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Posts to registrarsalidaparqueadero, a separate route from parqueaderolight/salida.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("registrarsalidaparqueadero")
    fun postSalidaParqueadero(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * The idIngreso argument fills the {idTipoVehiculo} segment. For example, 2 and "XYZ1" give
     * "parqueaderolight/placa/2/XYZ1", and Retrofit URL-encodes each segment. The sede goes out as
     * the query idSede.
     */
    @GET("parqueaderolight/placa/{idTipoVehiculo}/{placa}")
    fun getVehiculoParaSalida(
        @Path("idTipoVehiculo") idIngreso: Int,
        @Path("placa") placa: String,
        @Query("App") app: String,
        @Query("imei") sImei: String,
        @Query("idSede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Sends the sede under the query name sede, not the idSede used by getVehiculoParaSalida.
     */
    @GET("parqueaderolight/infotipos")
    fun getInfoTipos(
        @Query("imei") sImei:String,
        @Query("App") app: String,
        @Query("sede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * The path pattern mirrors getVehiculoParaSalida but under parqueadero/, with a String
     * idTipoVehiculo and a lowercase app.
     */
    @GET("parqueadero/placa/{idTipoVehiculo}/{placa}")
    fun consultarPlaca(
        @Path("idTipoVehiculo") idTipoVehiculo: String,
        @Path("placa") placa: String,
        @Query("imei") sImei: String,
        @Query("app") app: String,
        @Query("sede") idSede: Int,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * idIngreso fills the last path segment.
     */
    @GET("parqueadero/fotos_vehiculo/{idIngreso}")
    fun obtenerFotosVehiculos(
        @Path("idIngreso") idIngreso: String,
        @Query("imei") sImei: String,
        @Query("app") app: String,
        @Query("sede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Uses the lowercase imei, app, sede and subdominio query set.
     */
    @GET("parqueadero/infocupos")
    fun getInfoCupos(
        @Query("imei") sImei: String,
        @Query("app") app: String,
        @Query("sede") idSede: Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /**
     * Uses the same query set as getInfoCupos, aimed at a parametrosgenerales path.
     */
    @GET("parametrosgenerales/ParqueaderoTimeRefresh")
    fun getParqueaderoTimeRefresh(
        @Query("imei") sImei:String,
        @Query("app") app: String,
        @Query("sede") idSede:Int,
        @Query("subdominio") sSubdominio: String
    ):Call<ResponseJson>

    /*********************************Minuta**************************************** */
    @GET("minuta")
    fun getMinutas(
        @Query("imei") imei:String,
        @Query("app") app: String,
        @Query("query") query: String,
        @Query("subproyecto") subproyectoid:String,
        @Query("idsede") idSede:Int,
        @Query("subdominio") sSubdominio: String,
        @Query("pagina") nPagina: Int,
        @QueryMap sParametros: HashMap<String, String>
    ):Call<ResponseJson>

    /**
     * Posts to minuta itself, a different route from the minuta/anotacion used by postMinuta.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    @POST("minuta")
    fun postAnotacion(
        @Body body: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>


    /*********************************Perfil**************************************** */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Sent as a PUT, not a POST, with the JSON body and subdominio query.
     */
    @PUT("perfil")
    fun postPerfil(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /*********************************Correspondencia**************************************** */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Posts the receipt as a JSON body.
     */
    @POST("correspondencia/recibe")
    fun postRecibeCorres(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Posts the delivery as a JSON body, aimed at correspondencia/entrega.
     */
    @POST("correspondencia/entrega")
    fun postEntregaCorres(
        @Body jsonBody: JsonObject,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /*********************************Backup**************************************** */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Besides the body, it sends imei and subdominio as query parameters.
     */
    @POST("backup/fotos/auditoria")
    fun postBackupFotos(
        @Body jsonBody: JsonObject,
        @Query("imei") sImei: String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Only Content-Type is set here; none of the timeout headers are added.
     */
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Despite the get prefix, it issues a POST with a JSON body.
     */
    @POST("backup/fotos/validacion")
    fun getBackupFotosValidacion(
        @Body jsonBody: JsonObject,
        @Query("imei") sImei: String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>

    /**
     * Adds an imei query next to subdominio.
     */
    @Headers(
        "Content-Type: application/json",
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Posts the JSON body to login/restaurar-sesion.
     */
    @POST("login/restaurar-sesion")
    fun postRestaurarSesion(
        @Body jsonBody: JsonObject,
        @Query("imei") sImei:String,
        @Query("subdominio") sSubdominio: String
    ): Call<ResponseJson>
}
