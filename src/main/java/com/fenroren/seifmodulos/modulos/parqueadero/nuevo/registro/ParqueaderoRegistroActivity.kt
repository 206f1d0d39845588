/*
 * Runs the parking vehicle registration screen. The layout is bound to
 * ParqueaderoRegistroViewModel through data binding, and the activity mirrors that view model's
 * LiveData into spinners, a photo list, hint labels and dialogs. onCreate reads the vehicle type
 * from the intent, wires the UI listeners and registers the activity as the repository listener.
 * It then subscribes the observers, so all later updates come either from LiveData emissions or
 * from the onResponse and onClick callbacks. The spinner model lists, the current photo tag and
 * the photo limit are state shared between those callbacks. A successful registration hands the
 * collected photos to ServiceFotos as JSON, resets the form and closes the screen.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoRegistroBinding
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.RegistroFragment
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoPersonaValidar
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVehiculos
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import org.koin.android.viewmodel.ext.android.getViewModel

/***
 * Actividad de registro de parqueadero
 */
class ParqueaderoRegistroActivity: AppCompatActivity(),
    ParqueaderoRegistroRepository.RegistroRepositoryListener {
    //Modelo de vista
    private val parqueaderoRegistroViewModel: ParqueaderoRegistroViewModel by lazy(LazyThreadSafetyMode.NONE){
        // Koin resolves the view model on first access. LazyThreadSafetyMode.NONE skips
        // synchronization, so that first access has to happen on a single thread. Here it happens
        // in onCreate when the binding receives the view model.
        getViewModel<ParqueaderoRegistroViewModel>()
    }
    //Listas de spinner
    var listTipoPersona = mutableListOf<Model>()
    /**
     * Filled by observerTiposVehiculo from the vehicle type entities, using each entity id as the
     * Model id.
     */
    var listTipoVehiculo = mutableListOf<Model>()
    var listMarcasVehiculo = mutableListOf<Model>()
    /**
     * The entries built in onRefrescarVehiculos use the position in the list they receive as the
     * Model id, not an entity id. The registered-vehicles click handler reads that position back
     * as an index into dataVehiculosRegistrados.
     */
    var listVehiculos = mutableListOf<Model>()

    //Variables globales
    var fototag =""
    /**
     * Created in onCreate before any observer is subscribed, so observerLoader never finds it
     * uninitialized.
     */
    lateinit var loader: Loader
    private var cargado = false

    /**
     * Limit on vehicle photos, overridden by the numeric parameter read in onEvents. With the
     * default of 5 and five photos already taken, onClickTomarFotoVehiculo shows the limit alert
     * instead of opening the camera.
     */
    private var nFotosAnexo = 5 //cant de fotos para añadir

    //Componentes
    lateinit var tomaFoto: TomarFoto
    lateinit var adapterFotos: AdapterFotos
    /**
     * Stays 0 when the intent lacks either extra.
     */
    private var idTipoVehiculo = 0
    private lateinit var binding: ActivityParqueaderoRegistroBinding

    /**
     * The order matters here: the binding exists before any binding view is touched, the listener
     * is registered before the view model can report responses, and observers are subscribed last.
     * LiveData then delivers each current value as soon as the activity becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Cargando bindeo
        binding = DataBindingUtil.setContentView(this,R.layout.activity_parqueadero_registro)
        // A lifecycle owner is required for LiveData expressions in the layout to refresh the
        // views.
        binding.lifecycleOwner = this
        binding.viewmodel = parqueaderoRegistroViewModel


        configToolbar()
        //Validar si recibe parametro
        if (intent.hasExtra("idTipoVehiculo") && intent.hasExtra("NombreTipoVehiculo")){
            // Read with a default of 0. Only the presence of both extras is checked above, not the
            // value.
            idTipoVehiculo = intent.getIntExtra("idTipoVehiculo",0)
            // Vehicle type ids 3 and 4 switch the field label to the serial text and cap the entry
            // length. With MAX_DIGITOS_PLACA_SERIAL at 15, a 16th character is rejected.
            if (idTipoVehiculo == 3 || idTipoVehiculo == 4){
                binding.idTextviewPlacaSerial.text = getString(R.string.text_serial)//cambiar label
                val listaFiltros = mutableListOf<InputFilter>()// se agrega input filter a editext para limitar la placa / serial
                listaFiltros.add(InputFilter.LengthFilter(MAX_DIGITOS_PLACA_SERIAL))
                // Assigning the filters array replaces every filter already on the EditText. Only
                // the length filter remains after this line.
                binding.idTextInputPlaca.editText?.filters = listaFiltros.toTypedArray()
            }
            // The type id and its display name go to the view model; the name is used later in the
            // success dialog subtitle.
            parqueaderoRegistroViewModel.setTipoVehiculo(idTipoVehiculo)
            parqueaderoRegistroViewModel.setNombreTipoVehiculo(intent.getStringExtra("NombreTipoVehiculo").toString())
        }else{
            finish()
        }
        // Runs before the loader exists. It only reads parameters and attaches listeners, so it
        // does not depend on the loader.
        onEvents()
        loader = Loader(this)
        // Registers this activity as the RegistroRepositoryListener, so the onResponse, onClick,
        // onMostrar and onRefrescar overrides below receive the view model's results.
        parqueaderoRegistroViewModel.initListener(this)
        //observadores
        parqueaderoRegistroViewModel.dataMarcasVehiculo.observe(this,observerMarcasVehiculo)
        parqueaderoRegistroViewModel.dataTiposVehiculos.observe(this,observerTiposVehiculo)
        parqueaderoRegistroViewModel.dataTipoPersona.observe(this,observerTipoPersona)
        parqueaderoRegistroViewModel.idTipoPersona.observe(this,observerSpinnerTipoPersona)
        parqueaderoRegistroViewModel.personaObligatoria.observe(this,observerPersonaObligatoria)
        parqueaderoRegistroViewModel.loader.observe(this,observerLoader)
        parqueaderoRegistroViewModel.sMensaje.observe(this,observerMensaje)
        parqueaderoRegistroViewModel.datalistFotoVehiculos.observe(this,observerListFotos)
        parqueaderoRegistroViewModel.triggerLimpiarConductor.observe(this,observerLimpiar)
    }

    //Observador
    val observerLoader = Observer<Boolean> {
        // Shows the blocking loader dialog while the view model reports work in progress and hides
        // it otherwise.
        if (it)
            loader.mostrarDialog()
        else
            loader.ocultarDialog()
    }

    //Marcas vehiculo
    val observerMarcasVehiculo = Observer<List<EntidadMarcasVehiculo>> {
        // The list is rebuilt on every emission, so spinner positions always match list indices.
        // Both vehicle-loading paths depend on this when they call select(i) with the index they
        // found in this list.
        listMarcasVehiculo.clear()
        it.forEach { itt ->
            val model = Model(itt.id,itt.sNombre)
            listMarcasVehiculo.add(model)
        }

        // setItems receives the same mutable list that the select loops later walk by index.
        binding.idSpinerMarcaVehiculo2.setItems(listMarcasVehiculo)
        binding.idSpinerMarcaVehiculo2.setExpandTint(R.color.jrspinner_color_default)
    }

    //Observador personas
    val observerTipoPersona = Observer<List<EntidadTipoPersonas>> {
        // Rebuilt the same way as the brand list. The cédula and plate responses select the
        // position whose Model id equals the person type id returned by the server.
        listTipoPersona.clear()
        it.forEach { itt ->
            val model = Model(itt.id,itt.sNombre)
            listTipoPersona.add(model)
        }
        binding.idSpinnerTipoPersona2.setItems(listTipoPersona)
        binding.idSpinnerTipoPersona2.setExpandTint(R.color.jrspinner_color_default)
    }

    //Observador tipo vehiculos
    val observerTiposVehiculo = Observer<List<EntidadParqueaderoTipoVehiculos>> {
        // Kept in step with the vehicle type data, with no spinner bound to it in this activity.
        listTipoVehiculo.clear()
        it.forEach { itt ->
            val model = Model(itt.id,itt.sNombre)
            listTipoVehiculo.add(model)
        }
    }

    //Observador del tipo de persona seleccionado
    val observerSpinnerTipoPersona = Observer<Int> {
        // Fires both for user selections and for programmatic resets of idTipoPersona. A value of
        // 0 clears the spinner's displayed choice so it matches the emptied form.
        Log.v("TIPOPERSONA",it.toString())
        if (it == 0){
            binding.idSpinnerTipoPersona2.clear()
        }
    }

    val observerLimpiar = Observer<Unit> {
        // Fires whenever the view model triggers a driver reset and empties the
        // registered-vehicles spinner. Without it, a stale vehicle list would remain selectable.
        binding.idSpinerVehiculosRegistrados2.clear()
    }

    /**
     * Copies the server flag into isPersonaObligatoria first, so the view model sees the same
     * value the UI reacts to. "1" shows the cédula validation button and "2" hides the driver
     * information card.
     */
    private val observerPersonaObligatoria = Observer<String> { item ->
        parqueaderoRegistroViewModel.isPersonaObligatoria.value = item
        when (item) {
            "1" -> {
                binding.idBtnValidarCedulaParquedero.visibility = View.VISIBLE
            }
            "2" -> {
                binding.idCarViewInformacionConductor.visibility = View.GONE
            }
            "0" -> {
                // "0" hides the validation button and removes every asterisk from the three hint
                // labels, so a hint such as "Nombre *" becomes "Nombre ". replace drops all
                // occurrences, so applying it again changes nothing.
                binding.idBtnValidarCedulaParquedero.visibility = View.GONE
                val campoCedula = binding.idTextviewHintCedula.text.toString()
                val campoNombre = binding.idTextviewHintNombre.text.toString()
                val campoPersona = binding.idTextviewHintTipoPersona.text.toString()
                binding.idTextviewHintCedula.text = campoCedula.replace("*", "")
                binding.idTextviewHintNombre.text = campoNombre.replace("*", "")
                binding.idTextviewHintTipoPersona.text = campoPersona.replace("*", "")
            }
            else -> {
                // Any value other than "1", "2" or "0" is rewritten to "0", overriding the copy
                // made on entry. The UI then gets the same treatment as the "0" case.
                parqueaderoRegistroViewModel.isPersonaObligatoria.value = "0"
                binding.idBtnValidarCedulaParquedero.visibility = View.GONE
                val campoCedula = binding.idTextviewHintCedula.text.toString()
                val campoNombre = binding.idTextviewHintNombre.text.toString()
                val campoPersona = binding.idTextviewHintTipoPersona.text.toString()
                binding.idTextviewHintCedula.text = campoCedula.replace("*", "")
                binding.idTextviewHintNombre.text = campoNombre.replace("*", "")
                binding.idTextviewHintTipoPersona.text = campoPersona.replace("*", "")
            }
        }
    }

    private val observerFotoPersona = Observer<Foto> { item ->
        if (!cargado) {
            Glide.with(this)
                .load(item.fArchivo)
                .placeholder(Utilidad.Strings.onCargarCirularProgress(this))
                .error(R.drawable.logo)
                .override(50,50)
                .dontAnimate()
                .circleCrop()
                .into(binding.idImagenViewFotoConductor)
        } else {
            cargado = false
        }
    }

    //Observador de los Mensajes
    val observerMensaje = Observer<String> {
        // An empty string is skipped, so the view model can clear sMensaje without producing a
        // blank toast.
        if (it!="")
            ToastCustom.crear(this,it,ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
    }

    //Observador de las fotos
    val observerListFotos = Observer<MutableList<Foto>> {
        // Each emission rebuilds the layout manager and the adapter around the emitted list,
        // instead of updating the existing adapter.
        Log.v("FOTOS", it.toString())
        binding.idRecyclerViewFotografias2.setHasFixedSize(false)
        binding.idRecyclerViewFotografias2.layoutManager = LinearLayoutManager(this)
        //Adaptador para el recycler
        adapterFotos = AdapterFotos(it)
        binding.idRecyclerViewFotografias2.adapter = adapterFotos

        //Modificar el tamaño del recycler en dependiendo la cantidad de elemento
        if (it.size > 0){
            val layoutParams = binding.idRecyclerViewFotografias2.layoutParams
            layoutParams.height = Utilidad.Strings.pxToDp(this, 300)
            binding.idRecyclerViewFotografias2.layoutParams = layoutParams
        }else{
            binding.idRecyclerViewFotografias2.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        adapterFotos.notifyDataSetChanged()
    }

    //Configurando Toolbar
    private fun configToolbar() {
        // Enabling the home-as-up arrow makes taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * super is never called, so the system back action always goes through the confirmation dialog
     * instead of closing the activity directly.
     */
    override fun onBackPressed() {
        alertaIrAtras()
    }

    /**
     * Cancel only dismisses. Accept resets the view model's form before finishing, so entered data
     * does not survive into the next time this screen is opened.
     */
    fun alertaIrAtras(){
        val dialog = AlertDialogHelper(this)
        dialog.setPosicionBotones(AlertDialogHelper.GRAVITY_RIGHT)
        dialog.setSubtitulo(getString(R.string.estas_seguro_retroceder))
        dialog.setSubtituloNegrita(true)
        dialog.setMensaje(getString(R.string.toda_info_se_perdera))
        dialog.agregarIcono(R.drawable.ic_check_alert)
        dialog.agregarBoton(getString(R.string.cancelar),AlertDialogHelper.BOTON_NEGATIVO,
            AlertDialogHelper.OnClickListener { _, _ ->
                dialog.dismiss()
            })
        dialog.agregarBoton(getString(R.string.aceptar),AlertDialogHelper.BOTON_POSITIVO,
            AlertDialogHelper.OnClickListener { _, _ ->
                dialog.dismiss()
                parqueaderoRegistroViewModel.onRestartFormulario()
                finish()
            })
        dialog.show()
    }

    /**
     * The toolbar arrow reuses onBackPressed, so the arrow and the system back action both show
     * the same confirmation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    //Eventos de la interfaz
    private fun onEvents(){
        //Carga la cantidad de foto anexada

        if(ParqueaderoNuevoActivity.listaParametros.size > 0) {
            //Carga la cantidad de foto anexada
            for (parametro in ParqueaderoNuevoActivity.listaParametros) {
                //Carga la cantidad de foto anexada
                if (parametro.parametro == StringsUtil.parqueaderoCantidadFotosAnexo) {
                    // Every parameter entry is scanned without stopping. If the key appears
                    // several times, the last value that parses wins, and a non-numeric value
                    // leaves the previous count, starting from 5.
                    try {
                        nFotosAnexo = parametro.valor.toInt()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // La placa se consulta al salir del campo cuando no se ha digitado cédula
        binding.idEditTextPlaca2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && parqueaderoRegistroViewModel.sCedula.value!!.isEmpty()) parqueaderoRegistroViewModel.onValidarPlaca()
        }

        /*Accion cuando se seleccione el objeto esto es el gestor de cambios y recibe un valor model con un item seleccionado*/
        binding.idSpinnerTipoPersona2.setOnItemClickListener(Spinner.OnItemClickListener{ position, item ->
            parqueaderoRegistroViewModel.idTipoPersona.value = item.id
            // item.id is the entity id taken from observerTipoPersona. Writing it to idTipoPersona
            // also reaches observerSpinnerTipoPersona, which acts only on 0.
            ToastCustom.crear(this,getString(R.string.msg_select)+item.value,ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
        })

        // Same pattern for brands: the EntidadMarcasVehiculo id becomes idMarcaVehiculo, and the
        // toast repeats the chosen label.
        binding.idSpinerMarcaVehiculo2.setOnItemClickListener(Spinner.OnItemClickListener {position,item ->
            parqueaderoRegistroViewModel.idMarcaVehiculo.value = item.id
            ToastCustom.crear(this,getString(R.string.msg_select)+item.value,ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
        })

        // Here item.id is a position, not an entity id. onRefrescarVehiculos numbered the entries
        // 0..n-1, so it indexes straight into dataVehiculosRegistrados.
        binding.idSpinerVehiculosRegistrados2.setOnItemClickListener(Spinner.OnItemClickListener{position,item ->
            val listVehiculos = parqueaderoRegistroViewModel.dataVehiculosRegistrados.value!!
            val pojoVehiculo = listVehiculos.get(item.id) as PojoVehiculos
            // The view model fills the vehicle fields from the chosen record. The brand spinner is
            // aligned separately below because it holds its own list.
            parqueaderoRegistroViewModel.onCargarVehiculo(pojoVehiculo)
            var i = 0
            // The brand is matched by name, comparing the Model value with pojoVehiculo.marca.
            // With brands [A, B, C] and marca "B", select(1) runs. Every matching position is
            // selected in turn, so the last match stays shown.
            listMarcasVehiculo.forEach {
                Log.v("MARCAS","${it.value} - ${pojoVehiculo}.Marca = ${it.value == pojoVehiculo.marca}")

                if (it.value == pojoVehiculo.marca){
                    binding.idSpinerMarcaVehiculo2.select(i)
                }
                i++
            }
            ToastCustom.crear(this,getString(R.string.msg_select)+item.value,ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
        })
    }

    companion object {
        /**
         * Applied in onCreate only to vehicle type ids 3 and 4.
         */
        val MAX_DIGITOS_PLACA_SERIAL: Int = 15;//Texto de 15 digitos
    }

    /**
     * Listener de la funsionalidad
     * Listener de los Response de la request
     * */
    override fun onResponseRegistroVehiculo(
        error: Boolean,
        responseJson: ResponseJson
    ) {
        // Gathers the vehicle photos and, when it carries a file, the person photo into one list
        // for the upload service.
        val listFotos = mutableListOf<Foto>()

        //Añadiendo fotos para enviarlas al servicio
        listFotos.addAll(parqueaderoRegistroViewModel.datalistFotoVehiculos.value!!)
        if(parqueaderoRegistroViewModel.fotoPersona.value!!.fArchivo != null) {
            listFotos.add(parqueaderoRegistroViewModel.fotoPersona.value!!)
        }
        // The photos are sent before the response status is examined below.
        if (listFotos.size > 0)
        {
            val intencion = Intent(this,ServiceFotos::class.java)
            val bundle = Bundle()
            val gson = Gson()
            // The TypeToken keeps the element type List<Foto> for Gson. The JSON travels in the
            // fileUri extra, with idRegistro "0", tipo "bitmap" and the offline form constant
            // identifying the batch.
            val rString = gson.toJson(listFotos,object: TypeToken<List<Foto>>(){}.type)
            bundle.putString("idRegistro","0")
            bundle.putString("tipo","bitmap")
            bundle.putString("Formulario",EntidadVisitasOffline.OFF_Registro_ParqueaderoE)
            bundle.putString("fileUri",rString)
            intencion.putExtras(bundle)

            // A started service, so the upload is not tied to this activity's lifetime.
            startService(intencion)
        }

        //Mensaje
        var mensaje : String? = null
        // An empty statusMessage leaves mensaje null. The success dialog then renders "" through
        // the elvis fallback, and alertaError receives null.
        if (responseJson.statusMessage.isNotEmpty()){
            mensaje = responseJson.statusMessage
        }


        // Only the exact string "success" counts as success. Any other status, including an empty
        // one, takes the error alert path.
        if (responseJson.sStatus == "success"){
            val alertaEntrada = AlertDialogHelper(this)
            alertaEntrada.setSubtitulo(getString(R.string.registro_vehiculo_exitoso,
                parqueaderoRegistroViewModel.sTipoVehiculo.value))
            alertaEntrada.setSubtituloNegrita(true)
            // A non-cancelable dialog means the accept button is the only exit, and it always
            // resets the form and finishes.
            alertaEntrada.isCancelable = false
            alertaEntrada.setCustomContent(TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textSize = 16f
                setTextColor(getColor(R.color.black))
                gravity = Gravity.CENTER
                // Html.fromHtml interprets markup in the server message, so formatted text sent by
                // the server shows styled.
                text = Html.fromHtml(mensaje ?: "")
            })
            alertaEntrada.getContenedorCustomContent().setBackgroundColor(Color.WHITE)
            alertaEntrada.agregarIcono(R.drawable.ic_check_ok)
            alertaEntrada.agregarBoton(getString(R.string.btn_aceptar),AlertDialogHelper.BOTON_POSITIVO,object: AlertDialogHelper.OnClickListener{

                override fun onClick(dialog: AlertDialogHelper, view: View) {
                    // Reset happens before finish. onDestroy calls onRestartFormulario again
                    // afterwards when no configuration change is in progress, so the reset runs
                    // twice on this path.
                    parqueaderoRegistroViewModel.onRestartFormulario()
                    dialog.dismiss()
                    finish()
                }
            })
            alertaEntrada.show()
        }else{
            AlertDialogHelper.alertaError(this,mensaje)
        }
    }

    /**
     * An "error" status only shows a toast. Any other status marks the cédula as validated, parses
     * a PojoPersonaValidar from data, and may raise up to three dialogs before the view model
     * receives the parsed data.
     */
    override fun onResponseValidarCedula(
        error: Boolean,
        responseJson: ResponseJson
    ) {
        //Muestra los Mensaje de error con el toast
        if (responseJson.sStatus == "error") {
            // On this path isCedulaValidada is not changed and onDataValidarCedula is never
            // called.
            ToastCustom.crear(this,responseJson.statusMessage,ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        } else {
            //Marca la cedula como validada
            parqueaderoRegistroViewModel.isCedulaValidada.value = true

            //Limpiar el spinner de los vehiculos registrados
            binding.idSpinerVehiculosRegistrados2.clear()

            // The success toast shows before the entry and quota checks, so it can appear together
            // with a rejection dialog.
            ToastCustom.crear(this, responseJson.statusMessage, ToastCustom.GRAVITY_BOTTOM, ToastCustom.OK)

            val gson = Gson()
            // Parsed from data as a JSON object; data must be an object for asJsonObject to
            // succeed.
            val model: PojoPersonaValidar = gson.fromJson<PojoPersonaValidar>(responseJson.data.asJsonObject, object : TypeToken<PojoPersonaValidar>() {}.type)
            // When isEntrada is set, the rejection dialog's accept button undoes the validation
            // and clears the cédula so another one can be entered.
            if (model.isEntrada) {
                AlertDialogHelper.alertaErrorSimple(this,
                    getString(R.string.no_puedes_realizar_entrada),
                    responseJson.statusMessage,
                    AlertDialogHelper.OnClickListener { dialog, view ->
                        //Limpiando la variable de la cedula
                        parqueaderoRegistroViewModel.isCedulaValidada.value = false
                        parqueaderoRegistroViewModel.sCedula.value = ""
                        dialog.dismiss()
                    },getString(R.string.btn_aceptar), false)
            } else {
                // A zero quota raises the same kind of rejection dialog. The code does not return
                // afterwards, so the person branch below and onDataValidarCedula still run.
                if (model.cupo == 0) {
                    AlertDialogHelper.alertaErrorSimple(this,
                        getString(R.string.no_puedes_realizar_entrada),
                        getString(R.string.no_tienes_cupo_parqueadero),AlertDialogHelper.OnClickListener { dialog, view ->
                            //Limpiando la variable de la cedula
                            parqueaderoRegistroViewModel.isCedulaValidada.value = false
                            parqueaderoRegistroViewModel.sCedula.value = ""
                            dialog.dismiss()
                        },getString(R.string.btn_aceptar), false)
                }

                if (model.isPersona) {
                    // Only the last path segment is stored as the photo name. For a value ending
                    // in "/fotos/abc.jpg" the Foto gets "abc.jpg", while Glide still loads the
                    // full value.
                    var nombre = model.fotoPersona.split("/")

                    parqueaderoRegistroViewModel.fotoPersona.value = Foto(false,nombre[nombre.size-1])
                    cargado = true
                    Glide.with(this)
                        .load(model.fotoPersona)
                        .placeholder(Utilidad.Strings.onCargarCirularProgress(this))
                        .error(R.drawable.logo)
                        .override(50,50)
                        .dontAnimate()
                        .circleCrop()
                        .into(binding.idImagenViewFotoConductor)

                    Log.v("FOTO", nombre.toString())
                    // Selects the spinner position whose Model id equals the returned person type.
                    // This relies on observerTipoPersona having already filled the list; with an
                    // empty list nothing is selected.
                    if (listTipoPersona.size > 0) {
                        for ((i,itemTipoPersonas) in listTipoPersona.withIndex()) {
                            Log.v(RegistroFragment.TAG, "Tipo Personas  Cargar ${model.idTipoPersona.equals(itemTipoPersonas.id)}")
                            if(model.idTipoPersona.equals(itemTipoPersonas.id)){
                                Log.v(RegistroFragment.TAG," selection $i")
                                binding.idSpinnerTipoPersona2.select(i)
                            }
                        }
                    }
                } else {
                    // For someone who is not a registered person, the driver photo is replaced
                    // with a fresh Foto, dropping any earlier one.
                    parqueaderoRegistroViewModel.fotoPersona.value = Foto()
                }
            }

            // With exactly one registered vehicle, the user is offered an autofill. The loading
            // code runs only when the dialog button is pressed, after onDataValidarCedula below
            // has already run.
            if (model.isPersona && model.cantidadVehiculos == 1) {
                AlertDialogHelper.alertaErrorSimple(this, getString(R.string.tienes_un_vehiculo_registrado),
                        getString(R.string.deseas_cargar_los_campos_auto),
                        AlertDialogHelper.OnClickListener { dialog, view ->
                            parqueaderoRegistroViewModel.onCargarVehiculo(model.vehiculos[0] as PojoVehiculos)

                            Log.v("MARCAS",listMarcasVehiculo.size.toString())
                            // Unlike the registered-vehicles spinner handler, this loop matches
                            // brands by id, comparing Model id with idMarcaVehiculo. It also
                            // writes idMarcaVehiculo directly alongside the spinner selection.
                            var i = 0
                            listMarcasVehiculo.forEach {
                                Log.v("MARCAS","${it.id} - ${(model.vehiculos[0] as PojoVehiculos).idMarcaVehiculo} = ${it.id == (model.vehiculos[0] as PojoVehiculos).idMarcaVehiculo}")

                                if (it.id == (model.vehiculos[0] as PojoVehiculos).idMarcaVehiculo){
                                    parqueaderoRegistroViewModel.idMarcaVehiculo.value = it.id
                                    binding.idSpinerMarcaVehiculo2.select(i)
                                }
                                i++
                            }
                            dialog.dismiss()
                        },getString(R.string.btn_aceptar), true)
            }

            // Reached on every non-error response whatever the dialogs above show, because those
            // dialogs do not block and their buttons act later.
            parqueaderoRegistroViewModel.onDataValidarCedula(model)
        }
    }

    override fun onResponseConsultarPlaca(
        error: Boolean,
        responseJson: ResponseJson
    ) {
        // An "error" status only produces the error toast; otherwise statusCode decides the
        // outcome.
        if (responseJson.sStatus == "error") {
            ToastCustom.crear(this,responseJson.statusMessage,ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        } else {
            when(responseJson.statusCode) {
                // 200 fills cédula, name and the vPersona flag from the parsed person, then
                // selects the matching person type position, as in the cédula path.
                200 -> {
                    ToastCustom.crear(this,responseJson.statusMessage,ToastCustom.GRAVITY_BOTTOM, ToastCustom.OK)
                    val gson = Gson()
                    val model: PojoPersonaValidar = gson.fromJson<PojoPersonaValidar>(responseJson.data.asJsonObject, object : TypeToken<PojoPersonaValidar>() {}.type)
                    // toString turns the parsed cédula into the text value the form field holds.
                    parqueaderoRegistroViewModel.sCedula.value = model.cedula.toString()
                    parqueaderoRegistroViewModel.sNombrePersona.value = model.nombrePersona
                    parqueaderoRegistroViewModel.vPersona.value = true
                    if (listTipoPersona.size > 0) {
                        for ((i,itemTipoPersonas) in listTipoPersona.withIndex()) {
                            Log.v(RegistroFragment.TAG, "Tipo Personas  Cargar ${model.idTipoPersona.equals(itemTipoPersonas.id)}")
                            if(model.idTipoPersona.equals(itemTipoPersonas.id)){
                                Log.v(RegistroFragment.TAG," selection $i")
                                binding.idSpinnerTipoPersona2.select(i)
                            }
                        }
                    }
                }


                // 203 shows the message as a success toast without touching the form. Any other
                // code shows it as an error.
                203 -> ToastCustom.crear(this,responseJson.statusMessage,ToastCustom.GRAVITY_BOTTOM, ToastCustom.OK)
                else -> ToastCustom.crear(this,responseJson.statusMessage,ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
            }
        }
    }

    override fun onClickTomarFotoVehiculo(
        view: View,
        fecha: String
    ) {
        // The photo is allowed only while the current count is below the limit. With the limit at
        // 5, counts 0 to 4 open the camera and 5 shows the alert.
        if (nFotosAnexo > parqueaderoRegistroViewModel.datalistFotoVehiculos.value!!.size) {
            // The tag lets the callback ignore a result when another capture has changed fototag
            // since this one started. Clearing the tag after use also ignores any repeated
            // delivery.
            fototag = "Vehiculos"
            // A new TomarFoto is created for each capture and replaces the previous instance held
            // in tomaFoto.
            tomaFoto = TomarFoto(this)
            tomaFoto.lanzarIntentX(object : TomarFoto.TomarFotoCallBack<Foto> {
                override fun onResponse(foto: Foto) {
                    ToastCustom.crear(this@ParqueaderoRegistroActivity,StringsUtil.msj_FotoAgregada,ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    if (fototag == "Vehiculos") {
                        fototag = ""
                        Log.v("FOTOS", foto.toString())
                        ToastCustom.crear(this@ParqueaderoRegistroActivity,StringsUtil.msj_FotoAgregada,ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                        parqueaderoRegistroViewModel.addFotoVehiculo(foto)
                    }
                }

                override fun onCancelar() {

                }
            })
        } else {
            AlertDialogHelper.alertaError(this,getString(R.string.se_alcanzo_el_numero_de_fotos))
        }
    }

    override fun onClickTomarFotoPersona(
        view: View,
        fechaActual: String
    ) {
        // The driver capture shares fototag with the vehicle capture. Starting it makes a pending
        // vehicle callback fail its "Vehiculos" check.
        fototag = "Conductor"
        tomaFoto = TomarFoto(this)
        tomaFoto.lanzarIntentX(object: TomarFoto.TomarFotoCallBack<Foto> {
            override fun onResponse(foto: Foto) {
                if (fototag == "Conductor") {
                    Log.v("FOTOS", foto.toString())
                    ToastCustom.crear(this@ParqueaderoRegistroActivity,StringsUtil.msj_FotoAgregada,ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    // Storing the photo here is what lets onResponseRegistroVehiculo include it in
                    // the upload. The Glide call only draws a 50-pixel circular preview.
                    parqueaderoRegistroViewModel.fotoPersona.value = foto
                    Glide.with(this@ParqueaderoRegistroActivity)
                        .load(foto.fArchivo)
                        .placeholder(Utilidad.Strings.onCargarCirularProgress(this@ParqueaderoRegistroActivity))
                        .error(R.drawable.logo)
                        .override(50,50)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(binding.idImagenViewFotoConductor)
                }
            }

            override fun onCancelar() {}
        })
    }

    /**
     * The view model supplies the names of the missing required fields, and they are shown
     * together in one dialog.
     */
    override fun onMostrarNotificacionCamposOblogatorios(campos: MutableList<String>) {
        AlertDialogHelper.alertaCamposObligatorios(this, campos)
    }

    /**
     * Rebuilds the registered-vehicles spinner, using each position as the Model id and "marca -
     * placa" as the label. A first vehicle with marca "X" and placa "Y" becomes id 0 with label "X
     * - Y".
     */
    override fun onRefrescarVehiculos(list: MutableList<PojoVehiculos>) {
        binding.idSpinerVehiculosRegistrados2.clear()
        this.listVehiculos.clear()
        list.forEachIndexed { i,it ->
            val model = Model(i,it.marca + " - "+it.placa)
            this.listVehiculos.add(model)
        }
        Log.v("Vehiculos",list.toString())
        binding.idSpinerVehiculosRegistrados2.setItems(this.listVehiculos)
        binding.idSpinerVehiculosRegistrados2.setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * The view model outlives rotations, so skipping the reset during a configuration change keeps
     * entered data on screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The form is also reset when the activity is destroyed by other paths than a configuration
        // change, such as the system closing it.
        if (!isChangingConfigurations) {
            parqueaderoRegistroViewModel.onRestartFormulario()
        }
    }
}
