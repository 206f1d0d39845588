/*
 * A WebViewClient that keeps web and file links inside the WebView and hands other schemes to an
 * external app. It reports load failures through Callback and hides the given progress bar when a
 * page finishes. Both shouldInterceptRequest overloads only log the request and then fall back to
 * the default handling.
 */
package com.fenroren.seifmodulos.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.ContentLoadingProgressBar
import com.fenroren.seifmodulos.database.entidades.EntidadLogin

class PWAViewCliente(val usuario: EntidadLogin,val pbDinamicos: ContentLoadingProgressBar,val callback: PWAViewCliente.Callback) :
    WebViewClient() {
    interface Callback {
        fun onCargaUrlError(errorCode: Int, description: String?)
    }

    /**
     * Returning true after loadUrl keeps http, https and file links inside this WebView; other schemes open in an external app when one can handle them.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val esquema = Uri.parse(url).scheme?.lowercase()
        if (esquema != "http" && esquema != "https" && esquema != "file") {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The flag is needed because view.context need not be an Activity, and starting an
                // activity from another kind of context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                // If no app can open the URL, control falls through and the WebView tries to load
                // it itself.
                Log.v("URL", "Sin aplicacion para $url")
            }
        }
        view.loadUrl(url)

        return true
    }
    override fun onReceivedError(
        view:WebView?,
        errorCode:Int,
        description:String?,
        failingUrl:String?
    ) {
        // Only the error code and description reach the callback; the failing URL is not passed
        // on.
        callback.onCargaUrlError(errorCode,description)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        Log.v("URL",view.toString()+" ,$url")
        return super.shouldInterceptRequest(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The bar is hidden on every finished page, and nothing in this class makes it visible
        // again.
        this.pbDinamicos.visibility= View.GONE
        Log.v("URL","CARGADA")
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Runs on every page start, and its output goes only to the page's console.
        view.evaluateJavascript(
            "console.log('METODO PRUEBA')",
            null)

    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        Log.e("URL","Interceptor de Peticiones"+request.url+": "+request.requestHeaders.toString())

        // Returning the default response lets the WebView fetch the resource normally.
        return super.shouldInterceptRequest(view, request)
    }
}
