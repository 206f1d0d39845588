/*
 * Observers registered in onInit feed the screen: the user, pending count and table count each set
 * a flag and call onCargarDatos, which acts only when all three flags are set, while permissions,
 * dynamic forms and the QR parameter each rebuild the card list through onCargarModulos. The
 * search box filters that list through onMostrarModulos without rebuilding it. Logout requests are
 * read in onCreate and carried out in onCargarDatos once the user exists. The connectivity
 * receiver lives only between onResume and onPause and keeps isConnect and the ServerResponse
 * preference current.
 */
package com.fenroren.seifmodulos.Menu.View

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenroren.seifmodulos.App.Data.BDSafetytrack
import com.fenroren.seifmodulos.App.Util.NetworkUtil
import com.fenroren.seifmodulos.Menu.Pojo.PojoFormularios
import com.fenroren.seifmodulos.Menu.adapter.AdapterFormularios
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.backup.BackupActivity
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.DialogActivitySede
import com.fenroren.seifmodulos.components.bateria
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.components.nfc.NFCLectura
import com.fenroren.seifmodulos.components.qr.LecturaQR
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityHistoricoNotificaciones
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity
import com.fenroren.seifmodulos.dashboard.DashboardRepository
import com.fenroren.seifmodulos.dashboard.DashboardViewModel
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPermisos
import com.fenroren.seifmodulos.deprecated.DescargaData.View.DescargaDatosFragment
import com.fenroren.seifmodulos.modulos.RegistroElementos.View.ActivityRegistroElementos
import com.fenroren.seifmodulos.modulos.SalidaConFirma.View.ActivitySalidaConFirma
import com.fenroren.seifmodulos.modulos.dinamicos.view.ActivityFormularioDinamico
import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionActivity
import com.fenroren.seifmodulos.modulos.minuta.ActivityMinuta
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios
import com.fenroren.seifmodulos.services.ServicePendientes
import com.fenroren.seifmodulos.sincronizacion.SincronizacionActivity
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Main menu: one card per application the login permissions enable (plus one per dynamic form),
 * searchable; writes the general parameters other screens read from preferences, asks for the
 * sede when none is chosen, downloads the pending legacy catalogues, opens the table sync once
 * when the login found newer tables (and whenever Inicio is tapped again), starts the pending
 * upload service, sends the panic alert (general parameter PanicoActivo = "1") and carries out the
 * logouts other screens and push messages ask for (extras "logout" = "true" and "force").
 */
class ActivityMainMenu : AppCompatActivity(), AdapterFormularios.Listener {

    /**
     * The two flags are static, so other screens read the last value any instance of this menu
     * observed; they stay false until that parameter arrives.
     */
    companion object {
        val TAG = "ActivityMainMenu"
        /** General parameter isNuevoParqueadero = "1": the parking card opens the new parking screen. */
        var isNuevoParqueadero: Boolean = false
        /** General parameter isElementosQR = "1": the elements card opens the QR elements page. */
        var isElementosQR: Boolean = false
    }

    /**
     * Resolved lazily by Koin's viewModel delegate on first use; the same instance is handed to
     * the NFC reader and the logout helper.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * context and activity are this activity itself; Preferences receives it during construction,
     * before onCreate runs.
     */
    val context: Context = this
    val activity: Activity = this
    val preferences = Preferences(this)
    lateinit var sImei: String
    /**
     * Set by observerUsuario; reading it earlier throws, which is why onEnviarPanico and the
     * logout menu item check isObserverUsuario first.
     */
    lateinit var dataLogin: EntidadLogin
    /**
     * Holds the full unfiltered list; the RecyclerView gets a fresh filtered adapter each time, so
     * this one is not shown directly.
     */
    lateinit var adapter: AdapterFormularios
    var sBusqueda = ""
    var listPermisos: List<EntidadPermisos> = listOf()
    var listFormularios: List<EntidadFDFormularios> = listOf()
    var isQRActivo = false
    var nCantPendientes = 0
    var nCantTablas = 0
    /**
     * A value of 0 means no limit on pending uploads (see validarPendientesExcedidos).
     */
    var nMaxPendientes = 0
    var isConnect = false
    /**
     * Readiness flags: each becomes true when its LiveData first emits and none is reset, so
     * onCargarDatos runs its body again on every later emission of any of the three.
     */
    var isObserverUsuario = false
    var isPendientes = false
    var isTablas = false
    /**
     * True when the stored server session is inactive; it hides profile access and shows the
     * restore-session menu item.
     */
    var isVisibleRestaurarSesion = false
    /** Asked by the extra "logout" or left by a push logout (pref ForzarDeslogueo); done once the user is loaded. */
    var isLogout = false
    /**
     * Set in onCreate from the extra "force" or the ForzarDeslogueo preference and handed to every
     * logout call, including the menu's.
     */
    var logoutactionforce = false
    /** Last GPS fix for the panic alert; made once the panic button shows. */
    var administradorGps: gps? = null

