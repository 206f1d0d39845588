/*
 * Shows a web page in a WebView and feeds it local data through a JavaScript bridge named IApp,
 * whose getters return the user and three catalogues as JSON. onConfig registers the bridge and
 * view model observers. Each observer stores its JSON and calls onCargarUrl, which loads the page
 * once all four values are present. The page's file chooser is answered with a photo from
 * TomarFoto, which is also added to the view model's list. The page's completion callbacks send
 * that list to ServiceFotos before showing a result dialog.
 */
package com.fenroren.seifmodulos.modulos.elementosqr.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.PWAViewCliente
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.elementosqr.viewmodel.PWAInterface
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Elements through the QR page (general parameter isElementosQR = "1"): the page at the general
 * parameter WebViewElementosQR reads the local catalogues and the user through window.IApp and
 * hands back what must wait in the pending queue.
 */
class ActivityElementosQR : AppCompatActivity(), PWAInterface.Listener,
    ElementosQRRepository.ListenerRepository {

    val context = this
    private val qrModel: ElementosQRViewModel by viewModel()

    lateinit var preferences: Preferences
    var sImei = ""
    var sUrl = ""
    /**
     * Pending file chooser callback from the WebView; each one must get exactly one answer and is
     * then cleared.
     */
    var mUMA: ValueCallback<Array<Uri>>? = null
    /**
     * Both getters call findViewById on every access, so they only work after setContentView.
     */
    private val wvElementosQR: WebView get() = findViewById(R.id.wvElementosQR)
    private val pbElementosQR: ContentLoadingProgressBar get() = findViewById(R.id.pbElementosQR)

    private val CallbackFoto = object : TomarFoto.TomarFotoCallBack<Foto> {
        override fun onResponse(result: Foto) {
            // fArchivo!! throws if the photo has no file; otherwise the page receives that file's
            // Uri.
            mUMA?.onReceiveValue(arrayOf(Uri.fromFile(result.fArchivo!!)))
            mUMA = null
            // The photo is also queued in the view model, where onNotificarFinFormulario later
            // reads it.
            qrModel.onAgregarFoto(result)
        }

        override fun onCancelar() {
            // Answering null tells the WebView the chooser was cancelled, so the page can open it
            // again.
            mUMA?.onReceiveValue(null)
            mUMA = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_elementos_qr)
        // Registered before the observers so repository callbacks already reach this activity.
        qrModel.initListener(this)
        sImei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        preferences = Preferences(context)
        // The cast throws if the stored value is not a String. sUrl must be set before onConfig,
        // because onCargarUrl may load it right away.
        sUrl = preferences.obtenerValor(Preferences.key_WEBVIEWELEMENTOS, "Configuracion", "String") as String
        onConfig()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.text_nav_elementos)
        setSupportActionBar(toolbar)
        // The !! cannot fail here, because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun onConfig() {
        // Added before any load so the page's scripts find IApp from their first run.
        wvElementosQR.addJavascriptInterface(PWAInterface(this), "IApp")
        pbElementosQR.visibility = View.VISIBLE
        wvElementosQR.settings.setDomStorageEnabled(true)
        wvElementosQR.settings.setDatabaseEnabled(true)
        wvElementosQR.settings.javaScriptEnabled = true

        // The user is kept in the companion object, so it is shared across instances and read by
        // PWAViewCliente and getUsuario.
        qrModel.getUsuario().observe(this, Observer<EntidadLogin> {
            usuario = it
            isUsuarioCargado = true
            onCargarUrl()
        })
        qrModel.getListAccesos().observe(this, Observer {
            // An empty list serializes to "[]", which is not null, so it still counts as loaded.
            jaAccesos = Gson().toJson(it)
            onCargarUrl()
        })
        qrModel.getListTipoPersonas().observe(this, Observer {
            jaTiposPersona = Gson().toJson(it)
            onCargarUrl()
        })
        qrModel.getListTipoElementos().observe(this, Observer {
            jaTiposElementos = Gson().toJson(it)
            onCargarUrl()
        })
    }

    var isUsuarioCargado = false
    var isUrlCargada = false
    var jaAccesos: String? = null
    var jaTiposPersona: String? = null
    var jaTiposElementos: String? = null

    /** Loads the page once, when the user and the three catalogues are ready for the bridge. */
    private fun onCargarUrl() {
        // For example, once the user, accesos and tipos de persona have arrived, nothing loads
        // until tipos de elementos arrives. Later updates still refresh the JSON that the bridge
        // returns, but isUrlCargada stops a reload.
        if (isUsuarioCargado && jaAccesos != null && jaTiposPersona != null && jaTiposElementos != null
            && !isUrlCargada) {
            isUrlCargada = true
            wvElementosQR.webViewClient = PWAViewCliente(usuario, pbElementosQR, object : PWAViewCliente.Callback {
                override fun onCargaUrlError(errorCode: Int, description: String?) {
                    // Only this error reveals the no-connection section; other load errors change
                    // nothing here.
                    if (description == "net::ERR_INTERNET_DISCONNECTED")
                        findViewById<ConstraintLayout>(R.id.SeccionSinConexion).visibility = View.VISIBLE
                }
            })
            wvElementosQR.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                               fileChooserParams: FileChooserParams?): Boolean {
                    // Only one callback is stored, so any earlier pending chooser is cancelled
                    // before the new one is kept.
                    mUMA?.onReceiveValue(null)
                    mUMA = filePathCallback
                    TomarFoto(context).lanzarIntentX(CallbackFoto)
                    // Returning true tells the WebView that this code will answer
                    // filePathCallback.
                    return true
                }
            }
            wvElementosQR.loadUrl(sUrl)
            Log.v("URL", sUrl)
        }
    }

    override fun onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow shows the same dialog as back, and let turns the call into the required
            // true.
            android.R.id.home -> AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!).let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Before the catalogue arrives, the page receives an empty JSON array instead of null.
     */
    override fun getAccesos(): String = jaAccesos ?: "[]"

    /**
     * Reading the lateinit usuario before the observer has set it throws
     * UninitializedPropertyAccessException.
     */
    override fun getUsuario(): String = GsonBuilder().setPrettyPrinting().create().toJson(usuario)

    override fun getSubDominio(): String = qrModel.sSubdominio

    override fun getImei(): String = sImei

    override fun getTiposPersona(): String = jaTiposPersona ?: "[]"

    override fun getTipoElementos(): String = jaTiposElementos ?: "[]"

    override fun onGuardarDataOffline(sData: String) {
        // Bridge methods are called on a WebView background thread, so the view model call is
        // moved to the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            qrModel.onGuardarDataOffline(sData)
        }
    }

    override fun onNotificarRegistroExitoso() {
        // A successful registration shows the success dialog.
        onNotificarFinFormulario(false)
    }

    override fun onNotificarErorToken() {
        // A token error stores Sesion as false in preferences.
        preferences.guardarValor("Sesion", false, "Configuracion", "Boolean")
    }

    override fun onFinalizarFormulario() {
        // Finishing through this path shows the dialog saying the record was stored offline.
        onNotificarFinFormulario(true)
    }

    /** Hands the page's photos to ServiceFotos (tied to the offline row, if any) and tells the guard. */
    private fun onNotificarFinFormulario(error: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            // The !! throws if the photo list was never initialised; an empty list simply skips
            // the service.
            val lisFotos = qrModel._lisFotosDinamicos.value!!
            if (lisFotos.size > 0) {
                val intent = Intent(context, ServiceFotos::class.java)
                val bundle = Bundle()
                val type = object : TypeToken<List<Foto>>() {}.type
                // The offline row id is sent as text so ServiceFotos can attach the photos to that
                // record.
                bundle.putString("idRegistro", qrModel.elementosQRRepository.idOffline.toString())
                bundle.putString("tipo", "bitmap")
                bundle.putString("Formulario", EntidadVisitasOffline.OFF_ELEMENTOS_QR)
                // The TypeToken keeps the element type of List<Foto> when the list is serialized.
                bundle.putString("fileUri", Gson().toJson(lisFotos, type))
                intent.putExtras(bundle)
                startService(intent)
            }
            if (error) {
                AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(context, null)
            } else {
                AlertDialogHelper.alertaRespuestaRegistro(context, getString(R.string.registro_exitoso))
            }
        }
    }

    companion object {
        lateinit var usuario: EntidadLogin
    }
}
