/*
 * Drives the parking entry registration screen. It binds a Koin-provided ViewModel, fills several
 * custom spinners from LiveData lists, and writes the user's spinner choices back into that
 * ViewModel. The fragment is also the repository's notification listener, so ID validation
 * results, registration results, vehicle refreshes and photo requests come back through its
 * interface overrides. Setup must run in order: onCreateView binds the layout and registers the
 * listener, then onViewCreated attaches observers before click listeners. The list fields, the
 * cargado flag and Fototag are shared between observers and callbacks to keep spinner positions,
 * photo reloads and capture results in step.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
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
import com.fenroren.seifmodulos.databinding.FragmentRegistroBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoPersonaValidar
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad.Strings
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements NotificacionRepository so the ViewModel can call back into the view for dialogs,
 * photo capture and spinner refreshes.
 */
class RegistroFragment : Fragment(), ParqueaderoRegistroRepository.NotificacionRepository {

    /**
     * Resolved lazily by Koin on first access, which happens in onCreateView when the ViewModel is
     * set on the binding.
     */
    private val parquederoRegistroViewModel: ParqueaderoRegistroViewModel by viewModel()
    private lateinit var binding: FragmentRegistroBinding
    /**
     * Each list holds the same items, in the same order, as one spinner, so an index into the list
     * is the position passed to Spinner.select().
     */
    var listTipoPersona: MutableList<Model> = ArrayList()
    var listTipoVehiculo: MutableList<Model> = ArrayList()
    var listMarcasVehiculo: MutableList<Model> = ArrayList()
    var listVehiculos: MutableList<Model> = ArrayList()
    /**
     * Refers to this fragment and is handed to the ViewModel in onCreateView.
     */
    val listener: ParqueaderoRegistroRepository.NotificacionRepository = this@RegistroFragment
    lateinit var cn: Context
    /**
     * Created in onInit before observerLoader is attached, because LiveData may deliver its
     * current value as soon as observe() is called.
     */
    lateinit var loader: Loader
    // Set when the person photo was already loaded from the validation response, so the observer skips one reload
    private var cargado: Boolean = false


