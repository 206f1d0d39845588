/*
 * Screen for filling in one minuta entry: it binds its layout to MinutaAnotacionViewModel and
 * observes that model's LiveData to fill three dropdowns, a photo list, a site label and a loading
 * dialog. Dropdown picks, the date, the signature and new photos are written back into the view
 * model's fields. As the repository listener, the activity receives calls for step changes,
 * signature and photo capture, date editing, required-field errors and the save response. On a
 * save response it hands the pending photos and signature to ServiceFotos as JSON, clears the form
 * and leads to the main menu. onCreate sets the binding first, then the toolbar, the listeners and
 * the observers; the users observer is attached only after the logged-in user has arrived.
 */
package com.fenroren.seifmodulos.modulos.minuta.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuhart.stepview.StepView
import com.fenroren.seifmodulos.App.UI.Foto.PojoGalery
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize
import com.fenroren.seifmodulos.App.Util.Loader
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.AlertDialogMensajes
import com.fenroren.seifmodulos.components.Calendario
import com.fenroren.seifmodulos.components.Firma
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.components.bateria
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityMinutaAnotacionBinding
import com.fenroren.seifmodulos.modulos.minuta.ActivityMinuta
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import com.fenroren.seifmodulos.modulos.minuta.adapter.AdapterFotoMinutaLectura
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.File
import java.util.Locale

/**
 * Besides being the screen, it serves as the photo adapter's callback (mostrarFoto) and as the
 * repository listener whose methods the view model invokes.
 */
