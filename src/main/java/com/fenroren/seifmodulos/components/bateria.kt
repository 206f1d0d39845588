/*
 * Reads the last battery broadcast and returns the charge status code, a charging flag and a
 * percentage in a map keyed estado, esCargando and nivel.
 */
package com.fenroren.seifmodulos.components

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import java.util.HashMap

class bateria(val context: Context) {

    fun obtenerInfoBateria(): HashMap<String, Any> {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver for the sticky battery action returns the last broadcast
        // intent without subscribing to later ones. The result may be null.
        val batteryStatus: Intent? = context.registerReceiver(null, ifilter)

        val nivel = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val escala = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        val estado = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery also counts as charging; a missing status stays -1 and gives false.
        val cargando = estado == BatteryManager.BATTERY_STATUS_CHARGING || estado == BatteryManager.BATTERY_STATUS_FULL

        // Level 45 on scale 100 gives 45.0; if either extra is missing, the method reports 50.0.
        val porcentaje = if (nivel != -1 && escala != -1) {
            nivel.toFloat() / escala * 100.0F
        } else {
            50.0F
        }

        val map = HashMap<String, Any>()
        map.put("estado", estado)
        map.put("esCargando", cargando)
        map.put("nivel", porcentaje)
        return map
    }
}
