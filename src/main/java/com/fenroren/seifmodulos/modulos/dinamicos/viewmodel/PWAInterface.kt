/*
 * Bridges a web page running in a WebView to the native screen: each @JavascriptInterface method
 * is callable from the page's JavaScript and only forwards to the Listener the host passes in. The
 * on* calls carry the page's results and notifications into the app, and the get* calls return
 * strings the host supplies so the page can read session and form data. The class keeps no state
 * of its own.
 */
package com.fenroren.seifmodulos.modulos.dinamicos.viewmodel

import android.util.Log
import android.webkit.JavascriptInterface
import java.io.FileNotFoundException
import org.json.JSONException

class PWAInterface(val listener: Listener) {


    /**
     * Implemented by the host screen; each getter's String goes back to the JavaScript caller as
     * it is returned.
     */
    interface Listener {

        fun onGuardarDataOffline(sData: String)

        @Throws(FileNotFoundException::class, JSONException::class)
        fun onGuardarFirma(sData: String)

        fun onNotificarRegistroExitoso()

        fun onNotificarErorToken()

        fun getSubDominio() : String

        fun getUsuario() : String

        fun getImei() : String

        fun getNombreFormulario() : String

        fun getPreguntas() : String

        fun getGrupos() : String

        /**
         * The table name comes from the page and reaches the listener unchanged.
         */
        fun getValores(sTabla: String) : String
    }

    @JavascriptInterface
    fun onGuardarDataOffline(sData: String) {
        // The payload is logged before it is forwarded, so it appears in logcat even if the
        // listener then throws.
        Log.v("CONSOLE", " OFFLINE $sData")
        listener.onGuardarDataOffline(sData)
    }


    @JavascriptInterface
    @Throws(FileNotFoundException::class, JSONException::class)
    fun onGuardarFirma(sData: String) {
        listener.onGuardarFirma(sData)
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
    fun getSubDominio() : String {
        return listener.getSubDominio()
    }

    @JavascriptInterface
    fun getUsuario() : String {
        return listener.getUsuario()
    }

    @JavascriptInterface
    fun getImei() : String {
        return listener.getImei()
    }

    @JavascriptInterface
    fun getNombreFormulario() : String {
        return listener.getNombreFormulario()
    }

    @JavascriptInterface
    fun getPreguntas() : String {
        return listener.getPreguntas()
    }

    @JavascriptInterface
    fun getGrupos() : String {
        return listener.getGrupos()
    }

    @JavascriptInterface
    fun getValores(sTabla: String) : String {
        return listener.getValores(sTabla)
    }

    /**
     * Answered here with a fixed string, without consulting the listener.
     */
    @JavascriptInterface
    fun getTexto() : String {
        return  "PRUEBA"
    }
}
