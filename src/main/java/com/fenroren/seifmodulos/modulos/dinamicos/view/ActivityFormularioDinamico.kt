/*
 * Shows a server-hosted form inside a WebView, loading it only after four LiveData sources (user,
 * questions, groups and values) have all arrived; each observer stores its data as JSON and calls
 * onCargarUrl, which loads the page once every flag is set. The page calls back through the "IApp"
 * JavaScript bridge, which is the PWAInterface.Listener methods here, to read those JSON strings,
 * the device ID and the subdomain, and to save offline data and signatures. Photos from the file
 * chooser and saved signatures go into the view model's photo list. When the form ends, that list
 * is handed to ServiceFotos and a result dialog is shown. mUMA carries the pending file-chooser
 * callback from onShowFileChooser to CallbackFoto, and the companion usuario is shared with
 * getUsuario and the web client.
 */
package com.fenroren.seifmodulos.modulos.dinamicos.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.Criteria
import com.jayway.jsonpath.Filter
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize
import com.fenroren.seifmodulos.App.Util.Loader
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.PWAViewCliente
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.dinamicos.viewmodel.PWAInterface
import com.fenroren.seifmodulos.modulos.minuta.adapter.AdapterMinuta
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.PermisosCheck
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel

class ActivityFormularioDinamico : AppCompatActivity(),PWAInterface.Listener,
    FormularioDinamicoRepository.ListenerRepository {

    /**
     * Alias for the activity, used inside anonymous objects where `this` would refer to the object
     * itself.
     */
    val context = this
    private val fdModel: FormularioDinamicoViewModel by viewModel()

    lateinit var tomaFoto: TomarFoto
    var sTitulo = ""
    var sUrl = ""
    lateinit var adapter: AdapterMinuta
    /**
     * Built during construction with this activity and later dereferenced with !! in onConfig and
     * in the geolocation prompt.
     */
    var permisosCheck: PermisosCheck? = PermisosCheck.getInstance(this)
    lateinit var snackBarCustomize: SnackBarCustomize
    lateinit var preferences: Preferences
    /**
     * Filled in onCreate with Settings.Secure.ANDROID_ID and handed to the page by getImei.
     */
    var sImei = ""
    /**
     * The WebView's pending file-input callback, set in onShowFileChooser and answered by
     * CallbackFoto with either a URI or null, then cleared so a new chooser can start.
     */
    var mUMA: ValueCallback<Array<Uri>>? = null
    /**
     * These getters call findViewById on every access, so they only resolve after setContentView
     * has run in onCreate.
     */
    private val wvDinamicos: WebView get() = findViewById(R.id.wvDinamicos)
    private val idIconCache: View get() = findViewById(R.id.idIconCache)
    private val pbDinamicos: ContentLoadingProgressBar get() = findViewById(R.id.pbDinamicos)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)

    // Cuando el sistema de foto o copia son las correctas y se agrego
    private val CallbackFoto = object : TomarFoto.TomarFotoCallBack<Foto>{

        // Only when tomaFotografia is true does this return the file's URI to the page and clear
        // mUMA. It also shows a toast and adds the Foto to the view model list that
        // onNotificarFinFormulario later sends to ServiceFotos.
        override fun onResponse(result: Foto) {

            if (result.tomaFotografia){

                val myFile = result.fArchivo!!
                val uri = Uri.fromFile(myFile)

                // Continue with the callback
                mUMA!!.onReceiveValue(arrayOf(uri))
                // Make sure we set the callback to null after calling it
                mUMA = null

                ToastCustom.crear(context,StringsUtil.msj_FotoAgregada,ToastCustom.GRAVITY_BOTTOM,ToastCustom.INFO)

                fdModel.onAgregarFoto(result)

            }

        }

        // Passing null tells the page that no file was chosen and releases the pending chooser so
        // it can be opened again.
        override fun onCancelar() {
            mUMA?.onReceiveValue(null)
            mUMA = null
        }
    }

    /**
     * The order matters. The layout must exist before any view getter runs, preferences must exist
     * before the URL is read and before the observers use them, and configToolbar runs after
     * onConfig because onConfig sets sTitulo from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formulario_dinamico)
        fdModel.initListener(this)
        sImei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        snackBarCustomize = SnackBarCustomize(this, this, findViewById(android.R.id.content))
        loader = Loader(context)
        preferences = Preferences(context)
        // This is the base URL, and onCargarUrl appends the form id to it. The `as String` cast
        // throws if the stored value is not a String.
        sUrl = preferences.obtenerValor("WebViewFD", "Configuracion", "String") as String
        onConfig()
        onEvent()
        configToolbar()
    }

    /**
     * Read from the "idFormulario" extra, with 0 when absent. It selects the questions to observe
     * and is appended to the URL.
     */
    var idFormulario = 0
    @SuppressLint("SetJavaScriptEnabled")
    private fun onConfig() {

        permisosCheck!!.validarPermisos()

        // Without extras the questions observer is never attached, so isPreguntasCargados stays
        // false, onCargarUrl never loads a page, and the title stays empty.
        if (intent.extras != null) {
            sTitulo = "${intent.getStringExtra("Title")}"
            idFormulario = intent.getIntExtra("idFormulario", 0)
            fdModel.getFormularioPreguntas(idFormulario).observe(this,observerPreguntas)
        }

        // The bridge is registered before any loadUrl call, so the page sees the "IApp" object
        // from its first load.
        wvDinamicos.addJavascriptInterface(PWAInterface(this), "IApp")

        // After the user confirms, this clears the WebView cache including disk files, opens the
        // main menu with logout "false", and finishes this activity.
        idIconCache.setOnClickListener {
            AlertDialogHelper.alertaErrorSimple(this,
                getString(R.string.estas_seguro_retroceder),getString(R.string.esta_informacion_sirve_cargar_modulo_offline),
                object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                        wvDinamicos.clearCache(true)
                        val intent = Intent(context,ActivityMainMenu::class.java)
                        intent.putExtra("logout","false")
                        startActivity(intent)
                        dialogHelper.dismiss()
                        finish()
                    }
                },getString(R.string.aceptar),true)
        }

        pbDinamicos.visibility = View.VISIBLE

        pbDinamicos.show()

        // Cached content is used regardless of its age, and the network is contacted only when
        // nothing is cached, so an already visited form can open offline.
        wvDinamicos.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        wvDinamicos.settings?.setDomStorageEnabled(true)
        // Application-cache files are kept in a "dinamicos" subfolder of the app's WebView
        // directory.
        wvDinamicos.settings?.setAppCachePath("${Utilidad.Strings.onDirectorioWebView(context)}/dinamicos")
        wvDinamicos.settings?.setAppCacheEnabled(true)
        wvDinamicos.settings?.setDatabaseEnabled(true)
        wvDinamicos.settings?.javaScriptEnabled = true
        wvDinamicos.settings?.allowFileAccess = true
        wvDinamicos.settings?.setGeolocationEnabled(true)
        wvDinamicos.settings?.allowFileAccessFromFileURLs = true
        wvDinamicos.settings?.allowUniversalAccessFromFileURLs = true

        // Together with observerPreguntas, each observer sets its own flag and calls onCargarUrl,
        // so whichever source arrives last triggers the page load.
        fdModel.usuario.observe(this,observerUsuario)
        fdModel.listGrupos.observe(this,observerGrupos)
        fdModel.listValores.observe(this,observerValores)
    }

    var isUsuarioCargado = false
    /**
     * Stores the user in the companion object for getUsuario and PWAViewCliente. A stored idSede
     * of 0 is treated as no sede, and idSede is set before trigger is emitted.
     */
    private val observerUsuario = Observer<EntidadLogin> {

        usuario = it

        val sede = preferences.obtenerValor("idSede","Configuracion","Int") as Int
        if (sede != 0){
            val idSede = preferences.obtenerValor("idSede","Configuracion","Int") as Int
            fdModel.idSede.value = idSede
        }
        fdModel.trigger.value = Unit
        isUsuarioCargado = true
        onCargarUrl()

    }

    var isPreguntasCargados = false
    /**
     * Starts as an empty JSON array, so bridge calls made before the data arrives still receive
     * valid JSON.
     */
    var jaPreguntas = "[]"

    /**
     * Every emission overwrites the JSON and calls onCargarUrl again, so a later change reloads
     * the page once all four flags are true.
     */
    private val observerPreguntas = Observer<List<EntidadFDPreguntas>> {
        val gsonPrettyPrinting = GsonBuilder().setPrettyPrinting().create()
        val json = gsonPrettyPrinting.toJson(it)
        jaPreguntas  = json
        isPreguntasCargados = true
        onCargarUrl()
    }

    var isGruposCargados = false
    var jaGrupos = "[]"

    /**
     * Stores the groups as JSON for getGrupos, in the same way as the questions.
     */
    private val observerGrupos = Observer<List<EntidadFDGrupos>> {
        isGruposCargados = true
        val gsonPrettyPrinting = GsonBuilder().setPrettyPrinting().create()
        val json = gsonPrettyPrinting.toJson(it)
        jaGrupos  = json
        onCargarUrl()
    }

    var isValoresCargados = false
    var jaValores = "[]"

    /**
     * Stores every value as one JSON array, which getValores filters by table name on each
     * request.
     */
    private val observerValores = Observer<List<EntidadFDValoresPreguntas>> {
        isValoresCargados =true
        val gsonPrettyPrinting = GsonBuilder().setPrettyPrinting().create()
        val json = gsonPrettyPrinting.toJson(it)
        jaValores  = json
        onCargarUrl()
    }

    /**
     * Returns true only when an active network exists and reports that it is connected.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Funcion para configurar el Toolbar
     */
    private fun configToolbar() {
        // The title is set on the toolbar before it becomes the support action bar, and it uses
        // the sTitulo read from the intent in onConfig.
        toolbar.title = sTitulo
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun onCargarUrl() {
        // All four sources must have arrived, because the page reads the user, questions, groups
        // and values through the bridge.
        if (isUsuarioCargado && isGruposCargados && isPreguntasCargados && isValoresCargados){

            wvDinamicos.apply {

                // Of the load errors, only the disconnected-internet description has an effect,
                // which is to reveal the SeccionSinConexion layout. Other errors and null
                // descriptions are ignored.
                webViewClient = PWAViewCliente(usuario,pbDinamicos,object : PWAViewCliente.Callback{
                    override fun onCargaUrlError(error: Int, descripcion: String?) {
                        if (descripcion != null){
                            if (descripcion == "net::ERR_INTERNET_DISCONNECTED"){
                                this@ActivityFormularioDinamico.findViewById<ConstraintLayout>(R.id.SeccionSinConexion).visibility = View.VISIBLE
                            }
                        }
                    }
                })

                webChromeClient = object : WebChromeClient() {

                    // Location is granted to the page only when checkPermisos reports both the
                    // coarse and fine permissions. Because the retain flag is false, the page is
                    // asked again on its next request.
                    override fun onGeolocationPermissionsShowPrompt(origin: String?,callback: GeolocationPermissions.Callback?) {
                        val permisos = mutableListOf<String>()
                        permisos.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        permisos.add(Manifest.permission.ACCESS_FINE_LOCATION)

                        Log.d("CONSOLE", "onGeolocationPermissionsShowPrompt")
                        if (permisosCheck!!.checkPermisos(permisos)) {
                            callback?.invoke(origin,true,false)
                        } else {
                            callback?.invoke(origin,false,false)
                        }
                        super.onGeolocationPermissionsShowPrompt(origin, callback)
                    }

                    // Setup a handler for onConsoleMessage
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        // Returning true marks the message as handled, so page console output
                        // shows up only under this log tag.
                        Log.d("URL CONSOLE", consoleMessage.message())
                        return true
                    }

                    // Of the requested resources, only camera and microphone capture are granted
                    // and the rest are dropped. For example, a request for video and protected
                    // media is granted video only.
                    override fun onPermissionRequest(request: PermissionRequest) {
                        Log.d("CONSOLE PERMISSION", "${request}.")
                        for (permiso in request.resources) {
                            Log.d("CONSOLE PERMISSION", permiso)
                        }
                        request.grant(request.resources.filter {
                            it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
                        }.toTypedArray())
                    }

                    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                        super.onPermissionRequestCanceled(request)
                        for (permiso in request!!.resources) {
                            Log.d("CONSOLE PERMISSION DENIED", permiso)
                        }
                    }

                    // Any earlier pending callback is answered with null first. A new TomarFoto
                    // then starts the capture, whose result comes back through CallbackFoto, and
                    // returning true tells the WebView that the app is handling the chooser.
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?): Boolean {

                        // Double check that we don't have any existing callbacks
                        mUMA?.onReceiveValue(null)
                        mUMA = filePathCallback

                        tomaFoto = TomarFoto(this@ActivityFormularioDinamico.context)
                        tomaFoto.lanzarIntentX(CallbackFoto)

                        return true
                    }

                    override fun onJsPrompt(
                        view: WebView?,
                        url: String?,
                        message: String?,
                        defaultValue: String?,
                        result: JsPromptResult?
                    ): Boolean {
                        // The prompt is shown as a plain notification and confirmed immediately
                        // without asking for input. Returning true stops the WebView from showing
                        // its own dialog.
                        if (message != null){
                            AlertDialogHelper.alertaSimple(this@ActivityFormularioDinamico,getString(R.string.notificacion),message,AlertDialogHelper.GRAVITY_CENTER)
                            result!!.confirm()
                        }

                        return true
                    }

                    override fun onJsAlert(
                        view: WebView?,
                        url: String?,
                        message: String?,
                        result: JsResult?
                    ): Boolean {

                        // The result is confirmed as soon as the dialog is shown rather than when
                        // it is dismissed, so the page continues running while the alert is still
                        // visible.
                        if (message != null){
                            AlertDialogHelper.alertaSimple(this@ActivityFormularioDinamico,getString(R.string.notificacion),message,AlertDialogHelper.GRAVITY_CENTER)
                            result!!.confirm()
                        }

                        return true
                    }

                    override fun onJsConfirm(
                        view: WebView?,
                        url: String?,
                        message: String?,
                        result: JsResult?
                    ): Boolean {
                        // Unlike alert and prompt, this waits for the user. Accept confirms, while
                        // the cancel button or dismissing the dialog cancels, so the page's
                        // confirm() returns false.
                        if (message != null){
                            AlertDialog.Builder(this@ActivityFormularioDinamico)
                                .setTitle(getString(R.string.notificacion))
                                .setMessage(message)
                                .setPositiveButton(getString(R.string.aceptar)) { _, _ -> result?.confirm() }
                                .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
                                .setOnCancelListener { result?.cancel() }
                                .show()
                        }

                        return true
                    }

                }

            }
            // The form id is appended directly to the base, so a base "B" and id 7 give "B7".
            wvDinamicos.loadUrl("$sUrl$idFormulario")
            Log.v("URL","$sUrl$idFormulario")

        }
    }

    override fun onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this,ActivityMainMenu::class.qualifiedName!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both Home and back ask for confirmation before returning to the main menu, and `.let
            // { true }` marks the item as consumed.
            android.R.id.home -> AlertDialogHelper.alertaIrAtras(this,ActivityMainMenu::class.qualifiedName!!).let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reading the lateinit usuario throws if observerUsuario has not run, but the page only loads
     * after it has.
     */
    override fun getUsuario(): String {
        val gsonPrettyPrinting = GsonBuilder().setPrettyPrinting().create()
        return gsonPrettyPrinting.toJson(usuario)
    }

    /**
     * JavaScript bridge calls arrive on a WebView background thread, so the view model call is
     * moved to the main thread.
     */
    override fun onGuardarDataOffline(sData: String) {
        GlobalScope.launch {
            withContext(Dispatchers.Main){
                fdModel.onGuardarDataOffline(sData)
            }
        }
    }

    /**
     * Expects JSON with "Firma" (a file name) and "Base64" (a PNG data URL). The name must resolve
     * inside DIR_APP, or FileNotFoundException is thrown. The image is drawn over white so
     * transparent pixels become white, written as PNG, and then added to the photo list on the
     * main thread.
     */
    @Throws(FileNotFoundException::class, JSONException::class)
    override fun onGuardarFirma(sData: String) {
        val objFirma = JSONObject(sData)
        Log.v("CONSOLE","$objFirma")
        val sNombreFirma = objFirma.getString("Firma")
        val fFirma = File(Utilidad.Strings.DIR_APP, sNombreFirma)
        // For example, "a.png" has DIR_APP as its parent and is accepted, while "../a.png"
        // resolves above DIR_APP and is rejected.
        if (!estaDentroDe(File(Utilidad.Strings.DIR_APP, "."), fFirma)) {
            throw FileNotFoundException(sNombreFirma)
        }
        // Only this exact data-URL prefix is removed before Base64 decoding.
        val sEstadoFIrma = objFirma.getString("Base64").replace("data:image/png;base64,","")
        val decodedString: ByteArray = Base64.decode(sEstadoFIrma, Base64.DEFAULT)
        val decodebyte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        val final  = Bitmap.createBitmap(decodebyte.width, decodebyte.height, Bitmap.Config.ARGB_8888)
        val canvas =  Canvas(final)
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(decodebyte, 0f, 0f, null)
        var out: OutputStream

        out = FileOutputStream(fFirma)

        // The quality value 80 has no effect, because PNG is lossless.
        final.compress(Bitmap.CompressFormat.PNG,80,out)
        GlobalScope.launch {
            withContext(Dispatchers.Main){
                fdModel.onAgregarFoto(Foto(true,fFirma.name,fFirma))
            }
        }
    }

    /**
     * Canonicalizes both paths and walks up the parent chain of the target file, returning true
     * only if the canonical base appears in that chain. A file that is the base itself is
     * therefore not inside it.
     */
    private fun estaDentroDe(base: File, archivo: File): Boolean {
        val rutaBase = base.canonicalFile
        var actual: File? = archivo.canonicalFile.parentFile
        while (actual != null) {
            if (actual == rutaBase) return true
            actual = actual.parentFile
        }
        return false
    }

    /**
     * Each of these getters returns a value cached on the activity or the view model, so repeated
     * bridge calls do no database work.
     */
    override fun getNombreFormulario(): String {
        return sTitulo
    }

    override fun getPreguntas(): String {
        return jaPreguntas
    }

    override fun getImei(): String {
        return sImei
    }

    override fun getSubDominio(): String {
        return fdModel.sSubdominio
    }

    override fun getGrupos(): String {
        return jaGrupos
    }

    /**
     * A successful registration reaches the success dialog by passing false.
     */
    override fun onNotificarRegistroExitoso() {
        onNotificarFinFormulario(false)
    }

    /**
     * A token error only records the session as inactive in preferences and leaves this screen
     * open.
     */
    override fun onNotificarErorToken() {
        val pref = Preferences(context)
        pref.guardarValor("Sesion",false,"Configuracion","Boolean")
    }

    /**
     * The values JSON is parsed with the Gson provider, and "$[?]" applies the NombreTabla filter
     * to each element of the root array. For example, with rows for tables "A" and "B", asking for
     * "A" returns the JSON array of the "A" rows only, and no match returns [].
     */
    override fun getValores(sTabla: String): String {

        val jsonPathConfig = Configuration.builder()
            .jsonProvider(GsonJsonProvider())
            .build()

        val json = JsonPath.using(jsonPathConfig).parse(jaValores)

        // El nombre de la tabla se pasa como filtro, no dentro de la expresion
        val filtroTabla = Filter.filter(Criteria.where("NombreTabla").`is`(sTabla))

        return json.read<Any>("\$[?]", filtroTabla).toString()

    }

    /**
     * Ending the form this way passes true, which shows the dialog saying the record was stored
     * offline.
     */
    override fun onFinalizarFormulario() {
        onNotificarFinFormulario(true)
    }

    /**
     * The photo list is copied, and `value!!` throws if it was never set. ServiceFotos starts only
     * when photos exist, and it receives the offline id, the "bitmap" type, the form constant and
     * the list as JSON, using TypeToken so the element type is kept. The chosen dialog is then
     * shown on the main thread.
     */
    private fun onNotificarFinFormulario(error:Boolean) {
        val lisFotos = mutableListOf<Foto>()
        lisFotos.addAll(fdModel._lisFotosDinamicos.value!!)

        if (lisFotos.size > 0) {
            val intent = Intent(context, ServiceFotos::class.java)

            val bundle = Bundle()
            val type = object : TypeToken<List<Foto>>() {}.type
            bundle.putString("idRegistro", fdModel.minutaRepository.idOffline.toString())
            bundle.putString("tipo", "bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_Formulario_Dinamico)
            bundle.putString("fileUri", Gson().toJson(lisFotos, type))
            intent.putExtras(bundle)
            startService(intent)
        }

        Log.v("CONSOLE","onNotificarFinFormulario error $error")

        GlobalScope.launch(Dispatchers.Main) {
            if (error){
                AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(context,null)
            }else {
                AlertDialogHelper.alertaRespuestaRegistro(context, getString(R.string.registro_exitoso))
            }
        }
    }

    /**
     * Funcion para configurar los Eventos de los Componenes UI
     */
    private fun onEvent() {
    }

    /**
     * Companion Object
     */
    companion object {
        /**
         * Shared statically so other classes can read the user loaded by observerUsuario. It stays
         * uninitialized until that observer fires.
         */
        lateinit var usuario: EntidadLogin
        /**
         * Assigned in onCreate with this activity's context.
         */
        lateinit var loader: Loader
    }
}
