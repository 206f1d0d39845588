/*
 * Runs location tracking as a foreground service and reports fixes to a server. The gps helper
 * sends fixes and hardware state as local broadcasts. The location receiver sends a report when
 * the meters added up since the last report reach the configured distance, or when a four-minute
 * countdown has run out. generarReporte builds the JSON and posts it when the network check
 * passes; otherwise, or when the request fails, it stores the record offline through
 * ServiceViewModel. onStartCommand sets up the notification, timer and receivers that the
 * receivers and report code use later.
 */
package com.fenroren.seifmodulos.services.gps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.CountDownTimer
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.ActivityGPSInactivo
import com.fenroren.seifmodulos.components.bateria
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.components.notificacion
import com.fenroren.seifmodulos.database.entidades.EntidadGPS
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.services.ServiceViewModel
import com.fenroren.seifmodulos.utilidades.ConexionInternet
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit

/**
 * A LifecycleService, so it can act as the lifecycle owner for the user LiveData it observes;
 * onBind returns null, so it is only started.
 */
class GPSService:LifecycleService() {

    private  val CHANNEL_ID = "GPS Riesgos"
    /**
     * Built at field initialization with the service as context; generarReporte reads the "nivel"
     * entry of its battery map.
     */
    private val classbateria = bateria(this)

    private lateinit var classgps: gps
    /**
     * Holds Settings.Secure.ANDROID_ID, set in onStartCommand and sent under the "Imei" key.
     */
    private var imei = ""
    /**
     * Last received fix. It is null until the first fix arrives, and that first fix is reported at
     * once as a time report.
     */
    private var ultLocation: Location? = null
    private lateinit var conexionInternet: ConexionInternet
    private val NOTIFICACION_ID = 1224
    private lateinit var classnotificacion: notificacion
    private lateinit var countDownTimer: CountDownTimer
    lateinit var dataUser: EntidadLogin
    lateinit var context: Context

    val fecha = GetFecha()
    val preferences = Preferences(this)

    /**
     * Meters added up across fixes since the last report; it is reset to 0 on every distance or
     * time report.
     */
    var distancia = 0f
    private val util = Utilidad()
    /**
     * Koin injection resolved on the first access to value, so the view model is created only when
     * onStartCommand or the offline path uses it.
     */
    var serviceViewModel: Lazy<ServiceViewModel> = KoinJavaComponent.inject(ServiceViewModel::class.java)

    /**
     * Both ids come from the start intent's extras and are sent as "idRegistro" and "idModulo";
     * they are "0" when the extras bundle is empty.
     */
    var idRegistro:String="0"
    var idTabla:String="0"

    /**
     * Set only by the countdown's onFinish. It is read only when the next fix arrives, so a time
     * report waits for a fix after the four minutes.
     */
    var isTiempoCumplido = false

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives for the whole service
     * instance.
     */
    val broadCastReceiver = ReceiverStopService()

    override fun stopService(name: Intent?): Boolean {
        Log.v(TAG,"stopService")
        util.SobrescribirArchivo(Utilidad.Strings.DIR_APP, Utilidad.Strings.FILE_ERROR, "{" + fecha.getFechaActual() + "} : stopservice\n")
        return super.stopService(name)
    }

    override fun onCreate() {
        super.onCreate()
        Log.v(TAG,"onCreate")
        context = applicationContext

        // Read once per instance; every postGPS call sends this value.
        sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String

        val filter = IntentFilter()
        filter.addAction(RECEIVER_GPS)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the stop receiver.
        context.registerReceiver(broadCastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)

    }