class ActivityMinutaAnotacion : AppCompatActivity(),
    AdapterFotoMinutaLectura.CallbackAdapterFoto,
    MinutaAnotacionRepository.Listener {
    /**
     * Koin supplies this view model lazily; the data binding and every observer below share this
     * one instance.
     */
    private val minutaModel: MinutaAnotacionViewModel by viewModel()
    /**
     * An alias for this, so the anonymous listener objects can reach getString through context.
     */
    val context: ActivityMinutaAnotacion = this
    var isDescargaInicial = true
    lateinit var loader: Loader
    lateinit var preferences: Preferences
    lateinit var snackBarCustomize: SnackBarCustomize
    /**
     * Checked and reset in onActivityResult; while true, any activity result adds the file at
     * Directorio_Galeria plus NombreFoto to galeryModelArrayList if that file exists.
     */
    var TomaFotografia = false
    /**
     * Gallery entries collected by onActivityResult, one per existing photo file found there.
     */
    val galeryModelArrayList = ArrayList<PojoGalery>()
    lateinit var contentUri: Uri
    lateinit var fotoFile: File
    var NombreFoto: String = ""

    companion object {
        /**
         * The gallery path is built by plain string concatenation with NombreFoto, so no separator
         * is inserted between the two.
         */
        val Directorio_Galeria = Utilidad.Strings.DIR_APP
        /**
         * Set by observerUsuario and read by observerUsuarios; reading it before the first
         * assignment throws UninitializedPropertyAccessException.
         */
        lateinit var usuario: EntidadLogin

        //---------------------------------------------------
        lateinit var administradorGps: gps
        /**
         * These live in the companion, so they are shared by all instances and reassigned each
         * time an instance runs onInit.
         */
        lateinit var classbateria: bateria
        /**
         * A snapshot of the battery info taken once in onInit; nothing here refreshes it
         * afterwards.
         */
        lateinit var bateria: HashMap<String, Any>
        //---------------------------------------------------
    }

    //---------------------------------------------------
    var listPuestos: MutableList<Model> = ArrayList()

    //---------------------------------------------------
    var listUsuarios: MutableList<Model> = ArrayList()

    //---------------------------------------------------
    var listAsuntos: MutableList<Model> = ArrayList()

    //---------------------------------------------------
    @Suppress(
        "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
    /**
     * On each user emission it stores the user statically, attaches observerUsuarios (LiveData
     * ignores a repeat observe of the same observer with the same owner, so later emissions do not
     * stack it), and then copies the configured site id into idSede.
     */
    private val observerUsuario = object : androidx.lifecycle.Observer<EntidadLogin> {
        override fun onChanged(t: EntidadLogin) {
            ActivityMinutaAnotacion.usuario = t
            minutaModel.listUsuarios.observe(this@ActivityMinutaAnotacion, observerUsuarios)
            //------------------------------------------------------------------
            val aSedeConfigurada = preferences.obtenerValor(
                "idSede", "Configuracion", "Int"
            ) as Int
            if (aSedeConfigurada != 0) {
                minutaModel.idSede.value = preferences.obtenerValor(
                    "idSede", "Configuracion", "Int"
                ) as Int
            }
            minutaModel.idSede.value = preferences.obtenerValor(
                "idSede", "Configuracion", "Int"
            ) as Int
        }
    }

    //---------------------------------------------------
    @Suppress(
        "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
    /**
     * Each emission rebuilds the layout manager and a fresh AdapterFotos over the whole list. The
     * list is never patched in place, so the scroll position starts over.
     */
    private val observerFotografias = object : androidx.lifecycle.Observer<List<Foto>> {
        override fun onChanged(t: List<Foto>) {
            findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).setHasFixedSize(false)
            findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).isVerticalScrollBarEnabled =
                false
            // With nested scrolling off, the list does not scroll on its own inside the enclosing
            // layout.
            findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).isNestedScrollingEnabled =
                false
            val layoutManager = LinearLayoutManager(this@ActivityMinutaAnotacion)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).layoutManager =
                layoutManager
            val adapterFotos = AdapterFotos(t)
            findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).adapter = adapterFotos
        }
    }

    //---------------------------------------------------
    @Suppress(
        "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
    /**
     * Every site in the list overwrites sSede, so the last one wins. For example, sites [A, B]
     * give "B >", and an empty list leaves sSede unchanged.
     */
    private val obserVerSedeConfigurada = object : androidx.lifecycle.Observer<List<EntidadSedes>> {
        override fun onChanged(t: List<EntidadSedes>) {
            for (i in t) {
                minutaModel.sSede.value = i.sNombre + " >"
            }
        }
    }
    //---------------------------------------------------

    //---------------------------------------------------
    @Suppress(
        "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
    /**
     * Drives the loader dialog from the view model's loader flag. loader is assigned in onCreate
     * before onInit attaches this observer.
     */
    val observerLoader = object : androidx.lifecycle.Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            if (t) {
                loader.mostrarDialog()
            } else {
                loader.ocultarDialog()
            }
        }
    }

    //---------------------------------------------------
    @Suppress(
        "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
    /**
     * Rebuilds the position dropdown. The spinner is cleared before setItems so entries from a
     * previous emission do not remain. Unlike the users spinner, nothing is preselected.
     */
    val observerPuestos = object : androidx.lifecycle.Observer<List<EntidadPuestos>> {
        override fun onChanged(t: List<EntidadPuestos>) {
            this@ActivityMinutaAnotacion.listPuestos.clear()
            for (puesto in t) {
                val model = Model(
                    id = puesto.id,
                    value = puesto.sNombre
                )
                this@ActivityMinutaAnotacion.listPuestos.add(model)
            }
            findViewById<Spinner>(R.id.idSpinnerPuesto).clear()
            findViewById<Spinner>(R.id.idSpinnerPuesto).setItems(this@ActivityMinutaAnotacion.listPuestos)
            findViewById<Spinner>(R.id.idSpinnerPuesto).expandTint = R.color.jrspinner_color_default
        }
    }

    //---------------------------------------------------
    @Suppress(
        "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
    /**
     * Models are added in the same order as t, so the loop index i is also the spinner position
     * passed to select.
     */
    val observerUsuarios = object : androidx.lifecycle.Observer<List<EntidadUsuarios>> {
        override fun onChanged(t: List<EntidadUsuarios>) {
            this@ActivityMinutaAnotacion.listUsuarios.clear()
            var index = 0
            // The preselected index stays 0 when the logged-in user is not in the list. usuario is
            // lateinit, so this observer is registered by observerUsuario once it has set it.
            for ((i, usuario) in t.withIndex()) {
                val model = Model(
                    id = usuario.id,
                    value = usuario.sNombre
                )
                this@ActivityMinutaAnotacion.listUsuarios.add(model)
                //-----------------------------------------------------------
                if (ActivityMinutaAnotacion.usuario.idUser == usuario.id) {
                    index = i
                }
                //-----------------------------------------------------------
            }
            findViewById<Spinner>(R.id.idSpinnerUsuario).clear()
            findViewById<Spinner>(R.id.idSpinnerUsuario).setItems(this@ActivityMinutaAnotacion.listUsuarios)
            findViewById<Spinner>(R.id.idSpinnerUsuario).expandTint = R.color.jrspinner_color_default
            findViewById<Spinner>(R.id.idSpinnerUsuario).select(index)
        }
    }
    //---------------------------------------------------

    //---------------------------------------------------
    @Suppress(
        "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
    /**
     * Rebuilds the subject dropdown in the same clear-then-fill way as the position dropdown, with
     * no preselection.
     */
    val observerAsuntos = object : androidx.lifecycle.Observer<List<EntidadMinutaAsuntos>> {
        override fun onChanged(t: List<EntidadMinutaAsuntos>) {
            this@ActivityMinutaAnotacion.listAsuntos.clear()
            for (asunto in t) {
                val model = Model(
                    id = asunto.id,
                    value = asunto.sNombre
                )
                this@ActivityMinutaAnotacion.listAsuntos.add(model)
            }
            findViewById<Spinner>(R.id.idSpinnerAsunto).clear()
            findViewById<Spinner>(R.id.idSpinnerAsunto).setItems(this@ActivityMinutaAnotacion.listAsuntos)
            findViewById<Spinner>(R.id.idSpinnerAsunto).expandTint =
                R.color.jrspinner_color_default
        }
    }
    //---------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding inflation below replaces this content view, so every later findViewById
        // resolves against the views bound to the view model.
        setContentView(R.layout.activity_minuta_anotacion)
        //--------------------------------------------
        val binding = DataBindingUtil.setContentView<ActivityMinutaAnotacionBinding>(
            this,
            R.layout.activity_minuta_anotacion
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update when the
        // view model changes.
        binding.lifecycleOwner = this
        binding.viewmodel = minutaModel
        //--------------------------------------------

        snackBarCustomize = SnackBarCustomize(
            this,
            this,
            findViewById(android.R.id.content)
        )
        // The loader must exist before onInit attaches observerLoader, since an immediate emission
        // would call it.
        loader = Loader(this)
        //--------------------------------------------
        preferences = Preferences(this)
        //--------------------------------------------
        configToolbar()
        // configToolbar runs before these two because it needs the content view already set, so
        // that it can find R.id.toolbar. Listeners are attached before the observers start
        // delivering data.
        onEvent()
        onInit()
    }

    //----------------------------------------------------------------------------------------------
    // Asignacion de Observadores,  Suscripciones y inicializaciones  de componentes..
    //----------------------------------------------------------------------------------------------
    private fun onInit() {
        //----------------------------------------------------------------------------------------------
        minutaModel.listSedeConfigurada.observe(this@ActivityMinutaAnotacion, obserVerSedeConfigurada)
        minutaModel.loader.observe(this@ActivityMinutaAnotacion, observerLoader)
        // The users list is not observed here. observerUsuario attaches it once the logged-in user
        // is known, which keeps usuario initialized for that observer.
        minutaModel.usuario.observe(this@ActivityMinutaAnotacion, observerUsuario)
        minutaModel.listAsuntos.observe(this@ActivityMinutaAnotacion, observerAsuntos)
        minutaModel.listPuestos.observe(this@ActivityMinutaAnotacion, observerPuestos)
        //------------------------------------------------
        minutaModel.listFotografias.observe(this@ActivityMinutaAnotacion, observerFotografias)
        //------------------------------------------------
        minutaModel.setListener(this)
        //------------------------------------------------
        findViewById<StepView>(R.id.idSVSeccion).stepsNumber = 2
        //----------------------------------------------------------------------------------------------
        //----------------------------------------------------------------------------------------------
        administradorGps = gps(
            this@ActivityMinutaAnotacion,
            intervaloActualizacion = 0,
            modoVista = true,
            view = findViewById(android.R.id.content),
            activity = this
        )
        //---------------------------------------------
        classbateria = bateria(this@ActivityMinutaAnotacion)
        // Reads the battery state once at startup and keeps it in the static map.
        bateria = classbateria.obtenerInfoBateria()
        //---------------------------------------------
        //----------------------------------------------------------------------------------------------
        //----------------------------------------------------------------------------------------------
    }

    //----------------------------------------------------------------------------------------------
    // Eventos...
    //----------------------------------------------------------------------------------------------
    private fun onEvent() {

        // The date field's end icon starts speech recognition. It first clears the field, and the
        // spoken text comes back through onActivityResult under REQ_CODE_SPEECH_INPUT.
        findViewById<TextInputLayout>(R.id.idTextInputFecha).setEndIconOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<TextInputEditText>(R.id.idEditTxtFecha).setText("")
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // Locale.toString yields a form such as "es_MX", which is passed as the
                // recognition language.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toString())
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_input_description))
                try {
                    // If no app can handle speech recognition, ActivityNotFoundException is caught
                    // and a short toast reports it.
                    startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        applicationContext,
                        getString( R.string.speech_not_supported ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        //-------------------------------------------------------------------------------
        findViewById<Spinner>(R.id.idSpinnerPuesto).onItemClickListener =
            object : Spinner.OnItemClickListener {
                @Suppress("RedundantOverride")
                override fun onItemClick(position: Int, model: Model) {
                    // A tap is the only place shown where the chosen position id reaches the view
                    // model. The toast text is msg_select followed directly by the item's value.
                    minutaModel.idPuesto.value = model.id
                    ToastCustom.crear(
                        this@ActivityMinutaAnotacion,
                        "${this@ActivityMinutaAnotacion.context.getString(R.string.msg_select)}${model.value}",
                        ToastCustom.GRAVITY_BOTTOM,
                        ToastCustom.INFO
                    )
                }
            }
        //-------------------------------------------------------------------------------
        findViewById<Spinner>(R.id.idSpinnerUsuario).onItemClickListener =
            object : Spinner.OnItemClickListener {
                @Suppress("RedundantOverride")
                override fun onItemClick(position: Int, model: Model) {
                    // The picked user id goes to idUsuario. The preselection made by
                    // observerUsuarios goes through select, not through this click listener.
                    minutaModel.idUsuario.value = model.id
                    ToastCustom.crear(
                        this@ActivityMinutaAnotacion,
                        "${this@ActivityMinutaAnotacion.context.getString(R.string.msg_select)}${model.value}",
                        ToastCustom.GRAVITY_BOTTOM,
                        ToastCustom.INFO
                    )
                }
            }
        //-------------------------------------------------------------------------------
        findViewById<Spinner>(R.id.idSpinnerAsunto).onItemClickListener =
            object : Spinner.OnItemClickListener {
                @Suppress("RedundantOverride")
                override fun onItemClick(position: Int, model: Model) {
                    // Stores the picked subject id and confirms it with the same msg_select toast.
                    minutaModel.idAsunto.value = model.id
                    ToastCustom.crear(
                        this@ActivityMinutaAnotacion,
                        "${this@ActivityMinutaAnotacion.context.getString(R.string.msg_select)}${model.value}",
                        ToastCustom.GRAVITY_BOTTOM,
                        ToastCustom.INFO
                    )
                }
            }
        //-------------------------------------------------------------------------------

    }

    private fun configToolbar() {
        //configuracion del toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        // The up arrow shown here reports its click as android.R.id.home, which
        // onOptionsItemSelected routes to the back confirmation.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)  //--> para que pueda retornar
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // The photo check below runs for every request code; only the speech branch tests
        // requestCode.
        super.onActivityResult(requestCode, resultCode, intent)
        if (TomaFotografia) {
            if (File("$Directorio_Galeria$NombreFoto").exists()) {
                galeryModelArrayList.add(
                    PojoGalery(
                        "$Directorio_Galeria$NombreFoto",
                        fotoFile,
                        contentUri,
                        0,
                        NombreFoto
                    )
                )
            }
            // Reset so that a later, unrelated result does not add the same photo again.
            TomaFotografia = false
        }
        try {
            if (requestCode == REQ_CODE_SPEECH_INPUT) {
                // The text is read only for a successful result with a non-null intent whose
                // toString equals the literal shown.
                if (resultCode == RESULT_OK && null != intent && intent.toString() =="Intent { (has extras) }") {
                    val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Puts the first recognized alternative into the date field; the recognizer
                    // orders its results by confidence.
                    findViewById<TextInputEditText>(R.id.idEditTxtFecha).setText(result?.get(0))
                }
            }
        }catch (e: NullPointerException){
            // A NullPointerException in this block is logged and swallowed, leaving the field as
            // it was.
            Log.e("your app", e.toString())
        }

    }

    //-------------------------------------------------------------------------
    override fun mostrarFoto(foto: String) {
        // Called by AdapterFotoMinutaLectura with a photo path or URL. It shows the image in a
        // dialog, with a progress placeholder while loading and the logo on failure.
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.item_foto, null)
        builder.setView(view)
        val image = view.findViewById<ImageView>(R.id.idImageViewImagen)
        //-----------------------------------------------------
        Glide
            .with(this)
            .load(foto)
            .placeholder(Utilidad.Strings.onCargarCirularProgress(this))
            .error(R.drawable.logo)
            .centerCrop()
            .dontAnimate()
            .into(image);
        //-----------------------------------------------------
        builder.create()
        // show builds and displays the dialog from the builder.
        builder.show()
    }

    override fun onBackPressed() {
        // Back never finishes this screen directly. It goes through a confirmation helper that is
        // given ActivityMinuta's qualified name.
        AlertDialogHelper.alertaIrAtras(this, ActivityMinuta::class.qualifiedName!!)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow goes through the same confirmation as the hardware back
                // button.
                onBackPressed();
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //------------------------------------------------------------------------------------------------
    // implements interface...
    //------------------------------------------------------------------------------------------------
    override fun onSiguientePaso() {
        // onInit set the StepView to two steps. This marks progress done and moves to index 1, the
        // second and final step, with animation.
        findViewById<StepView>(R.id.idSVSeccion).done(true)
        findViewById<StepView>(R.id.idSVSeccion).go(1, true)
        findViewById<StepView>(R.id.idSVSeccion).isSelected = true
    }

    /**
     * Opens signature capture. The resulting Foto is stored in oFirma, vFirma is raised, and the
     * image is shown. oFirma is assigned just before the !! read, so that read has a value.
     */
    override fun onCargarFirma() {
        Firma(
            context = this@ActivityMinutaAnotacion,
            callback = object : Firma.Callback<Foto> {
                override fun onResponse(response: Foto) {
                    minutaModel.oFirma.value = response
                    minutaModel.vFirma.value = true
                    //--------------------------------------------------------------------------------------
                    Glide
                        .with(this@ActivityMinutaAnotacion)
                        .load(minutaModel.oFirma.value!!.fArchivo)
                        .placeholder(Utilidad.Strings.onCargarCirularProgress(this@ActivityMinutaAnotacion))
                        .error(R.drawable.logo)
                        .into(findViewById<ImageView>(R.id.idImageViewFirma))
                    //--------------------------------------------------------------------------------------
                }
            }
        )

    }

    //---------------------------------------------
    // tomar fotografias con la camara
    //---------------------------------------------
    lateinit var tomaFoto: TomarFoto
    override fun onClickTomarFotos() {
        // Creates a new TomarFoto per click. The captured photo comes back through
        // CallBackFotoGrafia, which hands it to the view model.
        tomaFoto = TomarFoto(this)
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }
    //---------------------------------------------
    // Listener
    //----------------------------------------------------------------------------
    // Se crea la notification erroes de formulario carmpos obligatorios
    override fun onCrearNotificacionCamposOblogatorios(labelError: List<String>) {
        //----------------------------------------------------------------------------
        AlertDialogHelper.alertaCamposObligatorios(this, labelError)
        //----------------------------------------------------------------------------
    }

    /**
     * Gathers pending uploads: every photo in listFotografias, plus the signature if its
     * tomaFotografia flag is set. Both LiveData values must be non-null, or the !! reads throw.
     * For example, two photos and a taken signature give three entries.
     */
    override fun onResponseRegistro( sTipo: ResponseJson ) {
        val objPendientes: MutableList<Any> = mutableListOf()

        if ( minutaModel.listFotografias.value!!.size > 0 ){
            objPendientes.addAll( minutaModel.listFotografias.value!! )
        }

        if ( minutaModel.oFirma.value!!.tomaFotografia ){
            objPendientes.add(minutaModel.oFirma.value!!)
        }
        if (objPendientes.size > 0) {
            //-----------------------------------------------------------------
            //Crear Services para el envio de fotos por background
            //-----------------------------------------------------------------
            val fotosService = Intent(this, ServiceFotos::class.java)
            // agregamos los extras
            val bundle = Bundle()
            val tipo = "bitmap"
            // All entries are Foto objects, so they serialize as one List<Foto>. The service
            // receives them as JSON in the fileUri extra.
            val gson =
                Gson().toJson(objPendientes, object : TypeToken<List<Foto>>() {}.type)
            bundle.apply {
                // The upload is tied to this report's offline row and tagged with the minuta form
                // constant.
                putString("idRegistro", minutaModel.minutaRepository.offline.idOffline.toString())
                putString("tipo", tipo)
                putString("Formulario", EntidadVisitasOffline.OFF_Minuta)
                putString("fileUri", gson)
            }
            fotosService.putExtras(bundle)
            // The upload runs in ServiceFotos in the background; this screen does not wait for it.
            startService(fotosService)
            //----------------------------------------------------------------------
        }
        // The form is cleared after the pending list has been serialized, and whatever the status
        // is.
        minutaModel.onLimpiarCampos()
        // For the "error" status, the fixed pending-items message is shown instead of the server's
        // message. Both branches go to the main menu with logout "false" and close this screen
        // when the dialog closes.
        if (sTipo.sStatus == "error") {
            AlertDialogMensajes(
                this@ActivityMinutaAnotacion,
                StringsUtil.msj_Pendientes,
                AlertDialogMensajes.ALERT_ERROR,
                object : AlertDialogMensajes.Callback {
                    override fun onClickCerrar() {
                        val mIntent = Intent(this@ActivityMinutaAnotacion, ActivityMainMenu::class.java)
                        mIntent.putExtra("logout", "false")
                        startActivity(mIntent)
                        finish()
                    }
                })
        } else {
            AlertDialogMensajes(
                this@ActivityMinutaAnotacion,
                sTipo.statusMessage,
                AlertDialogMensajes.ALERT_OK,
                object : AlertDialogMensajes.Callback {
                    override fun onClickCerrar() {
                        //------------------------------------------------------------
                        val mIntent = Intent(this@ActivityMinutaAnotacion, ActivityMainMenu::class.java)
                        mIntent.putExtra("logout", "false")
                        startActivity(mIntent)
                        finish()
                        //------------------------------------------------------------
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model run its own teardown once the activity is destroyed.
        minutaModel.onFinish()
    }
    //-----------------------------------------------------------------------
    private val REQ_CODE_SPEECH_INPUT = 1
    //-----------------------------------------------------------------------

    val CallBackFotoGrafia = object : TomarFoto.TomarFotoCallBack<Foto> {
        // Confirms the capture with a toast and passes the photo to the view model's
        // onAgregarFoto. Cancelling the capture does nothing.
        @Suppress("ConstantConditionIf")
        override fun onResponse(response: Foto) {
            //------------------------------------------------
            ToastCustom.crear(
                this@ActivityMinutaAnotacion,
                StringsUtil.msj_FotoAgregada,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
            //------------------------------------------------
            minutaModel.onAgregarFoto(foto = response)
            //-----------------------------------------------------------
        }

        override fun onCancelar() {}
    }

    //---------------------------------------------
    // Crea notificacion para seleccion de fecha
    //----------------------------------------------------
    override fun onClickEditarFecha() {
        // Opens a date and time picker. An empty sFecha or sTiempo keeps the previous value. For
        // example, a picked date with no time updates only sFecha.
        Calendario(
            this@ActivityMinutaAnotacion,
            callback = object : Calendario.Callback<Calendario.Fecha> {
                //------------------------------------------------------------------------------------
                override fun onResponse(response: Calendario.Fecha) {
                    when {
                        response.sFecha != "" -> {
                            minutaModel.sFecha.value = response.sFecha
                        }
                    }
                    when {
                        response.sTiempo != "" -> {
                            minutaModel.sHora.value = response.sTiempo
                        }
                    }
                }
            },
            isPickerTime = true
        )
    }
    //----------------------------------------------------
}
