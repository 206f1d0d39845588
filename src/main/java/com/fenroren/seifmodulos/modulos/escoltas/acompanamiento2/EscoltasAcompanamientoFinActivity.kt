/*
 * Runs the second half of an escort. It shows an elapsed-time chronometer mirrored into a
 * notification, starts the GPS tracking service for the registration id, lets the user add
 * novelties with photos and finally sign to close. Whether a run is in progress is kept in
 * Preferences under "isIniciado", along with client, type, id and the chronometer base, so
 * reopening resumes the same timer instead of starting over. The view model reports back through
 * onResponseNovedad and onResponseFinAcom, which start photo uploads. onResponseFinAcom also stops
 * tracking and clears the flag. Novelty list changes arrive through the listNovedades observer,
 * which rebuilds the adapter.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Chronometer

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
import com.fenroren.seifmodulos.components.Firma
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.components.notificacion
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityFinalizarAcompanamientoBinding
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.model.PojoNovedades
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.view.AdapterNovedades
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.services.gps.GPSService
import com.fenroren.seifmodulos.utilidades.PermisosCheck
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements the repository listener for view model results, the adapter's remove click and the
 * permission result callback.
 */
class EscoltasAcompanamientoFinActivity :
    AppCompatActivity(),
    EscoltasAcompanamientoFinRepository.NotificacionRepository, AdapterNovedades.RemoveClickFinAcompanamiento,
    PermisosCheck.ResultadoPermisosListener {
    /**
     * This instance typed as the listener interface and handed to the view model in onCreate.
     */
    val listener: EscoltasAcompanamientoFinRepository.NotificacionRepository = this
    val escoltasViewModel: EscoltasAcompanamientoFinViewModel by viewModel()
    val listenerAdapter: AdapterNovedades.RemoveClickFinAcompanamiento = this

    // Permisos check
    val context: Context = this
    /**
     * Created with this activity; onCreate registers it for results before onInit may request
     * permissions.
     */
    var permisosCheck: PermisosCheck? = PermisosCheck.getInstance(this)
    var PERMISO_GPS = "GPS Denegado"

    // Gps
    var foregroundGPS: Boolean = false
    var backgroundGPS = false
    var isShowAlertGps = false

    // Observers
    val observerLoader = Observer<Boolean> {
        when (it) {
            true -> loader.mostrarDialog()
            false -> loader.ocultarDialog()
        }
    }
    /**
     * Stores the user in the companion, replacing any earlier value.
     */
    val observerUsuario = Observer<EntidadLogin> {
        dataLogin = it
    }
    /**
     * Builds a new adapter on each list change instead of updating the existing one.
     */
    val observerNovedades = Observer<List<PojoNovedades>> {
        Log.v("NOVEDAD", it.toString())
        //setAdapter novedades
        binding.idRecyclerViewNovedades.setHasFixedSize(false);
        binding.idRecyclerViewNovedades.isVerticalScrollBarEnabled = false
        binding.idRecyclerViewNovedades.isNestedScrollingEnabled = false;
        binding.idRecyclerViewNovedades.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapterNovedades = AdapterNovedades(it, listenerAdapter)
        binding.idRecyclerViewNovedades.adapter = adapterNovedades
        adapterNovedades.notifyDataSetChanged()
    }

    // Variables globales
    lateinit var binding: ActivityFinalizarAcompanamientoBinding
    lateinit var loader: Loader
    lateinit var tomaFoto: TomarFoto
    /**
     * Only onClickAgregarFoto sets this, to "Novedad", before each camera launch.
     */
    var FotoTag = ""
    lateinit var adapterNovedades: AdapterNovedades

    // Foto callback
    val CallBackFotoGrafia: TomarFoto.TomarFotoCallBack<Foto> = object : TomarFoto.TomarFotoCallBack<Foto> {
        override fun onResponse(foto: Foto) {
            ToastCustom.crear(
                context as Activity,
                StringsUtil.msj_FotoAgregada,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
            // FotoTag tells which field the photo is for; only "Novedad" is handled, so other tags
            // are dropped after the toast.
            when (FotoTag) {
                "Novedad" -> {
                    Log.v("FOTO", "Observaciones")
                    escoltasViewModel.onAddFotoNovedad(foto)
                }
            }

        }

        // Nothing needs resetting, since the tag is always "Novedad" here and is set again before
        // the next launch.
        override fun onCancelar() {

        }
    }

    // Notificacion Silenciosa
    companion object {
        /**
         * Assigned in onInit; the tick listener updates it and onDestroy cancels it.
         */
        lateinit var not: notificacion
        private val CHANNEL_ID = "Escoltas"
        /**
         * The constructor and every tick's update use this same id.
         */
        val NOTIFICACION_ID = 1520

        // Gps
        lateinit var administradorGps: gps

        // Preferences
        lateinit var preferences: Preferences

        // Login data
        lateinit var dataLogin: EntidadLogin
        val TAG = "EscoltasAcompañamientoFinActivity"

        /**
         * Lives in the companion so it outlives a single activity instance; it relies on not and
         * preferences having been set in onInit, otherwise the lateinit access throws on the first
         * tick.
         */
        var countDownTimer = Chronometer.OnChronometerTickListener { chronometer ->
            not.notificar()
            not.actualizarNotificacion(chronometer.text.toString(), NOTIFICACION_ID)
            //Guardar Tiempo Transcurrido
            preferences.guardarValor("TimeVisita", chronometer.getBase(), "Escoltas", "String")
        }
    }

    /**
     * initListener runs first so the view model has its listener before the layout or onInit can
     * trigger view model actions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finalizar_acompanamiento)
        escoltasViewModel.initListener(listener)

        // bind viewmodel
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_finalizar_acompanamiento
            )
        // Needed for LiveData in the layout to update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewmodel = escoltasViewModel

        // Permisos check
        permisosCheck!!.initListener(this)
        // Function
        onInit(); onEvents()

        configToolbar()

    }

    private fun onInit() {
        // Inters
        loader = Loader(context as Activity)
        // Stored in the companion before the chronometer starts, because every tick writes through
        // it.
        preferences = Preferences(context)

        escoltasViewModel.dataUsers.observe(this, observerUsuario)
        escoltasViewModel.loader.observe(this, observerLoader)
        escoltasViewModel.listNovedades.observe(this, observerNovedades)

        // Created before either chronometer branch starts, since the first tick already calls it.
        not =
            notificacion(
                context,
                CHANNEL_ID,
                "Tiempo Acompañamiento",
                "00:00",
                "00:00",
                null,
                NOTIFICACION_ID,
                R.drawable.ic_people, null, 1, true
            )

        // Inicio gps
        val contextView = findViewById<View>(android.R.id.content)
        administradorGps = gps(this, 0L, true, contextView, this)


        // Chooses between resuming a running escort and starting a new one; the flag is cleared
        // only in onResponseFinAcom.
        val isIniciado = preferences.obtenerValor("isIniciado", "Escoltas", "Boolean") as Boolean
        if (isIniciado) {
            //Subir Cronometro alerta y estado
            escoltasViewModel.sCliente.value = preferences.obtenerValor("Cliente", "Escoltas", "String") as String
            escoltasViewModel.sTipoAcom.value =
                preferences.obtenerValor("TipoAcom", "Escoltas", "String") as String
            // Cast to Int because the new-run branch stores idVisita with type "Int".
            escoltasViewModel.idAcom.value = preferences.obtenerValor("idVisita", "Escoltas", "Int") as Int
            escoltasViewModel.vMensajeObs.value = true
            binding.idtextMensajeObs.text = getString(R.string.text_msj_obs_acomp)
            // The listener is attached before base and start, so the first tick already updates
            // the notification and preferences.
            binding.idTimeTranscurrrido.onChronometerTickListener = countDownTimer
            // The stored base is a SystemClock.elapsedRealtime() value, so the resumed chronometer
            // keeps counting from the original start; it is saved as a String and must be read
            // back as one before toLong().
            binding.idTimeTranscurrrido.base = (preferences.obtenerValor("TimeVisita", "Escoltas", "String") as String).toLong()
            binding.idTimeTranscurrrido.start()

        } else {
            escoltasViewModel.vMensajeObs.value = false
            binding.idTimeTranscurrrido.onChronometerTickListener = countDownTimer
            // A new run counts from the chronometer's current base; the first tick saves that base
            // as TimeVisita.
            binding.idTimeTranscurrrido.start()
            // Marked as started before the extras are read, so a launch without extras still
            // resumes on the next start, with empty client data.
            preferences.guardarValor("isIniciado", true, "Escoltas", "Boolean")
            val extras = intent.extras
            if (extras != null) {
                Log.v("EXTRAS", intent.extras.toString())
                escoltasViewModel.sCliente.value = extras.getString("Cliente")
                escoltasViewModel.sTipoAcom.value = extras.getString("TipoAcom")
                // Defaults to 0 when no id is passed; startservice later sends this value as
                // idRegistro.
                escoltasViewModel.idAcom.value = extras.getInt("id", 0)
                //Guardar valores cliente - tipo visita -id
                preferences.guardarValor("Cliente", extras.getString("Cliente").toString(), "Escoltas")
                preferences.guardarValor("TipoAcom", extras.getString("TipoAcom").toString(), "Escoltas")
                // Stored as Int because the resume branch casts the value back to Int.
                preferences.guardarValor("idVisita", extras.getInt("id", 0), "Escoltas", "Int")
            }
        }


        // validar permisos Gps
        if (permisosCheck!!.checkPermisos(
                mutableListOf<String>(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        )
            // Both background and fine location must be granted before tracking starts; otherwise
            // the permission request result decides it in onResultadoPermisos.
            startservice()
        else
            permisosCheck!!.validarPermisos()
    }

    /**
     * Sends the registration id and a fixed idTabla "1" to GPSService; onResponseFinAcom stops the
     * service again.
     */
    private fun startservice() {
        Log.v("GPSService", "servicio validado iniciado")
        val serviceGPS = Intent(context, GPSService::class.java)
        val bundle = Bundle()
        // idAcom must be set by then, either from preferences or from the extras, or the !!
        // throws.
        bundle.putString("idRegistro", escoltasViewModel.idAcom.value!!.toString())
        bundle.putString("idTabla", "1")
        serviceGPS.putExtras(bundle)
        // From Android O the service must be started as a foreground service when started from
        // this context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceGPS)
        } else {
            context.startService(serviceGPS)
        }
    }


    private fun onEvents() {
        // botones
    }


    //ToolbarConfig
    private fun configToolbar() {

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Going back asks for confirmation through the same dialog as the toolbar home button.
     */
    override fun onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the elapsed-time notification; the chronometer listener posts it again on each
        // tick while it runs.
        not.cancelar()
    }

    override fun onClickAgregarFoto() {
        // Set before launching the camera so the callback sends the photo to the novelty.
        FotoTag = "Novedad"
        tomaFoto = TomarFoto(context as Activity)
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }

    /**
     * Firma produces the signature as a Foto; the callback stops the timer and submits the elapsed
     * time with it.
     */
    override fun onClickFirmar() {
        Firma(context, object : Firma.Callback<Foto> {
            override fun onResponse(response: Foto) {
                // Stopped before reading the text so the recorded time matches the moment of
                // signing.
                binding.idTimeTranscurrrido.stop()
                val regex = ":"
                val tiempoTotal = binding.idTimeTranscurrrido.text
                // Example: under an hour the chronometer shows "12:34", which has two parts and
                // becomes "00:12:34". "1:02:03" has three parts and is kept as is.
                val parts = tiempoTotal.split(regex)
                val tiempo =
                    if (parts.size >= 3) {
                        parts[0] + ":" + parts[1] + ":" + parts[2]
                    } else {
                        "00:" + parts[0] + ":" + parts[1]
                    }
                // The time string and signature go to the view model, which answers through this
                // listener.
                escoltasViewModel.onConRegistroFinAcom(tiempo, response)
            }
        })
    }

    override fun onCrearNotificacionCamposOblogatorios(camposSinDiligenciar: List<String>) {
        AlertDialogHelper.alertaCamposObligatorios(context as Activity, camposSinDiligenciar)
    }

    /**
     * Runs when the view model reports a novelty result; the novelty is listed with its status
     * whether it succeeded or not.
     */
    override fun onResponseNovedad(response: ResponseJson) {
        // Llamar al servicio para almacenar en Bd

        val imageList: MutableList<Foto> = mutableListOf()

        // A photo is uploaded only when a file was captured; the novelty is recorded whether or
        // not it has one.
        if (escoltasViewModel.fotoNovedad.value!!.fArchivo != null)
            imageList.add(escoltasViewModel.fotoNovedad.value!!)

        if (imageList.size > 0) {
            val serviceFotografia = Intent(context, ServiceFotos::class.java)
            val bundle = Bundle()
            // Serialized as a List<Foto> so the upload service can rebuild the photo from the
            // string extra.
            val json = Gson().toJson(imageList, object : TypeToken<List<Foto>>() {}.type)
            // idRegistro is sent as "0" and the record is identified by the Formulario value.
            bundle.putString("idRegistro", "0")
            bundle.putString("tipo", "bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_Registro_Escoltas_Novedad)
            bundle.putString("fileUri", json)
            serviceFotografia.putExtras(bundle)
            startService(serviceFotografia)
        }

        // Each entry keeps the photo, the observation text and the server status shown by the
        // adapter.
        escoltasViewModel.listNovedades.value!!.add(
            PojoNovedades(
                escoltasViewModel.fotoNovedad.value!!,
                escoltasViewModel.sObservaciones.value!!.toString(),
                response.sStatus
            )
        )
        // Assigning the same list back is needed for observers to run, because adding to the list
        // does not notify LiveData.
        escoltasViewModel.listNovedades.value = escoltasViewModel.listNovedades.value

        // Resets the photo and text for the next novelty only after they have been copied into the
        // list entry.
        escoltasViewModel.fotoNovedad.value = Foto()
        escoltasViewModel.sObservaciones.value = ""
        val statusMessage = response.statusMessage

        // Only the exact "error" status shows an error toast; any other status is shown as OK.
        if (response.sStatus == "error")
            ToastCustom.crear(
                context as Activity,
                statusMessage,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.ERROR
            )
        else
            ToastCustom.crear(
                context as Activity,
                statusMessage,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.OK
            )
    }

    /**
     * The in-progress flag is cleared first and regardless of status, so the next opening starts a
     * new run even when the close was rejected.
     */
    override fun onResponseFinAcom(response: ResponseJson) {

        // quitar dato en sheard
        preferences.guardarValor("isIniciado", false, "Escoltas", "Boolean")

        // Firma Peticion chanel

        val imageList: MutableList<Foto> = mutableListOf()
        // The signature is cleared only when it holds a file, so an empty signature is never sent
        // to the upload service.
        if (escoltasViewModel.firma.value!!.fArchivo != null) {
            imageList.add(escoltasViewModel.firma.value!!)
            escoltasViewModel.firma.value = Foto()
        }

        if (imageList.size > 0) {
            val serviceFotografia = Intent(context, ServiceFotos::class.java)
            val bundle = Bundle()
            val json = Gson().toJson(imageList, object : TypeToken<List<Foto>>() {}.type)
            bundle.putString("idRegistro", "0")
            bundle.putString("tipo", "bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_RegistroFin_Escoltas)
            bundle.putString("fileUri", json)
            serviceFotografia.putExtras(bundle)
            startService(serviceFotografia)
        }

        //desconectarServicio gps
        val iDesconect = Intent()
        iDesconect.action = GPSService.RECEIVER_GPS
        iDesconect.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        sendBroadcast(iDesconect)
        stopService(Intent(this, GPSService::class.java))

        val statusMessage = response.statusMessage

        // An "error" status shows the stored-offline alert; any other status shows the server
        // message as a normal result.
        if (response.sStatus == "error")
            AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(this, statusMessage)
        else
            AlertDialogHelper.alertaRespuestaRegistro(this, statusMessage)


    }

    /**
     * index comes from the adapter row; the view model removes that novelty.
     */
    override fun onRemoveClickNovedades(index: Int) {
        escoltasViewModel.onRemoverNovedad(index)
    }

    // Resultado Permisos
    override fun onResultadoPermisos(resultado: Boolean, permisos: Map<String, Boolean>) {
        // Tracking starts only if the background location permission was part of the request and
        // the overall result was granted.
        if (permisos.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && resultado)
            startservice()
    }
}
