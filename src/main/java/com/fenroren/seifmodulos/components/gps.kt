package com.fenroren.seifmodulos.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.utilidades.GetFecha

class gps{
    //-----------------------------------------------VARIABLES-------------------------------------------------
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private var currentLocation: Location? =null
    private val runningQOrLater = Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q
    private val receiverHardWareEstado= GpsStatusReceiver()
    private val context:Context
    var isGPSlisto = false
    var lat_Ult_Conocida = 0.0
    var lng_Ult_Conocida = 0.0
    var hora_Ult_Conocida = ""
    private val fecha=GetFecha()
    private val intervaloActualizacion:Long
    private val intervaloActualizacionRapido:Long
    private var activity: Activity?=null // Variable que contiene la actividad desde la cual se llama esta clase.
    private var view:View?=null //Vista desde la cual se llama al GPS. Cuando el GPS llama esta clase por medio del receptor no tiene contexto ni vista.

    //-----------------------------------------------CONSTANTES------------------------------------------------
    companion object {
        private const val PACKAGE_NAME = "com.fenroren.seifmodulos"
        private const val TAG = "gps"
        private const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34
        const val EXTRA_LOCATION = PACKAGE_NAME +".extra.LOCATION"
        const val EXTRA_ESTADO_HW = PACKAGE_NAME +".extra.LOCATION"
        internal const val ACCION_BROADCAST_GPS = "$PACKAGE_NAME.action.GPS_ACTUALIZACION"
        internal const val ACCION_BROADCAST_GPS_HARDWARE = "$PACKAGE_NAME.action.GPS_HARDWARE"
        const val REQUEST_FOREGROUND_AND_BACKGROUND_REQUEST_CODE = 56
    }


