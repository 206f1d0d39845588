/*
 * Exposes the QR elements screen to its web page: each @JavascriptInterface method can be called
 * from the page's JavaScript and forwards to the host's Listener. Notifications and the offline
 * payload flow from the page into the app, while the get* calls hand back strings for accesses,
 * the user, subdomain, device id, person types and element types.
 */
package com.fenroren.seifmodulos.modulos.elementosqr.viewmodel

import android.util.Log
import android.webkit.JavascriptInterface

class PWAInterface

    (val listener: Listener) {


    // Implemented by the host; every String a getter returns is passed to the page as is.
    interface Listener {
        fun onGuardarDataOffline(sData: String)

        fun onNotificarRegistroExitoso()

        fun onNotificarErorToken()

        fun getAccesos() : String

        fun getUsuario() : String

        fun getSubDominio() : String

        fun getImei() : String

        fun getTiposPersona() : String

        fun getTipoElementos() : String
    }

    @JavascriptInterface
    fun onGuardarDataOffline(sData: String) {
        // The whole payload goes to logcat under the CONSOLE tag before the listener sees it.
        Log.v("CONSOLE", " OFFLINE $sData")
        listener.onGuardarDataOffline(sData)
    }

    @JavascriptInterface
    fun onNotificarRegistroExitoso() {
        listener.onNotificarRegistroExitoso()
    }

    @JavascriptInterface
    fun onNotificarErorToken() {
        listener.onNotificarErorToken()
    }

    @JavascriptInterface
    fun getAccesos() : String {
        return listener.getAccesos()
    }

    @JavascriptInterface
    fun getUsuario() : String {
        return listener.getUsuario()
    }

    @JavascriptInterface
    fun getSubDominio() : String {
        return listener.getSubDominio()
    }

    @JavascriptInterface
    fun getImei() : String {
        return listener.getImei()
    }

    @JavascriptInterface
    fun getTiposPersona() : String {
        return  listener.getTiposPersona()
    }

    @JavascriptInterface
    fun getTipoElementos() : String {
        return  listener.getTipoElementos()
    }

    // Returns a fixed string and never calls the listener.
    @JavascriptInterface
    fun getTexto() : String {
        return  "PRUEBA"
    }
}
