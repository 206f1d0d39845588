package com.fenroren.seifmodulos.utilidades

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import java.io.IOException

/**
 * Network state is checked once at construction and again on every onValidarConexion call.
 */
class ConexionInternet(val context: Context) {

    var PREFS_KEY = "ConfigServer"

    val preferences = Preferences(context)

    var isConnected: Boolean = false

    var fecha = GetFecha()

    init {
        validarRed()
    }

    /**
     * Only sets isConnected to true when a transport is found; with no active network it keeps its
     * previous value.
     */
    private fun validarRed() {
        val conectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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
     * Runs a blocking ping, so it must not be called on the main thread.
     */
    fun onValidarConexion(callback: ConexionCallBack<Boolean>) {
        fecha = GetFecha()
        validarRed()
        if (isConnected) {
            if (isConnectedToThisServer("www.empresa.example"))
                callback.onResponse(true)
            else
                callback.onResponse(false)
        } else {
            // The session flag is cleared only when no network is present; a failed ping leaves it
            // as it was.
            preferences.guardarValor("isConectado", false, "VariablesSesion", "Boolean")
            callback.onResponse(false)
        }
    }

    /**
     * Returns true only if one ping exits with status 0; an I/O error or interruption returns
     * false.
     */
    fun isConnectedToThisServer(host: String): Boolean {
        // Host passed as a single argument so it cannot add options to ping
        val command = arrayOf("/system/bin/ping", "-c", "1", host)
        val runTime = Runtime.getRuntime()
        try {
            val process = runTime.exec(command)
            val exitValue = process.waitFor()
            return exitValue == 0
        } catch (e: IOException) {
            e.printStackTrace()
            Log.v(TAG, e.toString())
        } catch (e: InterruptedException) {
            e.printStackTrace()
            Log.v(TAG, e.toString())
        }
        return false
    }

    interface ConexionCallBack<Boolean> {
        fun onResponse(response: Boolean)
    }

    companion object {
        val TAG = "ConexionInternet"
    }
}
