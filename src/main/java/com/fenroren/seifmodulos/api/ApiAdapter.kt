/*
 * Builds the Retrofit ApiService against a base URL of server + project + "/", where both parts
 * come from JSON parsed into Conexion. Constructing an ApiAdapter loads them from the cached
 * conexion record and then builds its service. getapiService is the shared singleton that holds
 * the OkHttpClient, the current server and project, and the last Retrofit it built.
 */
package com.fenroren.seifmodulos.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenroren.seifmodulos.RiesgosApplication
import com.fenroren.seifmodulos.components.GuardarEnCache
import com.fenroren.seifmodulos.utilidades.Utilidad
import android.content.pm.ApplicationInfo
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiAdapter {
    /**
     * This runs before the peticion initializer because Kotlin initializes members in declaration
     * order; moving it below would build the service with whatever server and project held before.
     */
    init {
        getapiService.configurarConexionURL()
    }

    /**
     * Renaming the JVM getter stops it from clashing with the explicit getPeticion() below.
     */
    @get:JvmName("peticionServicio")
    val peticion: ApiService = getapiService.buildService(ApiService::class.java)

    /** The same service for callers written as `getPeticion()` (Java, and Kotlin alike). */
    fun getPeticion(): ApiService = peticion

    val urlBase:String
        get() = getapiService.server + getapiService.project + "/"

    object getapiService {
        var server: String=""
        var project: String=""
        private val client: OkHttpClient
        private var retrofit: Retrofit? = null
        val util: Utilidad = Utilidad()

        /**
         * The level is BODY only for a debuggable application; a null context yields flags 0 and
         * therefore NONE.
         */
        var logging = HttpLoggingInterceptor().setLevel(
            if (((RiesgosApplication.getContext()?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                HttpLoggingInterceptor.Level.BODY
            else
                HttpLoggingInterceptor.Level.NONE)
        /**
         * This block must stay after logging, which it reads. Writes may take up to 60 minutes,
         * against 30 seconds for connecting and reading.
         */
        init{
            client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.MINUTES)
                .build()
        }

        fun <T> buildService(service: Class<T>): T {

            GsonBuilder()
                .setPrettyPrinting()

            // Retrofit needs a base URL that ends in "/", hence the suffix. Services built earlier
            // keep the URL they were built with.
            retrofit = Retrofit.Builder()
                .baseUrl(server + project + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            return retrofit!!.create(service)
        }

        @Throws(IOException::class)
        fun configurarURL(url:String) {
            val asset=util.LeerArchivo(url)
            val g = Gson()
            val c: Conexion = g.fromJson(asset, Conexion::class.java)
            server=c.server
            project=c.project
        }

        /**
         * Same parsing as configurarURL, but the JSON comes from the cached conexion record;
         * neither method rebuilds retrofit.
         */
        fun configurarConexionURL() {
            val g = Gson()
            val serverurl=GuardarEnCache(RiesgosApplication.getContext(),"conexion").getRegistro().toString()
            val c: Conexion = g.fromJson(serverurl, Conexion::class.java)
            server=c.server
            project=c.project
        }
    }
}