    /**
     * Replaced with a new adapter on every photo list emission.
     */
    lateinit var adapterFotos: AdapterFotos
    /**
     * A new instance is built for each capture request.
     */
    lateinit var tomaFoto: TomarFoto
    lateinit var preferences: Preferences

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false; the fragment's returned view is attached by the
        // framework.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_registro, container, false)
        binding.viewmodel = parquederoRegistroViewModel
        // Registers this fragment as the callback target each time a view is created.
        parquederoRegistroViewModel.initListener(listener)
        // Needed so that LiveData-backed binding expressions in the layout update while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before click listeners, so spinner lists can be populated before
        // any selection handler reads them.
        onInit()
        onEvents()
    }

    private fun onInit() {
        // Must exist before observerLoader can be called.
        loader = Loader(requireActivity())
        // Every observer is tied to viewLifecycleOwner. It runs only while the view exists, and
        // the requireView() calls inside the observers rely on that.
        parquederoRegistroViewModel.dataTipoPersona.observe(viewLifecycleOwner, observerTipoPersona)
        parquederoRegistroViewModel.dataTiposVehiculos.observe(viewLifecycleOwner, observerTiposVehiculo)
        parquederoRegistroViewModel.dataMarcasVehiculo.observe(viewLifecycleOwner, observerMarcasVehiculo)
        parquederoRegistroViewModel.sMensaje.observe(viewLifecycleOwner, observerMensaje)
        parquederoRegistroViewModel.loader.observe(viewLifecycleOwner, observerLoader)
        parquederoRegistroViewModel.idTipoVehiculo.observe(viewLifecycleOwner, observerSpinnerTipoVehiculo)
        parquederoRegistroViewModel.idTipoPersona.observe(viewLifecycleOwner, observerSpinnerTipoPersona)
        parquederoRegistroViewModel.dataVehiculos.observe(viewLifecycleOwner, observerVehiculos)
        parquederoRegistroViewModel.datalistFotoVehiculos.observe(viewLifecycleOwner, observerListFotos)
        parquederoRegistroViewModel.fotoPersona.observe(viewLifecycleOwner, observerFotoPersona)
    }

    /**
     * Shows the loading dialog on true and hides it on false.
     */
    val observerLoader = Observer<Boolean> { isloading ->
        if (isloading)
            loader.mostrarDialog()
        else
            loader.ocultarDialog()
    }
    /**
     * An empty string is ignored, so the ViewModel can clear its message without a toast
     * appearing.
     */
    val observerMensaje = Observer<String> { mensaje ->
        if (mensaje != "") {
            ToastCustom.crear(requireActivity(), mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
        }
    }
    private fun onEvents() {

        // Copies the chosen person type id into the ViewModel and confirms the choice with a
        // toast.
        requireView().findViewById<Spinner>(R.id.idSpinnerTipoPersona).setOnItemClickListener(
                object : Spinner.OnItemClickListener {
                    override fun onItemClick(position: Int, model: Model) {
                        parquederoRegistroViewModel.idTipoPersona.value = model.id
                        ToastCustom.crear(requireActivity(), getString(R.string.msg_select) + model.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    }
                }
        )
        requireView().findViewById<Spinner>(R.id.idSpinerTipoVehiculo).setOnItemClickListener(
                object : Spinner.OnItemClickListener {
                    override fun onItemClick(position: Int, model: Model) {
                        // Keeps the display name as well as the id, because the success dialog in
                        // onResponseRegistroEntrada formats nombreTipoVehiculo into its subtitle.
                        parquederoRegistroViewModel.idTipoVehiculo.value = model.id
                        parquederoRegistroViewModel.nombreTipoVehiculo.value = model.value
                        ToastCustom.crear(requireActivity(), getString(R.string.msg_select) + model.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    }
                }
        )

        requireView().findViewById<Spinner>(R.id.idSpinerMarcaVehiculo).setOnItemClickListener(
                object : Spinner.OnItemClickListener {
                    override fun onItemClick(position: Int, model: Model) {
                        // Copies the chosen brand id into the ViewModel.
                        parquederoRegistroViewModel.idMarcaVehiculo.value = model.id
                        ToastCustom.crear(requireActivity(), getString(R.string.msg_select) + model.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    }
                }
        )

        // Choosing a registered vehicle fills in the plate, the vehicle type and the brand from
        // that one spinner item.
        requireView().findViewById<Spinner>(R.id.idSpinerVehiculosRegistrados).setOnItemClickListener(
                object : Spinner.OnItemClickListener {
                    override fun onItemClick(position: Int, model: Model) {
                        var selection = 0
                        var spinner = requireView().findViewById<Spinner>(R.id.idSpinerTipoVehiculo)
                        // Registered vehicles are labelled "marca - placa"; the text after the
                        // last " - " is the plate and the text before it is matched against brand
                        // names.
                        var datas = listOf(model.value.substringBeforeLast(" - "), model.value.substringAfterLast(" - "))
                        // Example: "Ford - ABC123" gives brand "Ford" and plate "ABC123". If the
                        // label has no " - ", Kotlin returns the whole label from both substring
                        // calls, so the plate and the brand are both set to the full text.
                        parquederoRegistroViewModel.sPlaca.value = datas[1].trim()
                        val marca = datas[0].trim()
                        // The counter is incremented before the comparison, so select(selection -
                        // 1) is the zero-based position; a match on the third item gives selection
                        // 3 and select(2). No break is used, so if several items match, the last
                        // one stays selected.
                        for (match: Model in listTipoVehiculo) {
                            selection++
                            if (match.id == model.id) {
                                spinner.select(selection - 1)
                            }
                        }


                        selection = 0
                        spinner = requireView().findViewById<Spinner>(R.id.idSpinerMarcaVehiculo)
                        // Brands are compared by exact, case-sensitive text after trimming. A
                        // matching brand also sets idMarcaVehiculo directly, alongside moving the
                        // spinner.
                        for (match: Model in listMarcasVehiculo) {
                            selection++
                            Log.v("MARCAS", "${match.value} - $marca = ${match.value == marca}")
                            if (match.value == marca) {
                                parquederoRegistroViewModel.idMarcaVehiculo.value = match.id
                                spinner.select(selection - 1)
                            }
                        }

                        ToastCustom.crear(requireActivity(), getString(R.string.msg_select) + model.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    }
                }
        )

        // Both gaining and losing focus on the plate field are forwarded, and hasFocus tells the
        // ViewModel which one happened.
        val textPlacaFocus: TextInputEditText = requireView().findViewById<TextInputEditText>(R.id.idEditTextPlaca)
        textPlacaFocus.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            parquederoRegistroViewModel.onChangePlaca(hasFocus)

        })

    }

    /**
     * Rebuilds listTipoPersona from the entities in their original order so that spinner positions
     * match list indexes, then replaces the spinner items.
     */
    val observerTipoPersona: Observer<List<EntidadTipoPersonas>> = Observer<List<EntidadTipoPersonas>> { list: List<EntidadTipoPersonas> ->
        listTipoPersona.clear()
        for (persona: EntidadTipoPersonas in list) {
            var model = Model(persona.id, persona.sNombre)
            listTipoPersona.add(model)
        }
        requireView().findViewById<Spinner>(R.id.idSpinnerTipoPersona).setItems(listTipoPersona)
        requireView().findViewById<Spinner>(R.id.idSpinnerTipoPersona).setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Same rebuild as the person types, for the vehicle type spinner and listTipoVehiculo.
     */
    val observerTiposVehiculo: Observer<List<EntidadParqueaderoTipoVehiculos>> = Observer<List<EntidadParqueaderoTipoVehiculos>> { list: List<EntidadParqueaderoTipoVehiculos> ->
        listTipoVehiculo.clear()
        for (tipoVehiculo: EntidadParqueaderoTipoVehiculos in list) {
            var model = Model(tipoVehiculo.id, tipoVehiculo.sNombre)
            listTipoVehiculo.add(model)
        }
        requireView().findViewById<Spinner>(R.id.idSpinerTipoVehiculo).setItems(listTipoVehiculo)
        requireView().findViewById<Spinner>(R.id.idSpinerTipoVehiculo).setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Same rebuild for brands; the brand matching in the click handlers and in
     * onResponsevalidarCedula reads listMarcasVehiculo.
     */
    val observerMarcasVehiculo: Observer<List<EntidadMarcasVehiculo>> = Observer<List<EntidadMarcasVehiculo>> { list: List<EntidadMarcasVehiculo> ->
        listMarcasVehiculo.clear()
        for (marcaVehiculo: EntidadMarcasVehiculo in list) {
            var model = Model(marcaVehiculo.id, marcaVehiculo.sNombre)
            listMarcasVehiculo.add(model)
        }
        requireView().findViewById<Spinner>(R.id.idSpinerMarcaVehiculo).setItems(listMarcasVehiculo)
        requireView().findViewById<Spinner>(R.id.idSpinerMarcaVehiculo).setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Goes through the same path as a direct repository refresh.
     */
    val observerVehiculos: Observer<List<Model>> = Observer<List<Model>> { list: List<Model> ->
        onRefrescarVehiculos(list)
    }
    /**
     * An id of 0 clears the vehicle type spinner's display; any other id leaves the spinner as it
     * is.
     */
    val observerSpinnerTipoVehiculo = Observer<Int> { id ->
        if (id == 0)
            requireView().findViewById<Spinner>(R.id.idSpinerTipoVehiculo).clear()
    }

    /**
     * Same reset rule for the person type spinner: only 0 clears it.
     */
    val observerSpinnerTipoPersona = Observer<Int> { id ->
        Log.v("TIPOPERSONA", id.toString())
        if (id == 0)
            requireView().findViewById<Spinner>(R.id.idSpinnerTipoPersona).clear()
    }

    /**
     * Every emission sets a new layout manager and a new adapter built from the emitted list, so
     * the RecyclerView always shows exactly the latest list.
     */
    val observerListFotos = Observer<List<Foto>> { data ->
        Log.v("FOTOS", data.toString())
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).layoutManager = LinearLayoutManager(context)
        adapterFotos = AdapterFotos(data)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewFotografias).adapter = adapterFotos
        adapterFotos.notifyDataSetChanged()

    }

    /**
     * When cargado is true, this emission is not loaded: the flag is cleared instead, so exactly
     * one emission is skipped. Otherwise the file is loaded as a 50x50 circular thumbnail, with
     * the logo shown on error.
     */
    private val observerFotoPersona: Observer<Foto> = Observer { foto ->
        if (!cargado)
            Glide.with(requireContext())
                    .load(foto.fArchivo)
                    .placeholder(context?.let { Strings.onCargarCirularProgress(it) })
                    .error(R.drawable.logo)
                    .override(50, 50)
                    .dontAnimate()
                    .circleCrop()
                    .into(requireView().findViewById(R.id.idImagenViewFotoPersona))
        else
            cargado = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Clears the spinner and the backing list before refilling both, so a repeated refresh does
     * not duplicate vehicles.
     */
    override fun onRefrescarVehiculos(list: List<Model>) {
        requireView().findViewById<Spinner>(R.id.idSpinerVehiculosRegistrados).clear()
        listVehiculos.clear()
        Log.v("Vehiculos", list.toString())
        listVehiculos.addAll(list)
        requireView().findViewById<Spinner>(R.id.idSpinerVehiculosRegistrados).setItems(listVehiculos)
        requireView().findViewById<Spinner>(R.id.idSpinerVehiculosRegistrados).setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Shows the names of the mandatory fields that the ViewModel reported as missing.
     */
    override fun onCrearNotificacionCamposOblogatorios(campos: List<String>) {
        AlertDialogHelper.alertaCamposObligatorios(requireActivity(), campos)
    }

    /**
     * Records which capture is pending. Each capture callback acts only if the tag still matches
     * its own kind, then resets the tag to "", so one result is applied at most once and a result
     * left over from an earlier request of the other kind is dropped.
     */
    var Fototag = ""
    override fun onClickTomarFotoVehiculo(view: View, fecha: String) {

        Fototag = "Vehiculos"
        tomaFoto = TomarFoto(requireContext())

        tomaFoto.lanzarIntentX(object : TomarFoto.TomarFotoCallBack<Foto> {
            override fun onResponse(foto: Foto) {
                if (Fototag == "Vehiculos") {
                    Fototag = ""
                    Log.v("FOTOS", foto.toString())
                    ToastCustom.crear(requireActivity(), StringsUtil.msj_FotoAgregada, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    // Passes the captured photo to the ViewModel rather than adding it to the
                    // adapter here.
                    parquederoRegistroViewModel.addFotoVehiculo(foto)
                }
            }

            override fun onCancelar() {

            }
        })
    }

    override fun onClickTomarFotoPersona(view: View, fecha: String) {
        Fototag = "Persona"
        tomaFoto = TomarFoto(requireContext())

        tomaFoto.lanzarIntentX(object : TomarFoto.TomarFotoCallBack<Foto> {
            override fun onResponse(foto: Foto) {
                if (Fototag == "Persona") {
                    Fototag = ""
                    Log.v("FOTOS", foto.toString())
                    ToastCustom.crear(requireActivity(), StringsUtil.msj_FotoAgregada, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    // Setting fotoPersona also notifies observerFotoPersona; the Glide call below
                    // loads the same file into the same image view.
                    parquederoRegistroViewModel.fotoPersona.value = foto
                    Glide.with(requireActivity())
                            .load(foto.fArchivo)
                            .placeholder(Strings.onCargarCirularProgress(requireActivity()))
                            .error(R.drawable.logo)
                            .override(50, 50)
                            .centerCrop().dontAnimate().circleCrop()
                            .into(requireView().findViewById(R.id.idImagenViewFotoPersona))
                }
            }

            override fun onCancelar() {

            }
        })
    }

    /**
     * Gathers all vehicle photos plus the person photo, the latter only if it has a file, and
     * hands them to ServiceFotos. Both LiveData values are read with !!, so the ViewModel must
     * have set them before a registration response arrives. The service is started before the
     * status is checked, so it runs for both success and error responses.
     */
    override fun onResponseRegistroEntrada(response: ResponseJson) {
        val lstFotos: MutableList<Foto> = mutableListOf()
        lstFotos.addAll(parquederoRegistroViewModel.datalistFotoVehiculos.value!!)
        if (parquederoRegistroViewModel.fotoPersona.value!!.fArchivo != null) {
            lstFotos.add(parquederoRegistroViewModel.fotoPersona.value!!)
        }

        val intent = Intent(requireContext(), ServiceFotos::class.java)
        val bundle = Bundle()
        // The TypeToken keeps the List<Foto> element type, so Gson serializes each Foto's own
        // fields; the JSON text travels in the "fileUri" extra.
        val data = Gson().toJson(lstFotos,object : TypeToken<List<Foto>>() {}.type)
        bundle.putString("idRegistro", "0")
        bundle.putString("tipo", "bitmap")
        bundle.putString("Formulario", EntidadVisitasOffline.OFF_Registro_ParqueaderoE)
        bundle.putString("fileUri", data)
        intent.putExtras(bundle)
        requireActivity().startService(intent)

        // Stays null when statusMessage is empty. The success branch then shows empty text, and
        // alertaError receives null.
        var mensaje: String? = null
        if (response.statusMessage.isNotEmpty()) mensaje = response.statusMessage
        // Only the exact text "success" counts as success; any other status goes to the error
        // alert.
        if (response.sStatus == "success") {
            requireView().findViewById<Spinner>(R.id.idSpinerMarcaVehiculo).clear()
            AlertDialogHelper(requireActivity()).apply {
                setSubtitulo(getString(R.string.registro_vehiculo_exitoso, parquederoRegistroViewModel.nombreTipoVehiculo.value))
                setSubtituloNegrita(true)
                setCancelable(false)
                /**
                 * #################### PERSONALIZAR EL HTML DEL ALERTDIALOG ####################
                 */
                val mTextView = TextView(requireContext())
                mTextView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                mTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                mTextView.gravity = Gravity.CENTER


                // The message is parsed as HTML, so markup sent by the server is rendered as
                // formatting.
                mTextView.text = Html.fromHtml(mensaje ?: "")
                this.setCustomContent(mTextView)
                this.getContenedorCustomContent().setBackgroundColor(Color.WHITE)

                agregarIcono(R.drawable.ic_check_ok)
                agregarBoton(getString(R.string.btn_aceptar), AlertDialogHelper.BOTON_POSITIVO, object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialog: AlertDialogHelper, view: View) {
                        // The dialog is not cancelable, so this button is the only way to close
                        // it, and the form is reset only after the user confirms.
                        parquederoRegistroViewModel.onRestartFormulario()
                        dialog.dismiss()
                    }
                })
                show()
            }
        } else {
            AlertDialogHelper.alertaError(requireActivity(), mensaje)

        }
    }

    /**
     * Parses the data of a non-error validation response into PojoPersonaValidar, then drives the
     * dialogs, photo and spinner preselection from it. onDataValidarCedula receives the same
     * object at the end.
     */
    override fun onResponsevalidarCedula(it: ResponseJson) {
        val mensaje = it.statusMessage
        if (it.sStatus == "error") {
            ToastCustom.crear(requireActivity(), mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        } else {
            // The form is cleared first, so the validated person's data replaces any earlier entry
            // instead of mixing with it.
            parquederoRegistroViewModel.onRestartFormulario()
            ToastCustom.crear(requireActivity(), mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.OK)
            val gson = Gson()
            val type = object : TypeToken<PojoPersonaValidar>() {}.type
            val listData = gson.fromJson<PojoPersonaValidar>(it.data.asJsonObject, type)

            // A person flagged isEntrada gets a blocking dialog, and the form is reset again when
            // it is accepted.
            if (listData.isEntrada) {
                AlertDialogHelper.alertaErrorSimple(requireActivity(), getString(R.string.no_puedes_realizar_entrada), it.statusMessage, object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialog: AlertDialogHelper, view: View) {
                        parquederoRegistroViewModel.onRestartFormulario()
                        dialog.dismiss()
                    }
                }, getString(R.string.btn_aceptar), false)

            } else {
                // A zero cupo only shows a dialog. Execution continues, so the person's photo and
                // type are still loaded below.
                if (listData.cupo == 0) {
                    AlertDialogHelper.alertaErrorSimple(requireActivity(), getString(R.string.no_puedes_realizar_entrada), getString(R.string.no_tienes_cupo_parqueadero), object : AlertDialogHelper.OnClickListener {
                        override fun onClick(dialog: AlertDialogHelper, view: View) {
                            dialog.dismiss()
                        }
                    }, getString(R.string.btn_aceptar), false)
                }
                if (listData.isPersona) {
                    // Only the last path segment is kept as the file name; for example,
                    // "a/b/foto.jpg" gives "foto.jpg". A value with no "/" is kept whole.
                    val vector = listData.fotoPersona.split("/")
                    parquederoRegistroViewModel.fotoPersona.value = Foto(false, vector[vector.count() - 1])
                    // Marks the person photo as already loaded, so observerFotoPersona skips its
                    // next emission.
                    cargado = true
                    Glide.with(requireContext())
                            .load(listData.fotoPersona)
                            .placeholder(Strings.onCargarCirularProgress(requireActivity()))
                            .error(R.drawable.logo)
                            .override(50, 50)
                            .dontAnimate()
                            .circleCrop()
                            .into(requireView().findViewById(R.id.idImagenViewFotoPersona))
                    Log.v("FOTO", vector.toString())
                    if (listTipoPersona.count() > 0) {
                        // Starts at -1 and is incremented for every item, so it equals the current
                        // index when tested; a match on the first item selects position 0.
                        var selection = -1
                        for (tipoPersona: Model in listTipoPersona) {
                            Log.v(TAG, "Tipo Personas  Cargar ${listData.idTipoPersona == tipoPersona.id}")
                            if (tipoPersona.id != null && listData.idTipoPersona == tipoPersona.id) {
                                selection++
                                Log.v(TAG, " selection $selection")
                                requireView().findViewById<Spinner>(R.id.idSpinnerTipoPersona).select(selection)
                            } else {
                                selection++
                            }
                        }
                    }
                } else {
                    parquederoRegistroViewModel.fotoPersona.value = Foto()
                }
            }
            // This check sits outside the isEntrada branch, so the offer to autofill appears for
            // any person with exactly one vehicle. The handler reads vehiculos[0], so the list
            // must hold at least one entry whenever cantidadVehiculos is 1.
            if (listData.isPersona && listData.cantidadVehiculos == 1) {
                AlertDialogHelper.alertaErrorSimple(requireActivity(), getString(R.string.tienes_un_vehiculo_registrado), getString(R.string.deseas_cargar_los_campos_auto), object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialog: AlertDialogHelper, view: View) {

                        // The ViewModel fills its own vehicle fields first; the loops below only
                        // move the spinners to the matching positions.
                        parquederoRegistroViewModel.onCargarVehiculo(listData)
                        var selection = -1
                        for (tipoVehiculo: Model in listTipoVehiculo) {
                            // Uses the same index counting as the person type loop, comparing
                            // against the vehicle's tipoVehiculoid.
                            if (tipoVehiculo.id != null && tipoVehiculo.id == listData.vehiculos[0].tipoVehiculoid) {
                                selection++
                                requireView().findViewById<Spinner>(R.id.idSpinerTipoVehiculo).select(selection)
                            } else {
                                selection++
                            }
                        }

                        Log.v("MARCAS", listMarcasVehiculo.size.toString())
                        selection = -1
                        for (marcaVehiculo: Model in listMarcasVehiculo) {
                            Log.v("MARCAS", "${marcaVehiculo.id} - ${listData.vehiculos[0].idMarcaVehiculo} = ${marcaVehiculo.id != null && (marcaVehiculo.id == listData.vehiculos[0].idMarcaVehiculo)}")
                            // The matching brand id is written to the ViewModel directly, as well
                            // as being selected in the spinner.
                            if (marcaVehiculo.id != null && marcaVehiculo.id == listData.vehiculos[0].idMarcaVehiculo) {
                                selection++
                                parquederoRegistroViewModel.idMarcaVehiculo.value = marcaVehiculo.id
                                requireView().findViewById<Spinner>(R.id.idSpinerMarcaVehiculo).select(selection)
                            } else {
                                selection++
                            }
                        }
                        dialog.dismiss()
                    }
                }, getString(R.string.btn_aceptar), true)

            }

            // Called right after the dialogs are requested, whatever isEntrada, cupo or
            // cantidadVehiculos hold.
            parquederoRegistroViewModel.onDataValidarCedula(listData)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the form state held by the ViewModel when the fragment is destroyed.
        parquederoRegistroViewModel.onRestartFormulario()
    }

    companion object {

        /**
         * Log tag used by the person type preselection in onResponsevalidarCedula.
         */
        val TAG: String = "RegistroFragment"

    }


}
