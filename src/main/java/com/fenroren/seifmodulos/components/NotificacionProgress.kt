/*
 * Builds a status-bar notification with a progress bar, posts it, and then rebuilds and reposts it
 * as progress changes. The constructor stores every setting, gets the NotificationManager,
 * registers the channel and posts the first notification, so creating the object already shows it.
 * actualizarNotificacion and finalizarNotificacion rewrite contenido and the progress fields,
 * rebuild through a private builder method and notify again. cancelar and notificar act on the
 * stored id and on the last notification built.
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
import kotlin.math.roundToInt

class NotificacionProgress (context: Context,CHANNEL_ID: String, titulo: String, contenido:String, pendingIntent: PendingIntent?,idNotificacion: Int, icono: Int, sonido: Uri?, prioridad: Int, nMaxProgreso: Int) {
    val context:Context
    val CHANNEL_ID:String
    /**
     * Assigned only inside createNotificationChannel, and every notify or cancel call in this
     * class goes through it.
     */
    private lateinit var notificationManager: NotificationManager
    private lateinit var builder: NotificationCompat.Builder
    /**
     * Holds the last notification built, which notificar reposts without rebuilding.
     */
    lateinit var notification : Notification
    val titulo:String
    val pendingIntent: PendingIntent?
    var contenido:String
    /**
     * Progress in whole units. It stays 0 until the first update and is reset to 0 when the work
     * is finished.
     */
    var nProgreso:Int=0
    var nMaxProgreso:Int
    val ID_NOTIFICACION:Int
    val icono:Int
    val sonido:Uri?
    val prioridad:Int

    companion object{
        private val TAG= "NotificacionProgress"
    }
    init {
        System.out.println("INIT notificacion")
        this.context=context
        this.CHANNEL_ID=CHANNEL_ID
        this.titulo=titulo
        this.pendingIntent=pendingIntent
        this.contenido=contenido
        this.ID_NOTIFICACION=idNotificacion
        this.icono=icono
        this.sonido=sonido
        this.prioridad=prioridad
        this.nMaxProgreso=nMaxProgreso
        // This call must run before getNotificacion and notify because it assigns
        // notificationManager. On API 26+ the channel must also exist before anything is posted to
        // CHANNEL_ID.
        createNotificationChannel()

        notification=getNotificacion()
        notificationManager.notify(idNotificacion,notification)
    }
    private fun createNotificationChannel(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager =context.getSystemService(NotificationManager::class.java)
        }
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            // Low importance shows the notification in the shade without sound on API 26+, where
            // the channel settings govern each post.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance)

            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Example: nProgreso 12.346 with sMedida "MB" stores 12 as progress and shows "12.35 MB". The
     * %.2f format follows the default locale, so the separator may be a comma. cancelar and
     * notificar use ID_NOTIFICACION, so pass that same id if they should act on this notification.
     */
    fun actualizarNotificacion(nProgreso: Double,idNotificacion: Int,sMedida:String) {
        this.contenido=this.contenido
        this.nProgreso=nProgreso.roundToInt()
        val aux=String.format("%.2f",nProgreso)
        this.contenido="$aux $sMedida"
        notification=getNotificacion()
        notificationManager.notify(idNotificacion,notification)
    }
    fun finalizarNotificacion(idNotificacion: Int,nMensaje:String) {
        this.contenido=this.contenido
        this.nProgreso=0
        // A maximum and progress of 0 with the indeterminate flag off tells NotificationCompat to
        // remove the progress bar, which leaves only nMensaje.
        this.nMaxProgreso=0
        this.contenido=nMensaje
        notification=getNotificacionFinish()
        notificationManager.notify(idNotificacion,notification)
    }

    private fun getNotificacion():Notification{
        builder=NotificationCompat.Builder(context)
                .setSmallIcon(icono)
                .setContentTitle(titulo)
                .setContentText(contenido)
                .setPriority(prioridad)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(nMaxProgreso,nProgreso,true)
                .setAutoCancel(true)
        if(sonido!=null){
            builder.setSound(sonido)
        }
        if(pendingIntent!=null){
            builder.setContentIntent(pendingIntent)
        }
        // The channel id is set only where channels exist, which matches the API 26 check in
        // createNotificationChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }
        return builder.build()
    }
    private fun getNotificacionFinish():Notification{
        builder=NotificationCompat.Builder(context)
                .setSmallIcon(icono)
                .setContentTitle(titulo)
                .setContentText(contenido)
                .setPriority(prioridad)
                .setOngoing(false)
                .setProgress(nMaxProgreso,nProgreso,false)
                .setAutoCancel(true)

        if(sonido!=null){
            builder.setSound(sonido)
        }
        if(pendingIntent!=null){
            builder.setContentIntent(pendingIntent)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }
        return builder.build()
    }

    fun cancelar(){
        notificationManager.cancel(ID_NOTIFICACION)
    }
    fun notificar(){
        // Reposts the last built notification unchanged, for example after cancelar has removed
        // it.
        notificationManager.notify(ID_NOTIFICACION,notification)

    }
}