    //-----------------------------------------------INICIALIZACION--------------------------------------------
    constructor (context:Context, intervaloActualizacion:Long=0, modoVista:Boolean=false,view:View?=null,activity:Activity?=null){//Constructor del gps
        this.context=context
        this.intervaloActualizacion =intervaloActualizacion // Se define el intervalo con que se solicitarán actualizaciones de ubicación en milisegundos
        // Halves a positive interval, for example 10000 ms gives a fastest interval of 5000 ms.
        // Zero and negative inputs both give 0, so the fastest interval is never negative.
        this.intervaloActualizacionRapido =if (intervaloActualizacion > 0) { intervaloActualizacion / 2 } else if (intervaloActualizacion == 0L) { 0L } else { 0L }//Se define el intervalo con que se solicitarán actualizaciones de ubicación en milisegundos. Es la mitad del intervalo normal
        // The activity and view are kept only in view mode. Without them, the permission request
        // and the Snackbar below do nothing.
        if(modoVista){//Si está en moudo vista se guarda la actividad y la vista
            this.activity = activity
            this.view = view
        }
        //Validación de los permisos para segundo plano y solicitud introducción permisos.
        if(validarPermisosSegundoPlano()){//Si tiene permiso, se solicita el primer punto y se indica que GPS está listo
            isGPSlisto=true
            obtenerUltimaUbicacion()
        }else{//Si no tiene permiso se solicitan permisos
            if (modoVista){//Si está en modo vista, se solicitan permisos
                solicitudPermisosGPS()
            }
        }
        //Validación del Hardware: Validar si el GPS está o encendido o apagado.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This checks only the GPS provider, not network location. The result is read once here,
        // and later changes reach the app only through GpsStatusReceiver.
        val statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        Log.v("GPS STATE", "GPS enabled - $statusOfGPS")
        if(!statusOfGPS){//Si el GPS está apagado se muestra una pantalla para solicitar que se encienda
            val intent= Intent(context, ActivityGPSInactivo::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // setFlags replaces the NO_ANIMATION flag added on the line above, so the final flags
            // are NEW_TASK and CLEAR_TOP. NEW_TASK is needed because the context may not be an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

    }

    //-----------------------------------------------PROGRAMA--------------------------------------------------

    //--------------------------------------INICIALIZACION DE LOS SENSORES

    //------------------validacion de permisos y solicitud de permisos ---------------------------------------------------
    private fun validarPermisosSegundoPlano():Boolean{//Se validan los permisos para poder actualizar ubicación
        //Validación Permiso Principal ubicación. Si retorna true.
        val validarpermisoUbicacion=validarpermisoUbicacion()
        //Sin embargo, si ya tiene Android 10 o más es necesario validar permiso de segundo plano.
        val validarpermisoUbicacionBackground:Boolean=
            if (runningQOrLater){//Si tiene Android 10 o más es necesario validar permiso de GPS en 2° plano
                (ActivityCompat.checkSelfPermission(
                    context,"android.permission.ACCESS_BACKGROUND_LOCATION") == android.content.pm.PackageManager.PERMISSION_GRANTED)
            }else{//Si tiene menos de Android 10 se asume que el segundo permiso es concedido
                // Before Android 10 there is no separate background permission, so only the fine
                // location result decides.
                true
            }

        // Returns true only when fine location is granted and, on Android 10 or later, background
        // location is granted as well.
        return (validarpermisoUbicacion && validarpermisoUbicacionBackground)
    }

    private fun validarpermisoUbicacion():Boolean{//Permiso de ubicación principal

        return (ActivityCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == android.content.pm.PackageManager.PERMISSION_GRANTED)
    }

    private fun solicitudPermisosGPS(){//Se solicitan Permisos de GPS
        // The check runs again at call time, so the Snackbar branch is taken only when both
        // permissions are already granted.
        val validarPermisosSegundoPlano=validarPermisosSegundoPlano()//Se revalida si ya tiene los permisos
        val permissionsArray = arrayListOf("android.permission.ACCESS_FINE_LOCATION")//Indica cual es el permiso principal que se debe validar
        if(runningQOrLater){//Si tiene Android 10 o más es necesario validar permiso de GPS en 2° plano
            permissionsArray.add("android.permission.ACCESS_BACKGROUND_LOCATION")
        }
        if (validarPermisosSegundoPlano){//validación si se tiene permisos para GPS
            view?.let {
                //Mensaje en pantalla indicando qué tipo de permisos se necesitan.
                Snackbar.make(it, R.string.permiso_gps, Snackbar.LENGTH_LONG)
                    .setAction(R.string.opcion_OK) {
                        //se piden los permisos para GPS
                        activity?.let { it1 -> ActivityCompat.requestPermissions(it1, permissionsArray.toTypedArray(), REQUEST_FOREGROUND_AND_BACKGROUND_REQUEST_CODE) }
                    }
                    .show()
            }
        }else{//Si aún no ha aceptado se vuelve a solicitar permiso
            Log.d(TAG, "Solicitud permiso")
            // The same request code is used on every Android version, even when the array holds
            // only fine location.
            activity?.let { ActivityCompat.requestPermissions(it, permissionsArray.toTypedArray(), REQUEST_FOREGROUND_AND_BACKGROUND_REQUEST_CODE) }
        }
    }

    //------------------validacion de permisos y solicitud de permisos ---------------------------------------------------

    @SuppressLint("MissingPermission")
    fun obtenerUltimaUbicacion():Boolean{//Obtener solo la última ubicación conocida
        Log.d(TAG,"obtenerUltimaUbicacion()")
        if(isGPSlisto){
            // The request fields are set here, but this method passes locationRequest to no call.
            // Only iniciarServicioGPS passes it to requestLocationUpdates.
            locationRequest = LocationRequest()
            locationRequest.interval = intervaloActualizacion // milisegundos
            locationRequest.fastestInterval = intervaloActualizacionRapido
            locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            //retorna la referencia a la interfaz FusedLocationPoroviderClient para
            //obtener disponibilidad para que la actividad reciba las solicitudes de actualización de ubicación
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            try{//Se intenta obtener la ubicación
                // lastLocation is asynchronous. The fields below change after this method has
                // already returned true, and they are left unchanged when the device has no cached
                // location.
                val ubicacion = fusedLocationProviderClient.lastLocation
                    ubicacion
                    .addOnSuccessListener { location : Location? ->
                        if(location!= null){
                            lat_Ult_Conocida=location.latitude
                            lng_Ult_Conocida=location.longitude
                            hora_Ult_Conocida=fecha.getFechaActual()
                        }
                    }
                // True means only that the task was started. It does not mean a location was
                // obtained.
                return true
            }catch (unlikely: SecurityException){//Si se encuentra que no hay permisos
                Log.e(TAG, "Permisos Perdidos. No se puede actualizar. $unlikely")
                return false
            }
        }else{
            return false
        }

    }

    @SuppressLint("MissingPermission")
    fun iniciarServicioGPS():Boolean{//Funcion que inicia escuchas de actualización de ubicación
        Log.d(TAG,"iniciarServicioGPS()")
        if(isGPSlisto){
            locationRequest = LocationRequest()
            locationRequest.interval = intervaloActualizacion // milisegundos
            locationRequest.fastestInterval = intervaloActualizacionRapido
            locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            //retorna la referencia a la interfaz FusedLocationPoroviderClient para
            //obtener disponibilidad para que la actividad reciba las solicitudes de actualización de ubicación
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            // The callback is replaced on every call. Updates for the previous callback are
            // removed first, so only one listener stays registered.
            finalizarServicioGPS()
            locationCallback=(object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    super.onLocationResult(locationResult)
                    Log.d(TAG, "onLocationResult()")
                    val ubicacion = locationResult?.lastLocation
                    if (ubicacion!=null){
                        onNewLocation(ubicacion)
                    }else{
                        Log.d(TAG,"Ubicacion desconocida en el CallBack")
                    }
                }
            })
            try{//Se intenta obtener la ubicación
                // Looper.myLooper() is null on a thread with no looper. Callbacks are then
                // delivered on the current thread's looper only when one exists, so this should be
                // called from the main thread or another looper thread.
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback,
                    Looper.myLooper()
                )
                //se toma la ultima ubicación que se tenga guardada por la aplicación para no tener vacio al inicio.
                val ubicacion=fusedLocationProviderClient.lastLocation
                // This seeds the coordinates while the first update is still pending. Unlike
                // obtenerUltimaUbicacion, it does not set hora_Ult_Conocida.
                ubicacion.addOnSuccessListener { location: Location? ->
                    if(location!=null){
                        lat_Ult_Conocida=location.latitude
                        lng_Ult_Conocida=location.longitude
                    }
                }
                return true
            }catch (unlikely: SecurityException){//Si se encuentra que no hay permisos
                Log.e(TAG, "Permisos Perdidos. No se puede actualizar. $unlikely")
                return false
            }
        }else{
            return false
        }

    }
    //--------------------------------------ANALISIS DE CADA PAQUETE RECIBIDO POR EL GPS------------------------------------------------
    private fun onNewLocation(location: Location) {//Se llama con la nueva ubicación cuando se activa el Juego de requerimiento de ubicación
        Log.d(TAG, "onNewLocation(): $location")
        currentLocation = location
        val intent = Intent(ACCION_BROADCAST_GPS)
        // Envía en un Intent data adicional.
        intent.putExtra(EXTRA_LOCATION, location)
        lat_Ult_Conocida=location.latitude
        lng_Ult_Conocida=location.longitude
        // The broadcast is local to the app. Receivers must register with LocalBroadcastManager on
        // ACCION_BROADCAST_GPS and read the Location from EXTRA_LOCATION.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    //--------------------------------------Broadcast que notifica el estado del Hardware para actualizar la visualización del box
    //Entre los datos de Intent hay un extra con un mensaje en el que indica el estado del receptor de gps: encendido o no.

    fun finalizarServicioGPS(){//Detiene las escuchas de actualización de ubicación
        if (::locationCallback.isInitialized) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    fun iniciarSupervisionHardware(){
        // Registering twice without unregistering leaves duplicate registrations. Each start call
        // must be paired with one call to finalizarSupervisionHardware.
        context.registerReceiver(receiverHardWareEstado, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    fun finalizarSupervisionHardware(){
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered on
        // this context.
        context.unregisterReceiver(receiverHardWareEstado)
    }

   /**
    * The class is nested, not inner, so it holds no reference to the gps instance. It reads the
    * provider state again from the context it receives.
    */
   private class GpsStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val statusOfGPS: Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            Log.v("GPS STATE", "GPS enabled - $statusOfGPS")

            // The boolean is sent under EXTRA_LOCATION on the hardware action. Receivers tell the
            // two broadcasts apart by the action, not by the extra key.
            val intent = Intent(ACCION_BROADCAST_GPS_HARDWARE)
            // Envía en un Intent data adicional.
            intent.putExtra(EXTRA_LOCATION, statusOfGPS)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