    var sSubdominio = ""
    /**
     * Keeps the latest non-null user in dataUser. The offline path reads the LiveData value
     * directly instead.
     */
    var observerUsuario = Observer<EntidadLogin> { data ->
        data?.let {
            dataUser = data
            Log.v(TAG,"usuario:"+data)
        }
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.v(TAG,"onStartCommand")
        try {
            util.SobrescribirArchivo(Utilidad.Strings.DIR_APP, Utilidad.Strings.FILE_ERROR, "{" + fecha.getFechaActual() + "} : startservice\n")
            // The service is the lifecycle owner, so the observation ends when the service is
            // destroyed.
            serviceViewModel.value.dataUsers.observe(this,observerUsuario)

            // A null intent or a null extras bundle makes the !! throw, and the outer catch then
            // stops the service. When the key is absent, getString returns null and toString()
            // yields the text "null", which is stored instead of "0".
            idRegistro =  if( intent!!.extras!!.isEmpty ){
                "0"
            }else{
                if(intent.extras!!.getString( "idRegistro" ).toString()!=null) {
                    intent.extras!!.getString( "idRegistro" ).toString()
                }else{
                    "0"
                }
            }

            idTabla = if( intent.extras!!.isEmpty ){
                "0"
            }else{
                if(intent.extras!!.getString( "idTabla" ).toString()!=null) {
                    intent.extras!!.getString( "idTabla" ).toString()
                }else{
                    "0"
                }
            }

            // The notification is created and the service moved to the foreground before any fix
            // can arrive, because ActulizarNotificacion needs classnotificacion to be set.
            classnotificacion = notificacion(context,CHANNEL_ID,"GPS Activo","Servicio en segundo plano...", "GPS Activo. Servicio en Segundo plano.",null,NOTIFICACION_ID,R.drawable.ic_gps,null,1,true)
            startForeground(NOTIFICACION_ID,classnotificacion.notification)

            context = applicationContext

            conexionInternet = ConexionInternet(context)
            imei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            try {
                // Minutes are stored as an Int and converted to milliseconds, so 5 gives 300000.
                // Any failure, such as a missing or non-Int value, falls back to one minute.
                val mgps = preferences.obtenerValor("Tiempo","Tracking", "Int") as Int
                MIN_TIEMPO_GPS = TimeUnit.MINUTES.toMillis(mgps.toLong())
            }catch (e:Exception){
                e.printStackTrace()
                MIN_TIEMPO_GPS = TimeUnit.MINUTES.toMillis(1)

            }

            try {
                // The preference key is spelled "Disctancia" in storage. On failure the threshold
                // is 0, and since distancia is never negative, every fix after the first then
                // counts as a distance report.
                val mDistancia = preferences.obtenerValor("Disctancia","Tracking", "Int") as Int
                MIN_DISTANCIA_GPS = mDistancia.toLong()
            }catch (e:Exception){
                e.printStackTrace()
                MIN_DISTANCIA_GPS = 0
            }
            Log.v(TAG, "DISTANCE: $MIN_DISTANCIA_GPS TIME: ${TimeUnit.MILLISECONDS.toMinutes(MIN_TIEMPO_GPS)}")

            // The helper is always built with a fixed one-minute interval; MIN_TIEMPO_GPS only
            // appears in the log line above.
            val gpsmini = TimeUnit.MINUTES.toMillis(1)
            // Clears what a previous start left running (receivers, timer, helper) before a
            // repeated onStartCommand builds new ones.
            detenerGPS()
            classgps = gps(context, gpsmini)
            if (classgps.iniciarServicioGPS()) {
                Log.v(TAG,"Tracking Iniciado")
                util.SobrescribirArchivo(Utilidad.Strings.DIR_APP, Utilidad.Strings.FILE_ERROR, "{" + fecha.getFechaActual() + "} : Tracking iniciado \n")

                // Four minutes with one-second ticks; onTick does nothing, so only onFinish
                // matters. The timer is created only when the helper starts.
                val cuentaTiempo = TimeUnit.MINUTES.toMillis(4)
                val intervalo = TimeUnit.SECONDS.toMillis(1)
                countDownTimer = object : CountDownTimer(cuentaTiempo, intervalo) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        isTiempoCumplido = true
                        Log.v(TAG, "FINISH:")
                        util.SobrescribirArchivo(Utilidad.Strings.DIR_APP, Utilidad.Strings.FILE_ERROR, "{" + fecha.getFechaActual() + "} : Timer Cumplido \n")
                    }

                }.start()

            } else {
                Log.v(TAG,"Tracking No Iniciado")
                util.SobrescribirArchivo(Utilidad.Strings.DIR_APP, Utilidad.Strings.FILE_ERROR, "{" + fecha.getFechaActual() + "} : Tracking no iniciado \n")

            }
            // Hardware supervision starts whether or not the location service started.
            classgps.iniciarSupervisionHardware()



            // Both receivers listen on LocalBroadcastManager, so only broadcasts sent inside this
            // process reach them.
            receiverGPSActualizacion = BroadCastReceiverGPSUbicacion()
            LocalBroadcastManager.getInstance(context).registerReceiver( receiverGPSActualizacion, IntentFilter("com.fenroren.seifmodulos.action.GPS_ACTUALIZACION") )

