/*
 * Shows a screen that stays up while GPS is off, reusing the notification layout. The accept
 * button checks GPS again: if it is still off it opens the location settings, otherwise it closes
 * the screen. The cancel button is relabelled "Activar" and always opens settings. A receiver
 * registered in onCreate and unregistered in onDestroy listens for provider-change broadcasts.
 * Whenever one reports GPS as disabled, it starts this activity again.
 */
package com.fenroren.seifmodulos.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.fenroren.seifmodulos.R

class ActivityGPSInactivo : AppCompatActivity() {


    /**
     * One instance per activity, because unregisterReceiver in onDestroy must get the same object
     * that was registered.
     */
    private val receiver = GpsStatusReceiver()

    var titulo_: String = ""
    var cuerpo_: String = ""
    var remitente_: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_notificacion)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Keeps a touch outside the window from closing the screen when it is shown as a
            // dialog.
            this.setFinishOnTouchOutside(false)
        }

        // Registered on every create and unregistered in onDestroy.
        registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

        titulo_ = "El Sistema GPS ha sido inabilitado."

        cuerpo_ = "Para poder trabajar con la aplicación debe activar el GPS"
        remitente_ =
            "Presione la tecla Activar para dirigirse al menu de gps y activarlo, despues dar click en aceptar para continuar."

        // The layout's cancel button is repurposed as the "Activar" shortcut and forced visible.
        findViewById<AppCompatButton>(R.id.cancelar).text = "Activar"
        findViewById<AppCompatButton>(R.id.cancelar).visibility = View.VISIBLE

        findViewById<AppCompatTextView>(R.id.titulo).text = titulo_
        findViewById<TextView>(R.id.contenido).text = "$cuerpo_\n \n \n $remitente_\n "


        findViewById<AppCompatButton>(R.id.aceptar).setOnClickListener {
            val service: LocationManager =
                getSystemService(LOCATION_SERVICE) as LocationManager
            // Checked at click time, so the screen closes only once GPS is really on.
            if (!service.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            } else {

                finish()

            }
        }


        // Unlike accept, this opens settings without checking the GPS state.
        findViewById<AppCompatButton>(R.id.cancelar).setOnClickListener {

            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)

        }

    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }


    /**
     * Reads the GPS state through the context it receives, not through the activity.
     */
    private class GpsStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val service = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
            Log.v("GPS STATE", "GPS enabled - $enabled")
            // Only a disabled state starts the screen again; turning GPS on does nothing here.
            if (!enabled) {
                val notificacion = Intent(context, ActivityGPSInactivo::class.java)
                notificacion.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                notificacion.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // CLEAR_TOP clears any activities above an existing instance in its task.
                notificacion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(notificacion)
            }
        }
    }


}