    /**
     * Registered only between onResume and onPause; a connection status of 0 counts as offline,
     * any other value as online.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isConnect = NetworkUtil.getConnectionStatus(context) != 0
            preferences.guardarValor("ServerResponse", isConnect, "Configuracion", "Boolean")
            NetworkUtil.showMessageOfflineOnline(isConnect, findViewById<Toolbar>(R.id.toolbar), activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_menu)
        // ANDROID_ID is what the screen keeps as sImei; it is sent under the key Imei in the panic
        // alert and passed to the logout and information helpers.
        sImei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        isConnect = NetworkUtil.getConnectionStatus(context) != 0

        // A push logout (code 9) on Android 10+ leaves ForzarDeslogueo set in case it cannot open this screen.
        val isForzarDeslogueo = preferences.obtenerValor("ForzarDeslogueo", "Configuracion", "Boolean") as Boolean
        // Either source is enough: a stored ForzarDeslogueo makes the logout forced even without
        // the extra.
        logoutactionforce = intent.getBooleanExtra("force", false) || isForzarDeslogueo
        isLogout = intent.getStringExtra("logout") == "true" || isForzarDeslogueo

        // Without an active server session (Sesion=false) the profile cannot be changed.
        isVisibleRestaurarSesion = onSesionInactiva()
        // AccesoPerfil is the opposite of the inactive-session flag: stored true when the session
        // is active.
        preferences.guardarValor("AccesoPerfil", !isVisibleRestaurarSesion, "Configuracion", "Boolean")

        findViewById<ImageView>(R.id.idToolbarIconNotificacion).setOnClickListener {
            startActivity(Intent(context, ActivityHistoricoNotificaciones::class.java))
        }
        val navigation = findViewById<BottomNavigationView>(R.id.idNavigationBottom)
        navigation.selectedItemId = R.id.navInicio
        // The listener's return value decides whether the tapped item shows as selected.
        navigation.setOnNavigationItemSelectedListener { item ->
            Utilidad.Strings.onNavigationBottom(context, activity, item, !isVisibleRestaurarSesion)
        }
        // Inicio carries the badge of tables still to download.
        navigation.setOnNavigationItemReselectedListener { startActivity(Intent(context, SincronizacionActivity::class.java)) }
        // The last known fix is read again, as the other screens do; the alert goes after what that read queued.
        findViewById<View>(R.id.idBtnPanico).setOnClickListener { boton ->
            administradorGps?.obtenerUltimaUbicacion()
            boton.post { onEnviarPanico() }
        }
        findViewById<RecyclerView>(R.id.idRecyclerViewFormularios).layoutManager = GridLayoutManager(context, 2)
        findViewById<SearchView>(R.id.idSearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting behaves like typing: both store the query and refilter.
            override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)
            override fun onQueryTextChange(query: String): Boolean {
                sBusqueda = query
                onMostrarModulos()
                return true
            }
        })

        // Lifecycle-bound observers deliver only once the activity is started, so the rest of
        // onCreate runs before any of them.
        onInit()

        // A pending logout skips the sede prompt, the upload service and the catalogue download;
        // the NFC handling below still runs.
        if (!isLogout) {
            // An idSede of 0 means no sede has been chosen yet.
            if (preferences.obtenerValor("idSede", "Configuracion", "Int") == 0)
                startActivity(Intent(context, DialogActivitySede::class.java))
            // Skipped while ServicePendientes reports an upload in progress through its static
            // subiendo flag.
            if (!ServicePendientes.subiendo) startService(Intent(context, ServicePendientes::class.java))
            // The legacy catalogues the login left pending are downloaded here.
            if (BDSafetytrack(context).validarActualizacion())
                supportFragmentManager.beginTransaction().add(DescargaDatosFragment(), "DescargaDatos").commit()
        }
        // Opens the rounds or the checkpoint questions when this screen was started by an NFC tag.
        NFCLectura(this, context, this, dashboardViewModel.dataValidarPreguntas, dashboardViewModel, intent)
    }

    private fun onInit() {
        dashboardViewModel.dataUsers.observe(this, observerUsuario)
        // Each of the three counters sets its flag before calling onCargarDatos, so whichever of
        // the three arrives last triggers the badges, title and logout work.
        dashboardViewModel.dataCantidadPendientes.observe(this, Observer<Int> {
            nCantPendientes = it
            isPendientes = true
            onCargarDatos()
        })
        dashboardViewModel.dataCantidadTablasSinDescargar.observe(this, Observer<Int> {
            nCantTablas = it
            isTablas = true
            onCargarDatos()
        })
        // Permissions, form names and the QR parameter each rebuild the whole card list from the
        // latest of all three, so cards fill in as each arrives.
        dashboardViewModel.DataListPermisos.observe(this, Observer<List<EntidadPermisos>> {
            listPermisos = it
            onCargarModulos()
        })
        dashboardViewModel.dataNombreFD.observe(this, Observer<List<EntidadFDFormularios>> {
            listFormularios = it
            onCargarModulos()
        })
        dashboardViewModel.dataParametroQR.observe(this, Observer<String?> {
            // Only the exact string "1" turns the QR card on; null or any other value turns it
            // off.
            isQRActivo = it == "1"
            onCargarModulos()
        })
        dashboardViewModel.dataParmetroIsNuevoParqueadero.observe(this, Observer<String?> { isNuevoParqueadero = it == "1" })
        dashboardViewModel.dataParametroisElementosQR.observe(this, Observer<String?> { isElementosQR = it == "1" })
        dashboardViewModel.dataParametroPanico.observe(this, Observer<String?> {
            findViewById<View>(R.id.idBtnPanico).visibility = if (it == "1") View.VISIBLE else View.GONE
            // The gps helper is created at most once, the first time the panic parameter is "1";
            // hiding the button later keeps it.
            if (it == "1" && administradorGps == null) administradorGps = gps(this, 0, true, findViewById(android.R.id.content), this)
        })
        // Blank or non-numeric values become 0, which disables the limit: " 25 " gives 25, "abc"
        // gives 0.
        dashboardViewModel.dataParametroMaxPendientes.observe(this, Observer<String?> { nMaxPendientes = it?.trim()?.toIntOrNull() ?: 0 })
        // General parameters other screens and services read from preferences.
        dashboardViewModel.dataParametroFotoCompresion.observe(this, guardarParametro("CompresionFotos", "Parametros", "Int"))
        dashboardViewModel.dataParametroDirectorioBackup.observe(this, guardarParametro("SizeFolderBackup", "Parametros", "Int"))
        dashboardViewModel.dataParametroTimeTracking.observe(this, guardarParametro("Tiempo", "Tracking", "Int"))
        dashboardViewModel.dataParametroDistanceTracking.observe(this, guardarParametro("Disctancia", "Tracking", "Int"))
        // The two web view values are stored as String, so guardarParametro skips the numeric
        // check for them.
        dashboardViewModel.dataWebViewDinamicos.observe(this, guardarParametro("WebViewFD", "Configuracion", "String"))
        dashboardViewModel.dataWebViewElementosQR.observe(this, guardarParametro("WebViewElementos", "Configuracion", "String"))
    }

    /** Stores a general parameter; a missing value, or a non-numeric one for an Int, keeps the stored one. */
    private fun guardarParametro(key: String, file: String, tipo: String) = Observer<String?> { valor ->
        val v = valor?.trim()
        // For tipo "Int", " 15 " is stored as "15" while "" and "x" are skipped; for a String type
        // an empty value is stored.
        if (v != null && (tipo != "Int" || v.toIntOrNull() != null)) preferences.guardarValor(key, v, file, tipo)
    }

