/*
 * Shows the user's pending offline work in two tabs, visits and photos, and lets them start an
 * upload. A Koin view model supplies LiveData streams. The user observer stores the login and sets
 * the model's user id before triggering a load. The bottom navigation badge is drawn only once the
 * user, the pending count and the table count have all arrived. Database visits and one visit
 * built from GPS points are merged into the model's visit list, which feeds the Visitas tab. A
 * connectivity receiver, live between onResume and onPause, stores the connection state in
 * preferences, and onPause reads that state back.
 */
package com.fenroren.seifmodulos.pendientes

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
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenroren.seifmodulos.App.Util.NetworkUtil
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.backup.BackupActivity
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadGPS
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.pendientes.fragment.FotosFragment
import com.fenroren.seifmodulos.pendientes.fragment.VisitasFragment
import com.fenroren.seifmodulos.services.ServicePendientes
import com.fenroren.seifmodulos.utilidades.ConexionInternet
import com.fenroren.seifmodulos.utilidades.FragmentAdapter
import com.fenroren.seifmodulos.utilidades.PermisosCheck
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import org.koin.android.viewmodel.ext.android.viewModel

class PendientesActivity : AppCompatActivity() {
    private val pendientesModel: PendientesViewModel by viewModel()
    val fragmentFotos: FotosFragment = FotosFragment()
    val fragmentVisitas: VisitasFragment = VisitasFragment()
    val preferences = Preferences(this)
    var context: Context = this
    val activity: Activity = this
    var permisosCheck: PermisosCheck? = PermisosCheck.getInstance(this)
    /**
     * Index of the selected tab, set by the tab listener. It follows listFragments order, so 0 is
     * Visitas and 1 is Fotos.
     */
    var position = 0
    private lateinit var adapter: FragmentAdapter
    /**
     * Latest value from dataCantidadPendientes. Uploads start only when it is above zero, and it
     * is also passed to the badge and to logout.
     */
    var nCantidadPendientes = 0
    /**
     * Raw status from NetworkUtil.getConnectionStatus. The receiver maps 1 and 2 to connected and
     * 0 to disconnected.
     */
    var networkState = 0
    var isConnect = false
    lateinit var cnInternet: ConexionInternet
    lateinit var sImei: String
    var nCantTablas = 0
    val logoutactionforce = false
    /**
     * This flag and isTablas become true when their first value arrives and never reset. Together
     * with isObserverUsuario they gate onCargarDatos.
     */
    var isPendientes = false
    var isTablas = false
    private val viewpager by lazy { findViewById<ViewPager2>(R.id.viewpager) }
    private val tabs by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val idNavigationBottom by lazy { findViewById<BottomNavigationView>(R.id.idNavigationBottom) }


    companion object {
        val TAG = "PendientesActivity"
        /**
         * Shared through the companion. It is set only by observerUsuario, and the GPS observer
         * and logout read it, so they need a user to have been delivered first.
         */
        lateinit var dataUser: EntidadLogin
    }


    /**
     * A null user is ignored. iduser is set before onTrigger so the load runs for this user.
     * Afterwards onCargarDatos is tried in case both counts are already in.
     */
    val observerUsuario = Observer<EntidadLogin?> { user ->
        if (user != null) {
            Log.v(TAG, user.toString())
            dataUser = user
            pendientesModel.iduser = user.idUser
            pendientesModel.onTrigger()
            findViewById<Toolbar>(R.id.toolbar).title = "Bienvenido ${user.nombreUsuario}"
            setSupportActionBar(findViewById(R.id.toolbar))
            isObserverUsuario = true
            onCargarDatos()
        }
    }

