/*
 * Drives the escort inspection form. The layout is bound to EscoltasInspeccionViewModel, plant and
 * zone lists fill two spinners, three photo galleries are shown, and repository callbacks are
 * answered here. User picks flow into view model LiveData, and LiveData flows back through
 * observers that refill the spinners, toggle the loader and rebuild the galleries. A photo takes
 * this path: a click handler sets fotoTag, TomarFoto opens the camera, and CallBackFotoGrafia
 * hands the photo and its tag to the view model. When a record is created, onResponse packs every
 * photo into JSON for ServiceFotos and then shows the result dialog.
 */
package com.fenroren.seifmodulos.modulos.escoltas.inspeccion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.components.bateria
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityInspeccionBinding
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import com.fenroren.spinner.Spinner

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements the repository's notification interface, so the view model can call back into this
 * screen for validation alerts, save results and the three add-photo clicks.
 */
class EscoltasInspeccionActivity : AppCompatActivity(),
    EscoltasInspeccionRepository.NotificacionRepository {

    /**
     * Resolved lazily through Koin on first access, which happens in onCreate.
     */
    val escoltasViewModel: EscoltasInspeccionViewModel by viewModel()

    lateinit var tomaFoto: TomarFoto
    val context: Context = this@EscoltasInspeccionActivity

    lateinit var loader: Loader
    lateinit var adapterFotoEntorno: AdapterFotos
    lateinit var adapterFotoVehiculo: AdapterFotos
    lateinit var adapterFotoInspeccion: AdapterFotos
    /**
     * Names the gallery the next returned photo belongs to: "Entorno", "Vehiculo" or "Inspeccion",
     * set just before the camera is launched.
     */
    var fotoTag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspeccion)
        // Registers this activity as the listener before binding, so the view model has a target
        // for its callbacks from the start.
        escoltasViewModel.initListener(this)

        // DATA Binder instance
        val binding =
            DataBindingUtil.setContentView<ActivityInspeccionBinding>(
                this,
                R.layout.activity_inspeccion
            )
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewmodel = escoltasViewModel

        // onInit attaches observers and creates the loader, onEvents wires the spinner and
        // checkbox listeners, and the toolbar is set up last.
        onInit()
        onEvents()
        configToolbar()
    }

    //region *** CONFIG TOOL BAR ***
    private fun configToolbar() {
        val toolbar =
            findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                // The up arrow and the back key both route through the same confirmation dialog,
                // passing the main menu's fully qualified class name as its destination.
                AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
    }

    //endregion

    private fun onEvents() {
        // PLANTAS SPINNER
        findViewById<Spinner>(R.id.idSpinnerPlanta).setOnItemClickListener(object :
            Spinner.OnItemClickListener {
            override fun onItemClick(position: Int, model: com.fenroren.spinner.Model) {
                // idPlanta already holds the chosen plant id when onTriggerZona runs.
                escoltasViewModel.idPlanta.value = model.id
                escoltasViewModel.onTriggerZona()
                ToastCustom.crear(
                    context as Activity,
                    getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
            }
        })

        // ZONAS SPINNER
        findViewById<Spinner>(R.id.idSpinnerZona).setOnItemClickListener(object :
            Spinner.OnItemClickListener {
            override fun onItemClick(position: Int, model: com.fenroren.spinner.Model) {
                // Only the zone id is stored here; unlike a plant pick, nothing else is triggered.
                escoltasViewModel.idZona.value = model.id
                ToastCustom.crear(
                    context as Activity,
                    getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
            }
        })

        // CHECK COPIA CORREO
        findViewById<CheckBox>(R.id.idCheckboxCopyEmail).setOnCheckedChangeListener { _, isChecked ->
            escoltasViewModel.idCheckCopia.value = if (isChecked) 1 else 0
        }


    }


    private fun onInit() {
        loader = Loader(context as Activity)
        // clean() is called before any observer is attached.
        escoltasViewModel.clean()
        escoltasViewModel.dataUsers.observe(this,observerUsuario)
        escoltasViewModel.loader.observe(this, observerLoader)
        escoltasViewModel.dataPlantas.observe(this, observerPlantas)
        escoltasViewModel.dataZonas.observe(this, observerZonas)
        escoltasViewModel.listFotoEntorno.observe(this, observerEntorno)
        escoltasViewModel.listFotoInspeccion.observe(this, observerInspeccion)
        escoltasViewModel.listFotoVehiculo.observe(this, observerVehiculo)

        // Send GPS
        administradorGps = gps(this, 0, true, findViewById(android.R.id.content), this)

        classbateria = bateria(context)
        // Battery info is captured once, at creation, into the companion's map.
        bateria = classbateria.obtenerInfoBateria()

    }

    // OBSERVERS
    val observerLoader = object : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            // true shows the loader dialog and false hides it; onInit creates loader before
            // observing, so it exists here.
            if (t) loader.mostrarDialog() else loader.ocultarDialog()
        }
    }
    val observerUsuario = object : Observer<EntidadLogin> {
        override fun onChanged(usuario: EntidadLogin) {
            // This is the only place that fills the companion's dataLogin; because it is lateinit,
            // reading it before the first user value arrives throws.
            dataLogin = usuario
            escoltasViewModel.sNombreGuarda.value = usuario.nombreUsuario
        }
    }
    // OBSERVER PLANTAS
    val observerPlantas = object : Observer<List<EntidadPlantas>> {
        override fun onChanged(plantas: List<EntidadPlantas>) {
            // Each plant becomes a spinner Model carrying its id and name, so the id returned in
            // onItemClick is the plant id.
            val arrayPlantas =
                plantas.map { com.fenroren.spinner.Model(id = it.id, value = it.sNombre) }
            findViewById<Spinner>(R.id.idSpinnerPlanta).setItems(arrayPlantas)
        }
    }

    // OBSERVER ZONAS
    val observerZonas = object : Observer<List<EntidadZonas>> {
        override fun onChanged(zonas: List<EntidadZonas>) {
            val arrayZonas =
                zonas.map { com.fenroren.spinner.Model(id = it.id, value = it.sNombre) }
            // Replaces the zone spinner's items every time dataZonas emits a list.
            findViewById<Spinner>(R.id.idSpinnerZona).setItems(arrayZonas)

        }
    }

    // OBSERVER LIST FOTO
    val observerEntorno = object : Observer<List<Foto>> {
        override fun onChanged(dataPhoto: List<Foto>) {
            // Each emission builds a fresh vertical LinearLayoutManager and a new AdapterFotos
            // over the whole list. For example, when a second entorno photo arrives, the old
            // adapter is dropped and a new one with two items takes its place.
            findViewById<RecyclerView>(R.id.idRecyclerViewGalaryPhotoEntorno).apply {
                setHasFixedSize(false)
                isVerticalScrollBarEnabled = false
                // With nested scrolling off, the list moves with its parent instead of scrolling
                // on its own.
                isNestedScrollingEnabled = false
                val linearVertical = LinearLayoutManager(this@EscoltasInspeccionActivity.context)
                linearVertical.orientation = RecyclerView.VERTICAL
                layoutManager = linearVertical
                adapterFotoEntorno = AdapterFotos(dataPhoto)
                adapter = adapterFotoEntorno
            }
        }
    }
    // OBSERVER LIST FOTO
    val observerVehiculo = object : Observer<List<Foto>> {
        override fun onChanged(dataPhoto: List<Foto>) {
            // Same rebuild as the entorno gallery, here for the vehicle photos list.
            findViewById<RecyclerView>(R.id.idRecyclerViewGalaryPhotoVehiculo).apply {
                setHasFixedSize(false)
                isVerticalScrollBarEnabled = false
                isNestedScrollingEnabled = false
                val linearVertical = LinearLayoutManager(this@EscoltasInspeccionActivity.context)
                linearVertical.orientation = RecyclerView.VERTICAL
                layoutManager = linearVertical
                adapterFotoVehiculo = AdapterFotos(dataPhoto)
                adapter = adapterFotoVehiculo
            }
        }
    }
    // OBSERVER LIST FOTO
    val observerInspeccion = object : Observer<List<Foto>> {
        override fun onChanged(dataPhoto: List<Foto>) {
            // Same rebuild, for the inspection photos list; adapterFotoInspeccion always points at
            // the adapter for the latest list.
            findViewById<RecyclerView>(R.id.idRecyclerViewGalaryPhoto).apply {
                setHasFixedSize(false)
                isVerticalScrollBarEnabled = false
                isNestedScrollingEnabled = false
                val linearVertical = LinearLayoutManager(this@EscoltasInspeccionActivity.context)
                linearVertical.orientation = RecyclerView.VERTICAL
                layoutManager = linearVertical
                adapterFotoInspeccion = AdapterFotos(dataPhoto)
                adapter = adapterFotoInspeccion
            }
        }
    }


    /**
     * CALLBACK FOTOGRAFIA RETORNO
     */
    val CallBackFotoGrafia = object : TomarFoto.TomarFotoCallBack<Foto> {
        // Shows a confirmation toast, then hands the photo to the view model with fotoTag, which
        // was set by the click that opened the camera.
        override fun onResponse(foto: Foto) {
             ToastCustom.crear(
                 context as Activity,
                 StringsUtil.msj_FotoAgregada,
                 ToastCustom.GRAVITY_BOTTOM,
                 ToastCustom.INFO
                 )
            // SE AGREGA LA FOTO AL VIEWMODEL
            escoltasViewModel.onAgregarFirma(foto, fotoTag)

        }

        override fun onCancelar() {
            // No photo came back: the section that asked for one no longer waits for it.
            fotoTag = ""
        }

    }

    /**
     * NOTIFICACION VALIDACION CAMPOS
     */
    override fun onCrearNotificacionCamposOblogatorios(campos: List<String>) {
        // Shows one dialog listing every required field name the repository reported.
        AlertDialogHelper.alertaCamposObligatorios(this, campos)
    }

    // RESPONSE RETORNO CREACION REGISTRO
    override fun onResponse(response: ResponseJson) {
        // Photos are gathered in the order entorno, vehicle, inspection, and all three lists must
        // hold a value at this point.
        val fotos: MutableList<Foto> = mutableListOf()
        fotos.addAll(escoltasViewModel.listFotoEntorno.value!!)
        fotos.addAll(escoltasViewModel.listFotoVehiculo.value!!)
        fotos.addAll(escoltasViewModel.listFotoInspeccion.value!!)

        // The upload service starts only when at least one photo exists, and it starts whatever
        // status the response carries.
        if (fotos.size > 0) {
            val intent = Intent(context, ServiceFotos::class.java)
            val bnd = Bundle()
            // The TypeToken gives Gson the full List<Foto> type to serialize against.
            val gson: String = Gson().toJson(fotos, object : TypeToken<List<Foto>>() {}.type)
            // The record id comes from the repository's shared idOffline, which is set outside
            // this class, and is sent as a string.
            bnd.putString("idRegistro", EscoltasInspeccionRepository.idOffline.toString())
            bnd.putString("tipo", "bitmap")
            bnd.putString(
                "Formulario",
                EntidadVisitasOffline.OFF_Registro_Escoltas_Inspeccion
            )
            // The photo JSON travels under the "fileUri" key, alongside the form constant and the
            // "bitmap" type.
            bnd.putString("fileUri", gson)
            intent.putExtras(bnd)
            startService(intent)
        }

        val mensaje: String = response.statusMessage

        // Only the exact, case-sensitive status "error" selects the offline-stored dialog; any
        // other status shows the normal response message.
        if (response.sStatus.equals("error")) {
            AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(
                this,
                mensaje
            )
        } else {
            AlertDialogHelper.alertaRespuestaRegistro(this, mensaje)
        }
    }

    /**
     * ADICIONAR FOTO INSPECCION
     */
    override fun onClickAgregarFotoInspeccion() {
        // Each add-photo click sets its tag first and then builds a new TomarFoto, so tomaFoto
        // always refers to the latest capture request.
        fotoTag = "Inspeccion"
        tomaFoto = TomarFoto(context as Activity)
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }

    /**
     * CLICK ADICIONAR FOTO VEHICULO
     */
    override fun onClickAgregarFotoVehiculo() {
        // Vehicle variant of the same sequence: tag, new TomarFoto, launch.
        fotoTag = "Vehiculo"
        tomaFoto = TomarFoto(context as Activity)
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }

    /**
     * ON CLICK ADICIONAR FOTO ENTORNO
     */
    override fun onClickAgregarFotoEntorno() {
        // Entorno variant of the same sequence.
        fotoTag = "Entorno"
        tomaFoto = TomarFoto(context as Activity)
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }

    /**
     * COMPANION _ SINGLETON
     */
    companion object {
        /**
         * Identifies this screen by a fixed string.
         */
        val TAG = "EscoltasInspeccionActivity"
        /**
         * Filled by observerUsuario whenever the user LiveData emits.
         */
        lateinit var dataLogin: EntidadLogin
        lateinit var classbateria: bateria
        lateinit var bateria: HashMap<String, Any>
        /**
         * Set in onInit and holds the GPS helper created with this activity and its root content
         * view.
         */
        lateinit var administradorGps: gps
    }


}