    /**
     * Starts the per-user queries in the view model with the user id on every non-null emission; a
     * null user is ignored, so the flag and dataLogin stay as they were.
     */
    val observerUsuario = Observer<EntidadLogin?> { user ->
        if (user != null) {
            dataLogin = user
            dashboardViewModel.onTrigger(user.idUser)
            isObserverUsuario = true
            onCargarDatos()
        }
    }

    /** Runs once the user, the pending count and the table count have each arrived. */
    private fun onCargarDatos() {
        if (isObserverUsuario && isPendientes && isTablas) {
            // The bottom navigation badges show the pending uploads and the tables not yet
            // downloaded.
            Utilidad.Strings.onCargarIconocItemPendiente(findViewById(R.id.idNavigationBottom), nCantPendientes, nCantTablas, context)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = "Bienvenido " + dataLogin.nombreUsuario
            setSupportActionBar(toolbar)
            if (isLogout) {
                // Cleared before the call so a later emission of any of the three values can't
                // start a second logout.
                isLogout = false
                // Uses the pending count just loaded, which is why the logout waits for all three
                // values.
                Utilidad.Strings.onDesloguearUsuario(logoutactionforce, dashboardViewModel, isConnect, dataLogin, nCantPendientes, context, activity, sImei, "DashboardViewModel")
            } else if (nCantTablas > 0 && preferences.obtenerValor("idSede", "Configuracion", "Int") != 0
                && preferences.obtenerValor("database", "Configuracion", "Boolean") == true) {
                // The login found tables newer on the server: the table sync opens once.
                preferences.guardarValor("database", false, "Configuracion", "Boolean")
                startActivity(Intent(context, SincronizacionActivity::class.java))
            }
        }
    }