    /**
     * Called by the user observer and both count observers, and does nothing until all three flags
     * are true. For example, if the pending count arrives first, it waits for the table count and
     * the user. After that, every new count redraws the badge.
     */
    private fun onCargarDatos() {
        if (isObserverUsuario && isTablas && isPendientes) {
            Utilidad.Strings.onCargarIconocItemPendiente(
                idNavigationBottom,
                nCantidadPendientes,
                nCantTablas,
                context
            )
            findViewById<Toolbar>(R.id.toolbar).title = "Bienvenido ${dataUser.nombreUsuario}"
            setSupportActionBar(findViewById(R.id.toolbar))
        }
    }


    val observerCantidadPendientes = Observer<Int> {
        nCantidadPendientes = it
        isPendientes = true
        onCargarDatos()
    }

    var observerCantidadTablas = Observer<Int> {
        nCantTablas = it
        isTablas = true
        onCargarDatos()
    }

    val observerListaVisitas = Observer<MutableList<EntidadVisitasOffline>> {
        Log.v(TAG, it.toString())
        // Updates the fragment only while the Visitas tab (position 0) is selected; an empty list
        // clears its rows.
        if (position == 0) {
            fragmentVisitas.actualizarLista(it)
        }
    }

    /**
     * Latest database visits, kept apart so a GPS update can rebuild the merged list without
     * querying again.
     */
    private val listaVisitas = mutableListOf<EntidadVisitasOffline>()
    private val observerVisitas = Observer<List<EntidadVisitasOffline>> {
        listaVisitas.clear()
        listaVisitas.addAll(it)
        cargarPendientes()
    }

    /**
     * Holds at most one entry: the single visit that EntidadGPS.convertGPStoVisita builds from all
     * current GPS points.
     */
    private val listaGPS = mutableListOf<EntidadVisitasOffline>()
    private val observerListaGPS = Observer<List<EntidadGPS>> {
        Log.v("GPS", it.toString())
        // An empty GPS list drops the GPS entry.
        listaGPS.clear()
        if (it.isNotEmpty()) {
            // The Android ID is what gets passed as the imei argument.
            val imei = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val visitaGPS = EntidadGPS.convertGPStoVisita(imei, it.toMutableList(), dataUser.idUser, dataUser.nombreUsuario)
            listaGPS.add(visitaGPS)
        }
        cargarPendientes()
    }

