/*
 * Hosts the parking screen: a ViewPager2 with a registration tab and an approvals tab, plus a
 * configuration dialog and an inspection dialog fed from the shared ParqueaderoViewModel. onCreate
 * binds the layout to the view model, builds the tabs and dialogs, then subscribes observers so
 * view-model LiveData opens or closes the dialogs, fills their lists and copies the user, site and
 * access ids into companion fields. Dialog callbacks are forwarded to the view model. Inspection
 * results come back through onResponseInspeccion, which queues any novelty photos for upload and
 * then shows a toast.
 */
package com.fenroren.seifmodulos.modulos.parqueadero

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.components.ToastCustom.Companion.ERROR
import com.fenroren.seifmodulos.components.ToastCustom.Companion.GRAVITY_BOTTOM
import com.fenroren.seifmodulos.components.ToastCustom.Companion.INFO
import com.fenroren.seifmodulos.components.ToastCustom.Companion.OK
import com.fenroren.seifmodulos.components.ToastCustom.Companion.crear
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityTabParqueaderoBinding
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.AprobacionesFragment
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.RegistroFragment
import com.fenroren.seifmodulos.modulos.parqueadero.view.AlertDialogConfiguraciones
import com.fenroren.seifmodulos.modulos.parqueadero.view.AlertDialogInspecciones
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.FragmentAdapter
import com.fenroren.seifmodulos.utilidades.PermisosCheck
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto

import org.json.JSONArray
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for both dialogs and for the repository notification, so every dialog
 * action and the inspection result come back to this one activity.
 */
