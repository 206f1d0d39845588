/*
 * Shows a help page in a WebView, but only after four LiveData sources from AyudaViewModel have
 * each delivered a value; the page address is built from the logged-in user's data and a base
 * address. Each observer stores its value, sets its own flag and calls onCargarDatos, which does
 * nothing until all four flags are true. The screen also wires the bottom navigation, an options
 * menu for session, backup and permission actions, and a connectivity receiver. That receiver is
 * registered in onResume and unregistered in onPause, and it updates isConnect and a stored
 * ServerResponse flag that onPause reads to choose which connection type to show.
 */
package com.fenroren.seifmodulos.ayuda

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenroren.seifmodulos.App.Util.NetworkUtil
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.backup.BackupActivity
import com.fenroren.seifmodulos.components.PWAViewCliente
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.databinding.ActivityAyudaBinding
import com.fenroren.seifmodulos.perfil.PerfilActivity
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.PermisosCheck
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.Utilidad.Strings
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Help screen; its state fields are filled in by the observers and the connectivity receiver, not
 * in onCreate.
 */
class AyudaActivity : AppCompatActivity() {
    val context: Context = this
    val activity:Activity=this
    /**
     * Passed unchanged as the force flag whenever the logout menu action runs.
     */
    val logoutactionforce=false
    val ayudaViewModel: AyudaViewModel by viewModel()
    /**
     * One flag per observed source; onCargarDatos needs all four to be true, in any order of
     * arrival.
     */
    var isObserverUsuario:Boolean=false
    var isObserverParametroFoto:Boolean=false
    var isPendientes:Boolean=false
    var isTablas:Boolean=false

    var isVisibleRestaurarSesion:Boolean=false
    /**
     * Written only by broadcastReceiver, so it stays false until the first connectivity broadcast
     * arrives.
     */
    var isConnect = false
    /**
     * Last status from NetworkUtil.getConnectionStatus: 1 and 2 set isConnect true, 0 sets it
     * false, and any other value leaves isConnect as it was.
     */
    var networkState = 0
    var nCantPendientes=0
    var nCantTablas=0
    var isGPSSOlicitud=false
    var parentLayout: View? = null
    /**
     * Set by observerUsuario; the URL, the toolbar title and logout read it, so these need the
     * user value to have arrived first, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var dataLogin : EntidadLogin
    /**
     * Holds Settings.Secure.ANDROID_ID, read in onCreate and used by the information dialog and
     * logout.
     */
    lateinit var sImei:String
    val preferences = Preferences(context)
    val getFecha=GetFecha()
    var sUrl=""
    var sUrlBase=""
    var permisosCheck= PermisosCheck.getInstance(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ayuda)
        permisosCheck!!.validarPermisos()


        // lifecycleOwner is needed so LiveData expressions in the layout refresh while this
        // activity is active.
        val dataBind = DataBindingUtil.setContentView<ActivityAyudaBinding>(this, R.layout.activity_ayuda)
        dataBind.lifecycleOwner=this
        dataBind.viewmodel=ayudaViewModel


        var tv=findViewById<ImageView>(R.id.idToolbarIconNotificacion)
        // The notification icon in the shared toolbar layout is not used on this screen.
        tv.visibility=View.GONE

