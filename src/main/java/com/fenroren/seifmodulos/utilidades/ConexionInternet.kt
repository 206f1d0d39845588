/*
 * Checks whether the device has a usable network and whether the configured server accepts a TCP
 * connection. The constructor runs validarRed once, so isConnected is set right away.
 * onValidarConexion runs it again and, only when the device is online, reads the server address
 * from the "conexion" cache, probes it with isConnectedToThisServer and reports the outcome
 * through a ConexionCallBack.
 */
package com.fenroren.seifmodulos.utilidades

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.fenroren.seifmodulos.components.GuardarEnCache
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI

class ConexionInternet(val context: Context) {

    var PREFS_KEY = "ConfigServer"

    val preferences = Preferences(context)

    var isConnected: Boolean = false

    var fecha = GetFecha()

    init {
        validarRed()
    }

    private fun validarRed() {
        val conectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are read, and Wi-Fi, cellular or Ethernet
        // count as connected. Older devices use NetworkInfo, where only the Wi-Fi and mobile types
        // count. When there is no active network, neither branch assigns isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (conectivityManager != null) {
                val capabilities =
                    conectivityManager.getNetworkCapabilities(conectivityManager.activeNetwork)
                if (capabilities != null) {
                    isConnected = (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
            }
        } else {
            if (conectivityManager != null) {
                val activeNetwork = conectivityManager.activeNetworkInfo
                if (activeNetwork != null) {

                    isConnected =
                        activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE
                }
            }
        }
    }

    /**
     * Opens a blocking connection to the server, so it must not be called on the main thread.
     */
    fun onValidarConexion(callback: ConexionCallBack<Boolean>) {
        fecha = GetFecha()
        validarRed()
        if (isConnected) {
            // Only this branch probes the server; an unreachable server reports false without
            // writing isConectado.
            if (isConnectedToThisServer(GuardarEnCache(context, "conexion").getCampo(StringsUtil.obj_server).toString()))
                callback.onResponse(true)
            else
                callback.onResponse(false)
        } else {
            // Being offline is recorded as isConectado = false in the "VariablesSesion"
            // preferences before the callback fires.
            preferences.guardarValor("isConectado", false, "VariablesSesion", "Boolean")
            callback.onResponse(false)
        }
    }

    /**
     * Returns true only if a connection to the app's server (its URL or host) opens within 3 s; an
     * I/O error or a bad address returns false.
     */
    fun isConnectedToThisServer(host: String): Boolean {
        try {
            val url = URI(if (host.contains("://")) host else "http://$host")
            val puerto = if (url.port > 0) url.port else if (url.scheme == "https") 443 else 80
            Socket().use { it.connect(InetSocketAddress(url.host, puerto), 3000) }
            return true
        } catch (e: Exception) {
            Log.v(TAG, e.toString())
        }
        return false
    }

    /**
     * Boolean is a type parameter name here, not kotlin.Boolean, so response takes whatever type
     * the caller supplies.
     */
    interface ConexionCallBack<Boolean> {
        fun onResponse(response: Boolean)
    }

    companion object {
        val TAG = "ConexionInternet"
    }
}