            receiverGPSEstado = BroadCastReceiverGPSEstado()
            LocalBroadcastManager.getInstance(context).registerReceiver( receiverGPSEstado, IntentFilter("com.fenroren.seifmodulos.action.GPS_HARDWARE") )

        }catch (e:Exception){
            // Any exception during setup stops the service, but START_STICKY is still returned.
            stopSelf()
        }

        // With START_STICKY the system may restart the service later with a null intent.
        return START_STICKY
    }
    private lateinit var receiverGPSActualizacion: BroadCastReceiverGPSUbicacion
    private lateinit var receiverGPSEstado: BroadCastReceiverGPSEstado

    override fun onDestroy() {
        super.onDestroy()
        try {
            // classnotificacion is unset when onStartCommand failed before creating it; the
            // resulting exception is ignored.
            classnotificacion.cancelar()
        }catch (e:Exception){
        }
        context.unregisterReceiver(broadCastReceiver)
        detenerGPS()
        stopForeground( true )
    }

    /**
     * Stops what the previous start left running: the location receivers, the countdown, and the
     * location updates and hardware receiver of its gps helper. That hardware receiver is missing
     * when the start failed before registering it.
     */
    private fun detenerGPS() {
        if (::receiverGPSActualizacion.isInitialized) LocalBroadcastManager.getInstance(context).unregisterReceiver( receiverGPSActualizacion )
        if (::receiverGPSEstado.isInitialized) LocalBroadcastManager.getInstance(context).unregisterReceiver( receiverGPSEstado )
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        if (::classgps.isInitialized) {
            classgps.finalizarServicioGPS()
            try {
                classgps.finalizarSupervisionHardware()
            }catch (e:Exception){
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null

    }

    /**
     * Decides the report type for each fix. The distance type wins over the time type, and both
     * reset the accumulator and restart the countdown.
     */
    private inner class BroadCastReceiverGPSUbicacion : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.v(TAG, "onReceive Localizacion")
            util.SobrescribirArchivo(Utilidad.Strings.DIR_APP, Utilidad.Strings.FILE_ERROR, "{" + fecha.getFechaActual() + "} : on Receive Location \n")
            val ubicacion = intent.getParcelableExtra<Location>( "com.fenroren.seifmodulos.extra.LOCATION" )
            ubicacion?.let {
                if(ultLocation == null) {
                    ultLocation = ubicacion
                    generarReporte(ultLocation!!, TIPO_REPORTE_TIEMPO)
                }else{
                    // With a 50 m threshold and steps of 20, 20 and 15 m, the sum goes 20, 40, 55;
                    // the third fix sends a distance report and the sum resets to 0.
                    distancia += ultLocation!!.distanceTo(ubicacion)

                    if (distancia>=MIN_DISTANCIA_GPS){
                        distancia = 0f
                        isTiempoCumplido = false
                        countDownTimer.cancel()
                        countDownTimer.start()
                        generarReporte(ubicacion, TIPO_REPORTE_DISTANCIA)

                    }else{
                        // Below the threshold, a report is sent only when the countdown has
                        // finished; otherwise the meters carry over to the next fix.
                        if (isTiempoCumplido){
                            distancia = 0f
                            isTiempoCumplido = false
                            countDownTimer.cancel()
                            countDownTimer.start()
                            generarReporte(ubicacion, TIPO_REPORTE_TIEMPO)

                        }
                    }
                    // Updated after every fix, reported or not, so the next step is measured from
                    // this fix.
                    ultLocation = ubicacion
                }
            }
        }
    }

    private inner class BroadCastReceiverGPSEstado : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Reads the hardware flag under the LOCATION extra key; a missing extra counts as
            // false and opens the inactive-GPS screen.
            val hardware = intent.getBooleanExtra( "com.fenroren.seifmodulos.extra.LOCATION", false )
            Log.v(TAG,"Estado Hardware:"+hardware)

            if(!hardware)
            {

                val intent = Intent(context, ActivityGPSInactivo::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from a service
                // context.
                startActivity(intent)
            }

        }
    }

    /**
     * tiporReporte is TIPO_REPORTE_TIEMPO (1) or TIPO_REPORTE_DISTANCIA (0). The reported
     * "Distancia" is only the last step, not the sum that triggered the report.
     */
    private fun generarReporte(ubicacion: Location, tiporReporte: Long) {

        // ultLocation still holds the previous fix here, so the distance is from it to this one; the
        // first fix has no previous one and reports 0.
        val mdistancia = if(ultLocation!=null) ubicacion.distanceTo( ultLocation!! ) else 0f

        val bat = classbateria.obtenerInfoBateria()
        Log.v(TAG,"bateria: "+bat)
        ActulizarNotificacion("Ult. Act. "+fecha.getFechaActual())
        val dato = JsonDinamico()
        try {
            dato.agregar("Imei", imei)
            dato.agregar("Latitud", ubicacion.latitude.toString())
            dato.agregar("Longitud", ubicacion.longitude.toString())
            dato.agregar("App", "GPSService")
            dato.agregar("Distancia", mdistancia.toString())
            dato.agregar("NivelBateria", bat["nivel"].toString())
            dato.agregar("TimeGps", fecha.getFechaActual())
            dato.agregar("TipoReporte", tiporReporte.toString())
            dato.agregar("VersionApp","3.2.2")
            dato.agregar("idModulo",idTabla)
            dato.agregar("idRegistro",idRegistro)

            // The connectivity result arrives in a callback, which captures dato; the report is
            // then either posted or saved offline.
            conexionInternet.onValidarConexion( object  :
                ConexionInternet.ConexionCallBack<Boolean> {
                override fun onResponse(response: Boolean) {
                    Log.v(TAG, "conectividad a la red:$response")
                    if (response) {
                        // The JSON is posted with the subdomain read in onCreate.
                        val call = ApiAdapter().getPeticion().postGPS(dato.json,sSubdominio)
                        SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(),fecha.getFechaActual() ,object
                            : ApiCallback<ResponseJson> {
                            override fun onSuccess(responseJson: ResponseJson) {
                                // The "Conectado" preference tracks the result of the last send:
                                // true on success, false on error or when offline.
                                preferences.guardarValor("Conectado", true, "Conectividad", "Boolean")
                                ActulizarNotificacion("OK Envio Ult. Act. "+fecha.getFechaActual())
                            }

                            override fun onError(responseJson: ResponseJson) {
                                preferences.guardarValor("Conectado", false, "Conectividad", "Boolean")
                                Log.v(TAG, "print ERROR: " + responseJson.statusMessage)
                                // A failed post stores the same JSON offline, so it is not lost.
                                guardarRegistroOffline(dato.json)
                            }

                        },context)

                    } else {
                        guardarRegistroOffline(dato.json)

                    }
                }

            })


        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Calling startForeground again with the same id replaces the shown notification with the
     * updated text.
     */
    fun ActulizarNotificacion(mensaje:String){
        classnotificacion.actualizarNotificacion(mensaje,NOTIFICACION_ID)
        startForeground(NOTIFICACION_ID,classnotificacion.notification)
    }

    fun guardarRegistroOffline(json: JsonObject){
        Log.v(TAG,"guardarRegistroOffline")
        ActulizarNotificacion("Error Envio Ult. Act. "+fecha.getFechaActual())
        preferences.guardarValor("Conectado", false, "Conectividad", "Boolean")
        MainScope().launch {
            // Requires the observed user to be loaded; if no user has arrived yet, nothing is
            // stored.
            val idUser = serviceViewModel.value.dataUsers.value?.idUser ?: return@launch

            val listaGps = serviceViewModel.value.validarRegistroGPS(idUser,json.toString());
            // Only stored offline when no identical record exists yet
            if (listaGps.size==0) {
                // Stores the user id, the current time and the JSON text of the report.
                var newGps = EntidadGPS(idUser, fecha.getFechaActual(), json.toString())
                serviceViewModel.value.onGuardarGPSOffline(newGps)
            }

        }

    }

    /**
     * These values are static, so they stay shared across service instances in the same process.
     */
    companion object {
        val TAG = "GPSService"
        val RECEIVER_GPS = "com.fenroren.seifmodulos.services.gps"
        private var cronometro_status = false
        private var MIN_DISTANCIA_GPS:Long = 0
        private var MIN_TIEMPO_GPS:Long = 0
        /**
         * These codes go into "TipoReporte": 1 means the timer triggered the report, 0 means the
         * distance did.
         */
        var TIPO_REPORTE_TIEMPO:Long = 1
        var TIPO_REPORTE_DISTANCIA:Long = 0

        /**
         * Stops the service through the system, which runs onDestroy; onDestroy unregisters the
         * location receivers as the stop broadcast does.
         */
        fun stopService( context:Context){
            context.stopService(Intent(context, GPSService::class.java))
        }
    }

    /**
     * Handles the RECEIVER_GPS action: cancels the notification, unregisters both location
     * receivers and stops the service, which then runs onDestroy.
     */
    inner class ReceiverStopService() : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action!!
            if (action == RECEIVER_GPS) {
                Log.v(TAG,"solicitud STOP")
                classnotificacion.cancelar()
                LocalBroadcastManager.getInstance(context).unregisterReceiver( receiverGPSActualizacion )
                LocalBroadcastManager.getInstance(context).unregisterReceiver( receiverGPSEstado )
                stopSelf()
            }

        }

    }

}
