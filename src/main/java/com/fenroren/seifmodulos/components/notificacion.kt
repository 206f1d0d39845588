/*
 * Builds and posts one Android notification from the values given to the constructor, which stores
 * them, registers a channel, builds the notification and shows it at once under ID_NOTIFICACION.
 * Later calls reuse the stored fields: actualizarNotificacion swaps only the content text and
 * rebuilds, notificar reposts the last built notification, and cancelar removes it. The shared
 * notificationManager is set only while the channel is being created, so the constructor must
 * finish before any other method runs.
 */
package com.fenroren.seifmodulos.components

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenroren.seifmodulos.R

class notificacion{
    //-----------------------------------------------VARIABLES-------------------------------------------------
    val context:Context
    val CHANNEL_ID:String
    val titulo:String
    val pendingIntent:PendingIntent?
    var contenido:String
    val ID_NOTIFICACION:Int
    var detalle:String
    val icono:Int
    val sonido:Uri?
    val prioridad:Int
    val siemprevisible:Boolean
    lateinit var notification:Notification
    /**
     * Replaced by each getNotificacion call; only the latest builder is kept.
     */
    private lateinit var builder:NotificationCompat.Builder
    /**
     * Assigned only in createNotificationChannel, so every notify or cancel call depends on that
     * method having run in the constructor.
     */
    private lateinit var notificationManager: NotificationManager

    companion object {
        private const val TAG = "notificacion"
    }

    //-----------------------------------------------Constructor-------------------------------------------------
    constructor (context: Context,
                 CHANNEL_ID:String,
                 titulo:String,
                 contenido:String,
                 detalle:String,
                 pendingIntent:PendingIntent?,
                 id:Int,
                 icono:Int,
                 sonido:Uri?,
                 prioridad:Int,
                 siemprevisible:Boolean)
    {
        this.context=context
        this.CHANNEL_ID=CHANNEL_ID
        this.pendingIntent=pendingIntent
        this.titulo=titulo
        this.contenido=contenido
        this.ID_NOTIFICACION=id
        this.detalle=detalle
        this.icono=icono
        this.sonido=sonido
        this.prioridad=prioridad
        this.siemprevisible=siemprevisible
        println("INIT notificacion")
        createNotificationChannel()
        notification=getNotificacion()
        notificationManager.notify(ID_NOTIFICACION, notification)
    }

    //----------------------------------------Configurar Notificación-----------------------------------------------------------------------------
    private fun createNotificationChannel()
    {
        notificationManager=context.getSystemService(NotificationManager::class.java)
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            // Low importance keeps the notification silent and out of heads-up display on API 26+,
            // whatever prioridad says.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)

        }
    }

    /**
     * If id differs from ID_NOTIFICACION, a second notification is posted beside the first, and
     * cancelar will not remove it.
     */
    fun actualizarNotificacion(contenido:String,id:Int){
        this.contenido=contenido
        notification=getNotificacion()
        notificationManager.notify(id, notification)
    }
    /**
     * Reads the current field values, so a changed contenido or detalle appears only after this
     * runs again.
     */
    private fun getNotificacion(): Notification {
        builder = NotificationCompat.Builder(context)
            .setOngoing(siemprevisible)
            .setPriority(prioridad)
            .setTicker(detalle)
            .setSmallIcon(icono) // Indica el ícono de la notificación.
            .setContentTitle(titulo)
            // Muestra un texto debajo del título (opcional).
            .setContentText(contenido)
        if(sonido!=null){
            builder.setSound(sonido)
        }
        if(pendingIntent!=null){
            builder.setContentIntent(pendingIntent)// Indica la actividad a enviar una vez se toque la notificación.
        }
        // Below API 26 no channel is set, and prioridad and sonido govern the alert instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){//Si es versión 26 o superior es necesario ingresar el canal del sistema
            builder.setChannelId(CHANNEL_ID)
        }
        return  builder.build()
    }

    //----------------------------------------Configurar Notificación-----------------------------------------------------------------------------
    //Cancelar notificación
    fun cancelar(){
        notificationManager.cancel(ID_NOTIFICACION)
    }
    //Mostrar notificación
    fun notificar(){
        // Reposts the stored notification without rebuilding it.
        notificationManager.notify(ID_NOTIFICACION, notification)
    }
}