class ParqueaderoActivity : AppCompatActivity(),
    AlertDialogConfiguraciones.Interface,
    AlertDialogInspecciones.Interface,
    ParqueaderoRepository.NotificacionRepository{
    private lateinit var adapter: FragmentAdapter

    private lateinit var alertDialogConfiguraciones:AlertDialogConfiguraciones
    private lateinit var alertDialogInspecciones: AlertDialogInspecciones
    /**
     * Passed to enviarInpeccion so the repository reports the result to onResponseInspeccion on
     * this activity.
     */
    private val listener = this
    private val parqueaderoViewModel: ParqueaderoViewModel by viewModel()

    val fragmentAprobaciones: AprobacionesFragment = AprobacionesFragment()
    val fragmentRegistro: RegistroFragment = RegistroFragment()

    private val listenerDialogConfiguraciones = this
    private val listenerDialogInspecciones = this

    companion object {
        /**
         * Written by observerSede, observerAcceso and observerUsuario whenever the view model
         * emits, so they hold the latest values. Because they live in the companion object, they
         * outlive this activity instance. Reading dataLogin before the first user value arrives
         * throws UninitializedPropertyAccessException.
         */
        var idSede          = 0
        var idAcceso        = 0
        lateinit var dataLogin: EntidadLogin
    }

    /**
     * Created during property initialization, before onCreate runs. The `!!` in onCreate throws if
     * getInstance returns null.
     */
    var permisosCheck = PermisosCheck.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_parqueadero)

        // Sets the activity as lifecycle owner so LiveData used by the layout's bindings refreshes
        // while the screen is active.
        val binding: ActivityTabParqueaderoBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_tab_parqueadero)
        binding.lifecycleOwner = this
        binding.viewmodel = parqueaderoViewModel

        //region Tabs confiuracion

        val fragments      = listOf(fragmentRegistro, fragmentAprobaciones)
        // Titles are looked up by tab position, so their order must match the fragments list:
        // position 0 is Registro and position 1 is Aprobaciones.
        val tab_titulos    = listOf(getString(R.string.tab_Registro), getString(R.string.tab_Aprobaciones))


        permisosCheck!!.validarPermisos()

        adapter = FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter

        configToolbar()

        // The pager adapter must be set before attach(), which throws if the ViewPager2 has no
        // adapter.
        TabLayoutMediator(
            findViewById(R.id.tablayout),
            findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            //Ponemos los titulos en cada tab
            tab.text = tab_titulos[position]
        }.attach()

        findViewById<TabLayout>(R.id.tablayout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

        // Both dialogs must exist before the observe calls below, because those calls read the
        // dialogs' observer properties and lateinit access would throw.
        alertDialogConfiguraciones = AlertDialogConfiguraciones(this, listenerDialogConfiguraciones)
        alertDialogInspecciones    = AlertDialogInspecciones(this, listenerDialogInspecciones)

        //endregion

        parqueaderoViewModel.dataUsers
            .observe(this, observerUsuario)

        parqueaderoViewModel.listDataSedes
            .observe(this, alertDialogConfiguraciones.observerSedes)

        parqueaderoViewModel.listDataAccesos
            .observe(this, alertDialogConfiguraciones.observerAccesos)

        parqueaderoViewModel.listDataPisos
            .observe(this, alertDialogInspecciones.observerPisos)

        // A true value shows the dialog and false dismisses it, so the view model controls when it
        // opens or closes.
        parqueaderoViewModel.isShowDialogConfiguracion
            .observe(this, observerDialogConfiguracion)

        parqueaderoViewModel.isShowDialogInpeccion
            .observe(this, observerDialogInspeccion)

        parqueaderoViewModel.listdataEspacios
            .observe(this, alertDialogInspecciones.observerEspacios)

        parqueaderoViewModel.idSede
            .observe(this, observerSede)

        parqueaderoViewModel.idAcceso
            .observe(this, observerAcceso)
    }

    private fun configToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Toolbar up and the system back button both go through this same helper with the
                // main menu class name. Neither path finishes the activity directly here.
                AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
                true
            }
            else              -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
    }

    /**
     * Each dialog callback forwards straight to the view model. Results reach the dialogs through
     * the observers registered in onCreate.
     */
    override fun onUpdateDatos() {
        parqueaderoViewModel.actualizarDatos()
    }

    override fun onRefreshAcceso() {
        parqueaderoViewModel.resfreshData()
    }

    override fun onGetEspacios(idPiso: Int, idZona: Int) {
        parqueaderoViewModel.onGetEspacios(idPiso, idZona)
    }

    override fun enviarInpeccion(jsonArrayInspeccion: JSONArray, idPiso: Int, idZona: Int) {
        // The result of this call returns through onResponseInspeccion.
        parqueaderoViewModel.enviarInpeccion(jsonArrayInspeccion, idPiso, idZona, listener)
    }

    /**
     * para tomar foto de novedad
     */
    var fototag     = ""
    /**
     * Stored here, but the photo callback below uses the captured position argument.
     */
    var positionList = 0
    lateinit var tomaFoto: TomarFoto

    override fun onTomarFoto(tag: String, position: Int) {
        fototag         = tag
        positionList    = position
        tomaFoto        = TomarFoto(this)
        tomaFoto.lanzarIntentX(object : TomarFoto.TomarFotoCallBack<Foto> {
            override fun onResponse(response: Foto) {
                // Only photos requested with the "Inspeccion" tag are handled. The tag is cleared
                // right away, so another response without a new onTomarFoto call is ignored.
                if (fototag == "Inspeccion") {
                    fototag = ""
                    Log.v("FOTOS", response.toString())
                    crear(
                        this@ParqueaderoActivity, StringsUtil.msj_FotoAgregada,
                        GRAVITY_BOTTOM, INFO
                    )
                    // Attaches the photo to the inspection row at the index given when the photo
                    // was requested.
                    alertDialogInspecciones.addFotoNovedad(response, position)
                }
            }

            override fun onCancelar() {}
        })
    }

    override fun onResponseInspeccion(responseJson: ResponseJson) {

        // This runs before the status check, so pending photos are sent whether the inspection
        // succeeded or not. The Foto list is serialized with Gson into a JSON string and passed to
        // ServiceFotos. Clearing the list afterwards stops the next inspection from resending the
        // same photos.
        if (alertDialogInspecciones.datalistFotoUri.size > 0) {
            val intent = Intent(this, ServiceFotos::class.java)
            val bundle = Bundle()

            val gson                = Gson()
            // The TypeToken keeps the generic List<Foto> type so Gson serializes the elements as
            // Foto.
            val type                = object : TypeToken<List<Foto>>() {}.type
            val listPathsFotoString = gson.toJson(alertDialogInspecciones.datalistFotoUri, type)

            bundle.putString("idRegistro", "0")
            bundle.putString("tipo", "bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_Registro_ParqueaderoE)
            bundle.putString("fileUri", listPathsFotoString)

            intent.putExtras(bundle)
            this.startService(intent)

            //Se resetea la lista de fotos
            alertDialogInspecciones.datalistFotoUri.clear()

        }

        val mensaje = responseJson.statusMessage

        // Any status other than "success", including an unknown value, is shown with the ERROR
        // style. Only "success" gets OK.
        if (responseJson.sStatus == "error") {
            ToastCustom.crear(this, mensaje, GRAVITY_BOTTOM, ERROR)
        } else if (responseJson.sStatus.equals("success")) {
            ToastCustom.crear(this, mensaje, GRAVITY_BOTTOM, OK)
        } else {
            ToastCustom.crear(this, mensaje, GRAVITY_BOTTOM, ERROR)

        }
    }

    //region observadores

    /**
     * Observer para mostrar el alertDialog
     */
    val observerDialogConfiguracion: Observer<Boolean> = Observer { show ->
        when (show) {
            // A null value matches neither branch and leaves the dialog as it is.
            true -> alertDialogConfiguraciones.showDialog()
            false -> alertDialogConfiguraciones.dismissDialog()
        }
    }

    /**
     * Observer para mostrar el alertDialog inspeccion
     */
    val observerDialogInspeccion: Observer<Boolean> = Observer { show ->
        when (show) {
            // Same show and dismiss rule as the configuration dialog, applied to the inspection
            // dialog.
            true -> alertDialogInspecciones.showDialog()
            false -> alertDialogInspecciones.dismissDialog()
        }
    }

    /*
    * Observer para guardar el usuario
    */
    val observerUsuario = Observer<EntidadLogin>{ data ->
        dataLogin = data
    }

    /*
    * Observer para guardar el id de la sede
    */
    val observerSede = Observer<Int>{ data ->
        idSede = data
    }

    /*
    * Observer para guardar el id del acceso
    */
    val observerAcceso = Observer<Int>{ data ->
        idAcceso = data
    }

    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // Resets the view model state when the screen is destroyed for good so a new visit does
        // not start with stale data.
        if (!isChangingConfigurations) {
            parqueaderoViewModel.onRestart()
        }
    }
}
