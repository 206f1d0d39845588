/*
 * Runs the start-of-escort form. The view model loads users, clients, escort types and package
 * types from local storage, and this activity fills the two spinners, the package list and the
 * package dialog from them. Spinner and radio choices are written back into the view model's
 * LiveData. Photos come from TomarFoto and fotoTag sends each one either to the package dialog or
 * to the observation list. The view model reaches back through the repository listener for
 * required-field alerts, for opening the dialog and for the registration result. onResponse then
 * starts the photo upload and, on a "success" status, opens the finish screen with the id the
 * server returned.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityAcompanamientoBinding
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.model.PojoEmpaques
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.view.AdapterEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.view.AlertDialogEmpaques
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinActivity
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Start of an escort: guard, client, escort type, packages with photos and an optional novelty.
 * A registered escort continues in EscoltasAcompanamientoFinActivity.
 */
class EscoltasAcompanamientoActivity : AppCompatActivity(),
    EscoltasAcompanamientoRepository.NotificacionRepository,
    AlertDialogEmpaques.Interface,
    AdapterEmpaque.Listener {

    /**
     * Given to the layout through binding.viewmodel, so data-bound clicks such as
     * onClickIniciarAcomp run against this same instance.
     */
    val escoltasViewModel: EscoltasAcompanamientoViewModel by viewModel()
    val context: Context = this

    lateinit var binding: ActivityAcompanamientoBinding
    lateinit var loader: Loader
    /**
     * Created once in onInit and kept for the whole activity; its own package list is refilled
     * from the view model on every change.
     */
    lateinit var alertDialogEmpaques: AlertDialogEmpaques
    /**
     * Replaced on every photo request, so each camera launch gets its own TomarFoto bound to this
     * activity.
     */
    lateinit var tomaFoto: TomarFoto
    // Names shown on the finish screen for the chosen client and escort type.
    var sCliente = ""
    var sTipoAcom = ""
    /**
     * Routes the next camera result: "Empaque" goes to the package dialog and "Observaciones" to
     * the observation photos. Any other value, including the empty string set on cancel, drops the
     * photo after the toast.
     */
    var fotoTag = ""

    /**
     * Kept in the companion so the view model and repository can read them without a reference to
     * this instance; each new instance overwrites them in onInit or on its first user emission.
     */
    companion object {
        val TAG = "EscoltasAcompañamientoActivity"
        var administradorGps: gps? = null
        /**
         * Set from the first dataUsers emission. The view model and repository read it when
         * building and saving a registration, so it must be set before a submit.
         */
        lateinit var dataLogin: EntidadLogin
    }

    /**
     * Order matters here: initListener resets the form and sets the listener before the layout
     * gets the view model, and the binding must exist before onInit observes into its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acompanamiento)
        escoltasViewModel.initListener(this)
        binding.lifecycleOwner = this
        binding.viewmodel = escoltasViewModel

        onInit()
        onEvents()
        configToolbar()
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The toolbar up arrow and the back button both go through the same confirmation helper, so
     * the form is never left without asking.
     */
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
     * super is not called, so back never closes the activity directly; only the helper dialog
     * moves on.
     */
    override fun onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
    }

    private fun onInit() {
        loader = Loader(context as Activity)
        alertDialogEmpaques = AlertDialogEmpaques(this, this)
        // Stored in the companion, where the view model reads it on submit. If this never ran,
        // onClickIniciarAcomp would do nothing.
        administradorGps = gps(this, 0L, true, findViewById(android.R.id.content), this)

        // Mirrors the repository's request flag, so the loader shows exactly while a registration
        // is in flight.
        escoltasViewModel.loader.observe(this, Observer {
            if (it) loader.mostrarDialog() else loader.ocultarDialog()
        })
        // Each emission of the logged-in user refreshes the companion copy and the escort name
        // shown on the form.
        escoltasViewModel.dataUsers.observe(this, Observer {
            dataLogin = it
            escoltasViewModel.sNombreEscolta.value = it.nombreUsuario
        })
        // Each spinner item carries the database id and the display name; the selection listener
        // in onEvents writes the id back to the view model.
        escoltasViewModel.dataClientes.observe(this, Observer { clientes ->
            binding.idSpinnerCliente.setItems(clientes.map { Model(it.id, it.sNombre) })
        })
        escoltasViewModel.dataTiposAcomp.observe(this, Observer { tipos ->
            binding.idSpinnerTipoAcom.setItems(tipos.map { Model(it.id, it.sNombre) })
        })
        // The dialog owns the observer for package types, so its type selector updates without
        // going through this activity.
        escoltasViewModel.dataTiposEmpaque.observe(this, alertDialogEmpaques.observerTiposEmpaque)
        // A new adapter is built on every change. onAgregarEmpaque and onEliminarEmpaque reassign
        // the LiveData so that this runs.
        escoltasViewModel.listEmpaques.observe(this, Observer {
            binding.idRecyclerViewEmpaques.adapter = AdapterEmpaque(it, this)
            // The dialog checks new document numbers against the current packages only.
            alertDialogEmpaques.listEmpaques.clear()
            alertDialogEmpaques.onLlenarListaEmpaques(it)
        })
    }

    private fun onEvents() {
        binding.idSpinnerCliente.setOnItemClickListener(object : Spinner.OnItemClickListener {
            override fun onItemClick(position: Int, model: Model) {
                // This id is what validation and the payload's idCliente read; the display name
                // below is kept only for the finish screen.
                escoltasViewModel.idCliente.value = model.id
                sCliente = model.value
                ToastCustom.crear(this@EscoltasAcompanamientoActivity, getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            }
        })
        binding.idSpinnerTipoAcom.setOnItemClickListener(object : Spinner.OnItemClickListener {
            override fun onItemClick(position: Int, model: Model) {
                escoltasViewModel.idTipoAcomp.value = model.id
                sTipoAcom = model.value
                ToastCustom.crear(this@EscoltasAcompanamientoActivity, getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            }
        })
        // "1" = there is a novelty: observations and at least one photo become required.
        binding.idRadioGroupNovedad.setOnCheckedChangeListener { _, checkedId ->
            val hayNovedad = checkedId == R.id.idRadioButtonYes
            escoltasViewModel.sNovedad.value = if (hayNovedad) "1" else "0"
            escoltasViewModel.isDetalleNovedad.value = hayNovedad
            escoltasViewModel.enabledObservaciones.value = hayNovedad
            escoltasViewModel.enabledFotosObservaciones.value = hayNovedad
            // Choosing No throws away typed observations and photos so none are sent. The list is
            // cleared in place, which does not notify observers, so the gallery is rebuilt by
            // hand.
            if (!hayNovedad) {
                escoltasViewModel.sObservaciones.value = ""
                escoltasViewModel.listFoto.value!!.clear()
                onMostrarFotosObservaciones()
            }
        }
    }

    /**
     * Rebuilt explicitly because onAddFotoAnexos and the clear above change the list without
     * notifying LiveData.
     */
    private fun onMostrarFotosObservaciones() {
        binding.idRecyclerViewGalaryPhotoObs.adapter = AdapterFotos(escoltasViewModel.listFoto.value!!)
    }

    /**
     * One callback serves both photo purposes; fotoTag, set just before launch, chooses where the
     * result goes.
     */
    val callBackFotoGrafia = object : TomarFoto.TomarFotoCallBack<Foto> {
        override fun onResponse(foto: Foto) {
            ToastCustom.crear(context as Activity, StringsUtil.msj_FotoAgregada,
                ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            when (fotoTag) {
                "Empaque" -> alertDialogEmpaques.onAgregarFoto(foto)
                "Observaciones" -> {
                    escoltasViewModel.onAddFotoAnexos(foto)
                    onMostrarFotosObservaciones()
                }
            }
        }

        // Clearing the tag means any later result matches no branch and is only toasted.
        override fun onCancelar() {
            fotoTag = ""
        }
    }

    private fun onTomarFoto(tag: String) {
        fotoTag = tag
        tomaFoto = TomarFoto(context as Activity)
        tomaFoto.lanzarIntentX(callBackFotoGrafia)
    }

    /**
     * Receives every failed rule's message from validarCampos in a single list.
     */
    override fun onCrearNotificacionCamposOblogatorios(mensajes: MutableList<String>) {
        AlertDialogHelper.alertaCamposObligatorios(this, mensajes)
    }

    override fun onAbrirDialogEmpaques() {
        alertDialogEmpaques.showDialog()
    }

    override fun onClickTomarFotoObservaciones() {
        onTomarFoto("Observaciones")
    }

    override fun onTomarFotografiaEmpaque() {
        onTomarFoto("Empaque")
    }

    /**
     * Called by the package dialog with a finished package. The view model appends it and
     * reassigns the list, which rebuilds the adapter and refreshes the dialog's copy.
     */
    override fun onAgregarEmpaque(pojoEmpaques: PojoEmpaques) {
        escoltasViewModel.onAgregarEmpaque(pojoEmpaques)
    }

    /**
     * A synchronous DAO lookup through the repository; it gives the empty string when no name is
     * found.
     */
    override fun obtenerNombreTipoEmpaque(tipoEmpaque: Int): String {
        return escoltasViewModel.obtenerNombreTipoEmpaque(tipoEmpaque)
    }

    /**
     * position comes from an AdapterEmpaque row and must be a valid index of the current list.
     */
    override fun onEliminarEmpaque(position: Int) {
        escoltasViewModel.onEliminarEmpaque(position)
    }

    /**
     * Uploads the package and observation photos; on success the escort goes on in the finish
     * screen with the id the server gave it (aData), otherwise it stays pending.
     */
    override fun onResponse(response: ResponseJson) {
        // Package photos, collected into datalistFotoUri while the payload was built, and
        // observation photos go out together in one service start.
        val fotos: MutableList<Foto> = mutableListOf()
        fotos.addAll(escoltasViewModel.datalistFotoUri.value!!)
        fotos.addAll(escoltasViewModel.listFoto.value!!)
        // The upload starts before the status check, so it runs whether or not the registration
        // succeeded.
        if (fotos.size > 0) {
            val serviceFotografia = Intent(context, ServiceFotos::class.java)
            val bundle = Bundle()
            bundle.putString("idRegistro", "0")
            bundle.putString("tipo", "bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_Registro_Escoltas)
            // Gson serializes the photos as a List<Foto> so the service can rebuild them from the
            // string extra.
            bundle.putString("fileUri", Gson().toJson(fotos, object : TypeToken<List<Foto>>() {}.type))
            serviceFotografia.putExtras(bundle)
            startService(serviceFotografia)
        }

        // Only the exact "success" status moves on. Errors from the repository's onError arrive
        // here too and fall to the else branch.
        if (response.sStatus == "success") {
            val intent = Intent(context, EscoltasAcompanamientoFinActivity::class.java)
            intent.putExtra("Cliente", sCliente)
            intent.putExtra("TipoAcom", sTipoAcom)
            // response.data must be a JSON number that Gson can read with asInt; it becomes idAcom
            // on the finish screen.
            intent.putExtra("id", response.data.asInt)
            startActivity(intent)
            // Finishing removes this form from the back stack once the escort has moved to the
            // finish screen.
            finish()
        } else {
            // The pending local copy saved by the repository stays in place, because it is deleted
            // only on "success". The user sees the server's message.
            AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(this, response.statusMessage)
        }
    }
}