    /** Class and icon of the screen an application opens, found by the name the server gives it. */
    private fun onClaseModulo(sNombre: String): Pair<String, Int>? = when (sNombre) {
        // The server's application name is compared with localized strings, so a name matching
        // none of them gets no card. Some screens are named by class name text rather than class
        // reference; either way the card stores a class name string.
        getString(R.string.text_nav_rondas) -> "com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas" to android.R.drawable.ic_menu_mylocation
        getString(R.string.text_nav_minuta) -> ActivityMinuta::class.java.name to android.R.drawable.ic_menu_agenda
        getString(R.string.text_nav_escoltas) -> "com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoActivity" to android.R.drawable.ic_menu_directions
        getString(R.string.text_nav_inspeccion_escoltas) -> EscoltasInspeccionActivity::class.java.name to android.R.drawable.ic_menu_view
        getString(R.string.text_nav_parqueadero) -> ParqueaderoActivity::class.java.name to android.R.drawable.ic_menu_compass
        getString(R.string.text_nav_elementos) -> ActivityRegistroElementos::class.java.name to android.R.drawable.ic_menu_gallery
        getString(R.string.text_nav_salida_firma) -> ActivitySalidaConFirma::class.java.name to android.R.drawable.ic_menu_upload
        getString(R.string.text_nav_visitantes) -> "com.fenroren.seifmodulos.modulos.visitantes.TabViewActivityVisitantes" to android.R.drawable.ic_menu_myplaces
        getString(R.string.text_nav_servicios_publicos) -> "com.fenroren.seifmodulos.modulos.ServiciosPublicos.View.ActivityServiciosPublicos" to android.R.drawable.ic_menu_info_details
        getString(R.string.text_nav_correspondencia) -> CorrespondenciaActivity::class.java.name to android.R.drawable.ic_menu_send
        else -> null
    }

    /** Module 22 (dynamic forms) gives one card per enabled form; applications without a screen give none. */
    private fun onCargarModulos() {
        val lista = mutableListOf<PojoFormularios>()
        // Only permissions with bPermiso 1 count: modules 22 and 5 with three forms give three
        // form cards plus one card for module 5, if its name maps to a screen.
        for (permiso in listPermisos.filter { it.bPermiso == 1 }) {
            if (permiso.idModulo == 22) {
                for (formulario in listFormularios)
                    // Form cards carry the form id as text and the open label from resources,
                    // while application cards use the server's labelApp.
                    lista.add(PojoFormularios(formulario.sNombre, ActivityFormularioDinamico::class.java.name, 22, ContextCompat.getDrawable(context, android.R.drawable.ic_menu_edit)!!, false, getString(R.string.text_btn_abrir), formulario.id.toString()))
            } else {
                val (kClass, icono) = onClaseModulo(permiso.nombreApp) ?: continue
                lista.add(PojoFormularios(permiso.nombreApp, kClass, permiso.idModulo, ContextCompat.getDrawable(context, icono)!!, true, permiso.labelApp))
            }
        }
        if (isQRActivo)
            // The QR card uses module 0 and is appended last, after all permission cards.
            lista.add(PojoFormularios(getString(R.string.text_nav_lectura_qr), LecturaQR::class.java.name, 0, ContextCompat.getDrawable(context, android.R.drawable.ic_menu_camera)!!, true, getString(R.string.text_btn_abrir)))
        // A new adapter replaces the old one on every rebuild, and onMostrarModulos reapplies the
        // current search to it.
        adapter = AdapterFormularios(this, context, lista)
        onMostrarModulos()
    }