    /**
     * Copies the delivered list into a new mutable list before handing it to the Fotos fragment.
     */
    private val observerListaFotos = Observer<List<EntidadFotosOffline>> {
        Log.v(TAG, it.toString())
        val fotos = mutableListOf<EntidadFotosOffline>()
        fotos.addAll(it)
        fragmentFotos.actualizarLista(fotos)
    }


    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // For example, status 2 or 1 sets isConnect to true and 0 sets it to false. Any other
            // value leaves isConnect as it was.
            networkState = NetworkUtil.getConnectionStatus(context)
            when (networkState) {
                2 -> isConnect = true
                1 -> isConnect = true
                0 -> isConnect = false
            }
            // Stored as "ServerResponse" under Configuracion; onPause reads it to choose which
            // connection type to show.
            preferences.guardarValor("ServerResponse", isConnect, "Configuracion", "Boolean")
            // A connectivity change, not the sticky replay a registration gets: the next pause shows its
            // snackbar once (NetworkUtil.showMessageConnection).
            if (!isInitialStickyBroadcast) preferences.guardarValor("Mensaje", true, "Conexion")
            NetworkUtil.showMessageOfflineOnline(isConnect, findViewById(R.id.toolbar), activity)
            // The toolbar is recolored only when connected; this receiver does not change it when
            // the connection drops.
            if (isConnect) findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                getColor(R.color.colorPrimary)
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_pendientes)

        // Permissions are checked before the layout is wired up.
        permisosCheck!!.validarPermisos()

        // This order sets the tab positions and must match nameFragments and the position == 0
        // check in observerListaVisitas.
        val listFragments = listOf(fragmentVisitas, fragmentFotos)
        val nameFragments = listOf("Visitas", "Fotos")
        val isPermisoPerfil: Boolean = preferences.obtenerValor("AccesoPerfil", "Configuracion", "Boolean") as Boolean
        adapter = FragmentAdapter(supportFragmentManager, lifecycle, listFragments)
        viewpager.adapter = adapter
        findViewById<ImageView>(R.id.idToolbarIconNotificacion).visibility = View.GONE

        // The selected item is set before the listener is attached, so this initial selection does
        // not call onNavigationBottom.
        idNavigationBottom.selectedItemId = R.id.navPendientes
        idNavigationBottom.setOnNavigationItemSelectedListener {
            Utilidad.Strings.onNavigationBottom(context, activity, it, isPermisoPerfil)
        }


        // The mediator calls this for each tab it builds. Each call clears the merged visit list
        // and reloads, so dataListaVisitas must already hold a non-null list.
        TabLayoutMediator(tabs, viewpager) { tab, p ->
            tab.text = nameFragments[p]
            pendientesModel.dataListaVisitas.value!!.clear()
            pendientesModel.onTrigger()
        }.attach()

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                position = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        cnInternet = ConexionInternet(this)
        // The Android ID, used by the information dialog and by logout.
        sImei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)


        // All observers use the activity as lifecycle owner, so they receive values only while it
        // is at least started.
        pendientesModel.dataUsers.observe(this@PendientesActivity, observerUsuario)
        pendientesModel.dataListaVisitas.observe(this, observerListaVisitas)
        pendientesModel.dataVisitas.observe(this, observerVisitas)
        pendientesModel.dataListaGPS.observe(this, observerListaGPS)
        pendientesModel.dataListaFotos.observe(this, observerListaFotos)
        pendientesModel.dataCantidadPendientes.observe(this, observerCantidadPendientes)
        pendientesModel.dataCantidadTablasSinDescargar.observe(this, observerCantidadTablas)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_backup -> {
                // qualifiedName is nullable; when it is null, no activity is launched.
                BackupActivity::class.qualifiedName?.let {
                    Utilidad.Strings.onLlamarActividad(this.context, it)
                }
                true
            }
            R.id.action_informacion -> {
                Utilidad.Strings.onMostrarInformacion(
                    sImei,
                    preferences.obtenerValor("Codigo", "Configuracion", "String").toString(),
                    activity
                )
                true
            }
            R.id.action_logout -> {
                Utilidad.Strings.onDesloguearUsuario(
                    logoutactionforce,
                    pendientesModel,
                    isConnect,
                    dataUser,
                    nCantidadPendientes,
                    context,
                    activity,
                    sImei,
                    "PendientesViewModel"
                )
                true
            }
            R.id.action_permisos -> {
                // Opens this app's page in system settings, built from a "package" URI with the
                // app's package name.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)

                true
            }
            R.id.action_restaurar_session -> {

                Utilidad.Strings.onLlamarActividad(this.context, StringsUtil.sClassRestaurarActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    var isVisibleRestaurarSesion = false
    var isGPSSOlicitud = false
    /**
     * The restore-session item is shown only when "Sesion" exists and reads false. For example, a
     * stored "false" shows it, a missing key hides it, and any exception while reading hides it.
     * The same flag blocks uploads in onClickSubirPendientes.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_menu, menu)

        isVisibleRestaurarSesion = try {
            preferences.validarvalor("Sesion", "Configuracion") &&
                    java.lang.Boolean.valueOf(preferences.obtenerValor("Sesion", "Configuracion", "Boolean").toString()) == false
        } catch (e: Exception) {
            false
        }

        menu.findItem(R.id.action_restaurar_session).isVisible = isVisibleRestaurarSesion


        return true
    }

    /**
     * The default handling runs first, then the main menu activity is launched.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityMainMenu::class.qualifiedName?.let {
            Utilidad.Strings.onLlamarActividad(context, it)
        }
    }

    /**
     * Rebuilds the merged list in place: database visits first, then the optional GPS visit. For
     * example, 3 visits plus some GPS points give 4 entries, while 3 visits and no points give 3.
     */
    private fun cargarPendientes() {
        pendientesModel.dataListaVisitas.value!!.clear()
        pendientesModel.dataListaVisitas.value!!.addAll(listaVisitas)
        pendientesModel.dataListaVisitas.value!!.addAll(listaGPS)
        // Changing the list's contents does not notify observers, so the same list is assigned
        // back to value to publish it.
        pendientesModel.dataListaVisitas.value = pendientesModel.dataListaVisitas.value!!
    }

    var isObserverUsuario = false


    /**
     * The checks run in order: active session, the model's onHabilitarPendientes callback, an
     * internet check, a pending count above zero, and finally whether ServicePendientes is already
     * uploading. Each failing step shows its own dialog.
     */
    fun onClickSubirPendientes(view: View) {

        view.toString()
        Log.v("CLICK", "onClickSubirPendientes")
        if (!isVisibleRestaurarSesion) {
            pendientesModel.onHabilitarPendientes(object : PendientesRepository.ActualizacionCallback<Boolean> {
                override fun onResponse(response: Boolean) {
                    cnInternet.onValidarConexion(object : ConexionInternet.ConexionCallBack<Boolean> {
                        override fun onResponse(response: Boolean) {
                            if (response) {
                                if (nCantidadPendientes > 0) {
                                    Log.v(TAG, "subiendo:" + ServicePendientes.subiendo)
                                    if (!ServicePendientes.subiendo) {
                                        // Any running instance is stopped before a fresh one is
                                        // started; the user is then told the upload continues in
                                        // the background.
                                        val servicePendientes = Intent(context, ServicePendientes::class.java)
                                        stopService(servicePendientes)
                                        val servicePendiente = Intent(context, ServicePendientes::class.java)
                                        startService(servicePendiente)
                                        AlertDialogHelper.alertaSubiendoSegundoPlano(activity)
                                    } else
                                        AlertDialogHelper.alertaSincronizandoPendientes(activity)
                                } else {
                                    AlertDialogHelper.alertaNoHayPendientes(activity)
                                }
                            } else {
                                AlertDialogHelper.alertaNoTienesConexion(
                                    activity,
                                    getString(R.string.funcionalidad_necesita_internet)
                                )
                            }
                        }
                    })
                }
            })
        } else
            AlertDialogHelper.alertaErrorSimple(
                activity,
                getString(R.string.tu_sesion_no_esta_activa),
                getString(R.string.no_tienes_sesion),
                object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialogHelper: AlertDialogHelper, v: View) {
                        dialogHelper.dismiss()
                        val i = Intent(context, ActivityMainMenu::class.java)
                        i.putExtra("logout", "false")
                        startActivity(i)
                        finish()
                    }
                },
                getString(R.string.aceptar),
                false
            )
    }

    /**
     * Shows the offline or online message for the last known isConnect.
     */
    fun onValidarOffline() {
        NetworkUtil.showMessageOfflineOnline(isConnect, findViewById(R.id.toolbar), activity)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so these calls must stay paired. The
        // receiver is also called right after registering, with isInitialStickyBroadcast true.
        registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        Log.v("GPS", "onResume")

        onValidarOffline()


    }


    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
        // When the stored "ServerResponse" is true, the live connection status is shown. Otherwise
        // the fixed status 3 is passed.
        NetworkUtil.showMessageOfflineOnline(isConnect, findViewById(R.id.toolbar), activity)
        if (java.lang.Boolean.parseBoolean(
                preferences.obtenerValor(
                    "ServerResponse",
                    "Configuracion",
                    "Boolean"
                ).toString()
            )
        ) {
            NetworkUtil.showTypeConnection(NetworkUtil.getConnectionStatus(context), activity)
        } else
            NetworkUtil.showTypeConnection(3, activity)
    }

}