        // Read once and captured by the navigation listener, so a later change to this preference
        // is not seen by it.
        val accesoperfil = preferences.obtenerValor("AccesoPerfil", "Configuracion", "Boolean") as Boolean
        sImei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)


        //Menu Opciones
        val nav = findViewById<BottomNavigationView>(R.id.idNavigationBottom)
        // Selected before the listener is attached, so marking the current tab does not trigger
        // navigation.
        nav.selectedItemId = R.id.navAyuda
        findViewById<BottomNavigationView>(R.id.idNavigationBottom).setOnNavigationItemSelectedListener { item ->
            Utilidad.Strings.onNavigationBottom(context, activity, item, accesoperfil)
        }

        onInit()
    }

    /**
     * LiveData sends current values once the activity is started, so each observer may call
     * onCargarDatos several times.
     */
    private fun onInit() {
        ayudaViewModel.dataUsers.observe(this,observerUsuario)
        ayudaViewModel.dataParametroFotoCompresion.observe(this, observerParametroFoto)
        ayudaViewModel.dataCantidadPendientes.observe(this, observerCantidadPendientes)
        ayudaViewModel.dataCantidadTablasSinDescargar.observe(this, observerCantidadTablas)
    }

    /**
     * Can run more than once: any observer firing after all flags are set reloads the page with a
     * new client and refreshes the badges.
     */
    private fun onCargarDatos(){
        // Runs only after all four observers have fired at least once, so dataLogin is initialized
        // and sUrlBase already holds the help address parameter.
        if(isObserverUsuario && isObserverParametroFoto && isTablas && isPendientes){
            // Example: sUrlBase "B", profile "Admin", nickname "user1" and code 7 give
            // "B&perfil=Admin&usuario=user1&codigo=7".
            sUrl = "$sUrlBase&perfil=${dataLogin.nombrePerfil}&usuario=${dataLogin.nickName}&codigo=${preferences.obtenerValor("Codigo", "Configuracion", "String")}"
            Log.v("URL",sUrl)


            findViewById<ContentLoadingProgressBar>(R.id.pbDinamicos).visibility=View.VISIBLE
            // Storage and JavaScript are switched on before loadUrl so the first load already has
            // them.
            findViewById<WebView>(R.id.webview).settings.domStorageEnabled=true
            findViewById<WebView>(R.id.webview).settings.javaScriptEnabled=true

            findViewById<WebView>(R.id.webview).loadUrl(sUrl)
            findViewById<WebView>(R.id.webview).webViewClient = PWAViewCliente(
                dataLogin,
                findViewById<ContentLoadingProgressBar>(R.id.pbDinamicos),
                object :PWAViewCliente.Callback {
                    override fun onCargaUrlError(errorCode: Int, description: String?) {
                        // Only the disconnected error shows the no-connection section; other
                        // errors change nothing here, and nothing in this file hides the section
                        // again.
                        if(description!=null &&  description=="net::ERR_INTERNET_DISCONNECTED")
                        {
                            val conSinConexion=findViewById<ConstraintLayout>(R.id.SeccionSinConexion) as ConstraintLayout
                            conSinConexion.visibility=View.VISIBLE
                        }
                    }
                }
            )
            // Shows pending-record and undownloaded-table counts on the navigation items.
            Utilidad.Strings.onCargarIconocItemPendiente(findViewById<BottomNavigationView>(R.id.idNavigationBottom), nCantPendientes, nCantTablas, context)

            // Sets the Toolbar
            findViewById<Toolbar>(R.id.toolbar).title="Bienvenido ${dataLogin.nombreUsuario}"
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        }
    }

    val observerUsuario= object : Observer<EntidadLogin>{
        override fun onChanged(it: EntidadLogin) {
            Log.v(PerfilActivity.TAG,"observerUsuario")
            dataLogin=it
            isObserverUsuario = true

            // Each new user value passes its id to the view model before the load attempt.
            ayudaViewModel.onTrigger(it.idUser)

            onCargarDatos()
        }
    }

    val observerParametroFoto = object : Observer<String> {
        override fun onChanged(value: String?) {
            if(value!=null){
                // A null value leaves sUrlBase as it was but still marks this source as received, so
                // loading is not blocked waiting for a URL.
                sUrlBase=value
            }
            isObserverParametroFoto = true

            onCargarDatos()
        }
    }

    val observerCantidadPendientes = object : Observer<Int> {
        override fun onChanged(it: Int) {
            nCantPendientes=it
            isPendientes = true

            onCargarDatos()
        }
    }

    var observerCantidadTablas = object : Observer<Int> {
        override fun onChanged(it: Int) {
            Log.v("TABLAS",it.toString())
            nCantTablas=it
            isTablas = true

            onCargarDatos()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed; a null qualified name skips the launch.
        ActivityMainMenu::class.qualifiedName?.let { Strings.onLlamarActividad(context, it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_menu, menu)
        var x = false
        try{
            // Visible only when the Sesion key exists and its stored value, as a string, is not
            // "true" (case ignored), e.g. stored false makes it visible; any exception hides it.
            x=(preferences.validarvalor("Sesion","Configuracion") && !preferences.obtenerValor("Sesion","Configuracion","Boolean").toString().toBoolean())
        }catch(ex:Exception){
            x=false
        }
        isVisibleRestaurarSesion=x
        val restaurarSesion = menu.findItem(R.id.action_restaurar_session)
        restaurarSesion.isVisible=isVisibleRestaurarSesion

        return true
    }

    /**
     * Each handled item returns true; unknown items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.getItemId()) {
        R.id.action_informacion -> {
            Strings.onMostrarInformacion(
                sImei,
                preferences.obtenerValor("Codigo", "Configuracion", "String").toString(),
                activity
            )
            true
        }
        R.id.action_restaurar_session -> {
            Strings.onLlamarActividad(context,StringsUtil.sClassRestaurarActivity)
            true
        }
        R.id.action_logout -> {
            // Reads dataLogin, so it needs the user observer to have fired first.
            Strings.onDesloguearUsuario(logoutactionforce,ayudaViewModel,isConnect,dataLogin,nCantPendientes,context,activity,sImei,"AyudaViewModel")
            true
        }
        R.id.action_backup -> {
            BackupActivity::class.qualifiedName?.let {
                Strings.onLlamarActividad(
                    context, it
                )
            }
            true
        }
        R.id.action_permisos -> {
            // Opens the system details screen for this package, where the user can change its
            // permissions.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Shares the mapping described at networkState.
            networkState = NetworkUtil.getConnectionStatus(context)
            when (networkState) {
                1 -> isConnect = true
                2 -> isConnect = true
                0 -> isConnect = false
            }
            // Stored so onPause can decide from it which connection type to report.
            preferences.guardarValor("ServerResponse",isConnect,"Configuracion","Boolean")
            // A connectivity change, not the sticky replay a registration gets: the next pause shows its
            // snackbar once (NetworkUtil.showMessageConnection).
            if (!isInitialStickyBroadcast) preferences.guardarValor("Mensaje", true, "Conexion")
            NetworkUtil.showMessageOfflineOnline(
                isConnect,
                findViewById<Toolbar>(R.id.toolbar),
                activity
            )
        }
    }

    /**
     * Shows the state from isConnect as it is when called; on the first resume that is false until
     * a broadcast arrives.
     */
    fun onValidarOffline(){
        NetworkUtil.showMessageOfflineOnline(
            isConnect,
            findViewById<Toolbar>(R.id.toolbar),
            activity
        )
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()
        // Registered on every resume and unregistered on every pause.
        registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        Log.v("GPS","onResume")
        onValidarOffline()
    }

    override fun onPause() {
        super.onPause()
        // Unregistered before the messages below, so no broadcast changes isConnect while they are
        // shown.
        unregisterReceiver(broadcastReceiver)
        NetworkUtil.showMessageOfflineOnline(isConnect, findViewById<Toolbar>(R.id.toolbar), activity)
        // A stored true reports the live connection status; otherwise status 3 is passed instead.
        if((preferences.obtenerValor("ServerResponse", "Configuracion","Boolean").toString().toBoolean())) {
            NetworkUtil.showTypeConnection(NetworkUtil.getConnectionStatus(context), activity)
        }else{
            NetworkUtil.showTypeConnection(3, activity)
        }
    }
}