    private fun onMostrarModulos() {
        // Before the first rebuild there is no adapter, so a search typed early does nothing until
        // the list arrives, and then applies.
        if (::adapter.isInitialized)
            findViewById<RecyclerView>(R.id.idRecyclerViewFormularios).adapter = AdapterFormularios(this, context, adapter.onFiltrarInfo(sBusqueda))
    }

    /** Panic alert with the user, the device, the date, the last GPS fix and the battery; shows the server's answer. */
    private fun onEnviarPanico() {
        // Nothing is sent until the user has loaded, since dataLogin would not be set yet.
        if (!isObserverUsuario) return
        val dato = JsonDinamico()
        dato.agregar("idUsuario", dataLogin.idUser.toString())
        dato.agregar("Imei", sImei)
        dato.agregar("Fecha", GetFecha().getFechaActual())
        // A missing gps helper or a null coordinate sends "0.0".
        dato.agregar("Latitud", (administradorGps?.lat_Ult_Conocida ?: 0.0).toString())
        dato.agregar("Longitud", (administradorGps?.lng_Ult_Conocida ?: 0.0).toString())
        // A missing "nivel" entry is sent as the text "null".
        dato.agregar("NivelBateria", bateria(context).obtenerInfoBateria()["nivel"].toString())
        dashboardViewModel.onEnviarPanico(dato.getJson(), object : DashboardRepository.ListenerPanico {
            override fun onResponsePanico(mensaje: String, error: Boolean) =
                if (error) AlertDialogHelper.alertaError(activity, mensaje) else AlertDialogHelper.alertaExitosa(activity, mensaje)
        })
    }

    /** True blocks opening a module: the pending uploads have reached the general parameter MaximosPendientes. */
    override fun validarPendientesExcedidos(): Boolean {
        // With a maximum of 10, the tenth pending upload already blocks; a maximum of 0 never
        // blocks.
        val isExcedido = nMaxPendientes > 0 && nCantPendientes >= nMaxPendientes
        if (isExcedido)
            AlertDialogHelper.alertaErrorSimple(activity, getString(R.string.pendientes_excedidos),
                getString(R.string.msg_pendientes_excedidos, nCantPendientes, nMaxPendientes),
                object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialogHelper: AlertDialogHelper, v: View) { dialogHelper.dismiss() }
                }, getString(R.string.aceptar), true)
        return isExcedido
    }

    /** A stored Sesion=false (401/410 or session taken by another device) means the session must be restored. */
    private fun onSesionInactiva(): Boolean = try {
        // The value is read through its text, so anything other than "true" (ignoring case) counts
        // as inactive; an unset key or a read error counts as active.
        preferences.validarvalor("Sesion", "Configuracion") &&
                !preferences.obtenerValor("Sesion", "Configuracion", "Boolean").toString().toBoolean()
    } catch (e: Exception) {
        false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_menu, menu)
        // Rechecked when the menu is built, so the item reflects the session at that moment rather
        // than at onCreate.
        isVisibleRestaurarSesion = onSesionInactiva()
        menu.findItem(R.id.action_restaurar_session).isVisible = isVisibleRestaurarSesion
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_backup -> {
                BackupActivity::class.qualifiedName?.let { Utilidad.Strings.onLlamarActividad(context, it) }
                true
            }
            R.id.action_informacion -> {
                Utilidad.Strings.onMostrarInformacion(sImei, preferences.obtenerValor("Codigo", "Configuracion", "String").toString(), activity)
                true
            }
            R.id.action_logout -> {
                // A logout from the menu is ignored until the user has loaded.
                if (isObserverUsuario)
                    Utilidad.Strings.onDesloguearUsuario(logoutactionforce, dashboardViewModel, isConnect, dataLogin, nCantPendientes, context, activity, sImei, "DashboardViewModel")
                true
            }
            R.id.action_permisos -> {
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                // NEW_TASK opens the app's system settings page in its own task.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(settingsIntent)
                true
            }
            R.id.action_restaurar_session -> {
                Utilidad.Strings.onLlamarActividad(context, StringsUtil.sClassRestaurarActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed on every pause, so the pair stays balanced.
        registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Shows the connection banner from the status known now; the receiver updates it on later
        // changes.
        NetworkUtil.showMessageOfflineOnline(isConnect, findViewById<Toolbar>(R.id.toolbar), activity)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
    }
}
