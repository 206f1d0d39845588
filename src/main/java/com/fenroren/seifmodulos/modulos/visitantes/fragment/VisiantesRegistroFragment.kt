/*
 * Runs a visitor entry registration form. It binds a layout to a view model injected with Koin,
 * and watches that view model's LiveData: loader flag, messages, vehicle types, destinations,
 * photos, elements and the logged-in user. Each emission redraws the matching spinner or recycler
 * view. User actions (the vehicle toggle, spinner picks, edits to the ID field, photo captures,
 * the element dialog) are passed on to the view model. The fragment also hands itself to the view
 * model as the repository's notification listener, so ID validation and entry registration results
 * come back here. On those results it shows toasts or dialogs, fills in vehicle data, or starts
 * the photo upload service.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.FragmentVisitantesRegistroBinding
import com.fenroren.seifmodulos.modulos.visitantes.Adapter.AdapterElementos
import com.fenroren.seifmodulos.modulos.visitantes.Adapter.AlertDialogElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoElementos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import org.honorato.multistatetogglebutton.ToggleButton
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements three callback interfaces: one from the element adapter, one from the element dialog
 * and one from the repository. The getter properties below return this instance typed as each
 * interface, so it can be handed to the adapter, the dialog and the view model.
 */
class VisiantesRegistroFragment : Fragment(), AdapterElementos.Listener,
    AlertDialogElementos.Interface, VisitantesRegistroRepository.NotificacionRepository {
    /**
     * A new instance is created for every photo request, so this holds only the most recent camera
     * launch.
     */
    lateinit var tomaFoto: TomarFoto
    /**
     * Assigned in onInit before the loader LiveData is observed, so observerLoader never runs
     * while this is still uninitialized.
     */
    lateinit var loader: Loader
    /**
     * Assigned only in onAbrirDialogElementos. An "Elemento" photo result uses it, so that dialog
     * must have been opened first.
     */
    lateinit var alertDialogElementos: AlertDialogElementos
    /**
     * Created by observerListElementos. loadDataPojoElemento reads its item count, so the element
     * list must have emitted at least once before an element is added.
     */
    lateinit var adapterElementos: AdapterElementos
    val listenerAdapterElementos: AdapterElementos.Listener get() = this
    private val visitantesRegistroViewModel: VisitantesRegistroViewModel by viewModel()
    private lateinit var binding: FragmentVisitantesRegistroBinding
    val listenerElementos: AlertDialogElementos.Interface get() = this
    /**
     * Backing lists for the three spinners. Each observer clears its list, refills it, and passes
     * the same list object to setItems.
     */
    var listTipoVehiculo: MutableList<Model> = ArrayList()
    var listDestino: MutableList<Model> = ArrayList()
    var listVehiculos: MutableList<Model> = ArrayList()
    val listener: VisitantesRegistroRepository.NotificacionRepository get() = this
    lateinit var adapterFotos: AdapterFotos

    /**
     * Connects the view model to the layout for data binding. It also registers this fragment as
     * the repository listener before the view is returned, so validation and registration
     * callbacks can reach it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_visitantes_registro,
            container,
            false
        )
        binding.viewmodel = visitantesRegistroViewModel

        visitantesRegistroViewModel.initListener(listener)

        // Using the view's lifecycle lets LiveData expressions in the layout update, and they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Observers are registered before the form is reset, so values emitted during the reset
     * already reach the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        onEvents()
        limpiarFormularioRegistro()
    }

    val observerLoader = Observer<Boolean>
    {
        if (it) loader.mostrarDialog() else loader.ocultarDialog()
    }
    /**
     * An empty message produces no toast. Any other text is shown as an info toast at the bottom.
     */
    val observerMensaje = Observer<String>
    {
        if (it != "") ToastCustom.crear(
            context as Activity,
            it,
            ToastCustom.GRAVITY_BOTTOM,
            ToastCustom.INFO
        )
    }
    /**
     * Turns each vehicle type entity into a spinner Model of (id, name). The spinner is then
     * refilled with the whole list, replacing the previous items.
     */
    val observerTiposVehiculo = Observer<List<EntidadVisitantesTipoVehiculos>> {
        listTipoVehiculo.clear()
        it.forEach {
            val model = Model(it.id, it.sNombre)
            listTipoVehiculo.add(model)
        }
        binding.idSpinerTipoVehiculo.setItems(listTipoVehiculo)
        binding.idSpinerTipoVehiculo.setExpandTint(R.color.jrspinner_color_default)
    }
    val observerDestinos = Observer<List<EntidadDepartamentos>> {
        listDestino.clear()
        it.forEach {
            val model = Model(it.id, it.sNombre)
            listDestino.add(model)
        }
        binding.idSpinnerDestino.setItems(listDestino)
        binding.idSpinnerDestino.setExpandTint(R.color.jrspinner_color_default)
    }
    /**
     * Each emission builds a new vertical layout manager and a new adapter from the full list,
     * instead of updating the old adapter.
     */
    val observerListElementos = Observer<List<PojoElementos>>{
        Log.v("Elementos", "Observer $it")
        binding.idRecyclerViewElementos.setHasFixedSize(false)
        binding.idRecyclerViewElementos.isVerticalScrollBarEnabled = false
        binding.idRecyclerViewElementos.isNestedScrollingEnabled = false
        val gridLayoutManager = LinearLayoutManager(context)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.idRecyclerViewElementos.layoutManager = gridLayoutManager
        adapterElementos = AdapterElementos(it, listenerAdapterElementos)
        binding.idRecyclerViewElementos.adapter = adapterElementos
    }
    val observerListFoto = Observer<List<Foto>> {
        Log.v("FOTO list", it.toString())
        onActualizarFotos(it)
    }
    /**
     * Stores the user in the companion object, so every instance of this fragment shares it.
     * Reading it before the first emission throws, because it is lateinit.
     */
    val observerUsuario = Observer<EntidadLogin>{
        dataLogin = it
    }

    /**
     * Loader needs the hosting Activity. All observers are tied to viewLifecycleOwner, so they are
     * removed when the view is destroyed.
     */
    private fun onInit() {
        loader = Loader(context as Activity)

        visitantesRegistroViewModel.sMensaje.observe(viewLifecycleOwner, observerMensaje)
        visitantesRegistroViewModel.loader.observe(viewLifecycleOwner, observerLoader)
        visitantesRegistroViewModel.dataTiposVehiculos.observe(
            viewLifecycleOwner,
            observerTiposVehiculo
        )
        visitantesRegistroViewModel.dataDestino.observe(viewLifecycleOwner, observerDestinos)
        visitantesRegistroViewModel.listFoto.observe(viewLifecycleOwner, observerListFoto)
        visitantesRegistroViewModel.listElementos.observe(viewLifecycleOwner, observerListElementos)
        visitantesRegistroViewModel.dataUsers.observe(viewLifecycleOwner, observerUsuario)
    }

    companion object {
        lateinit var dataLogin:EntidadLogin
        val TAG = "VisiantesRegistroFragment"
    }

    /**
     * Sets up the UI listeners. They only write into the view model or update views, and they call
     * nothing on the server here.
     */
    private fun onEvents() {

        binding.idMultiToggleIngresaVehiculo.setOnValueChangedListener(object : ToggleButton.OnValueChangedListener{
            override fun onValueChanged(position: Int) {
                // Position 1 clears the vehicle fields, the vehicle type spinner and the photo
                // views. Position 0 turns the vehicle form on through cVehiculo and
                // isFormVehiculo.
                if(position==1){
                    visitantesRegistroViewModel.LimpiarCamposVehiculo()
                    binding.idSpinerTipoVehiculo.clear()
                    binding.idRecyclerViewFotografias.removeAllViews()
                }else if(position == 0){
                    visitantesRegistroViewModel.cVehiculo.value=true
                    visitantesRegistroViewModel.isFormVehiculo=true
                }
            }

        })

        binding.idSpinerTipoVehiculo.setOnItemClickListener(object : Spinner.OnItemClickListener {
            override fun onItemClick(position: Int, model: Model) {
                // Only the id of the selection is kept in the view model. The toast shows the
                // display text.
                visitantesRegistroViewModel.idTipoVehiculo.value = model.id
                ToastCustom.crear(
                    context as Activity,
                    getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
            }

        })

        binding.idSpinnerDestino.setOnItemClickListener(object : Spinner.OnItemClickListener{
            override fun onItemClick(position: Int, model: Model) {
                visitantesRegistroViewModel.idDestino.value = model.id
                ToastCustom.crear(
                    context as Activity,
                    getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
            }

        })


        // When a registered vehicle is picked, its text is split into plate and brand, and the
        // vehicle type spinner is moved to the matching type.
        binding.idSpinerVehiculosRegistrados.setOnItemClickListener(object : Spinner.OnItemClickListener{
            override fun onItemClick(position: Int, model: Model) {
                // The item text has the form "marca - placa"
                var text = model.value as String
                // Splits on the last " - " separator, so a brand or plate that itself contains '-'
                // stays whole; with no separator, the whole text is the brand and the plate is empty.
                var dats = arrayOf(text.substringBeforeLast(" - "), text.substringAfterLast(" - ", ""))
                visitantesRegistroViewModel.sPlaca.value = dats[1].trim()
                visitantesRegistroViewModel.sMarca.value = dats[0].trim()
                // Walks listTipoVehiculo with a manual index and selects every position whose id
                // equals the picked vehicle's id. For example, with type ids [3, 7, 9] and a
                // picked id of 7, select(1) is called. The loop does not stop early, so if several
                // ids match, the last one wins.
                var posicion =0
                listTipoVehiculo.forEach {
                  if(it.id.equals(model.id)){
                      binding.idSpinerTipoVehiculo.select(posicion)
                  }
                    posicion++
                }
                ToastCustom.crear(
                    context as Activity,
                    getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
            }

        })
        binding.idEditTextCedula.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.v(TAG, "cambio")
                // Any edit to the ID number marks it as not validated. The view model then has to
                // validate the new text again.
                visitantesRegistroViewModel.isValidar = false
            }

        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Rebuilds the photo list from the given list each time, with a new vertical layout manager
     * and a new AdapterFotos.
     */
    fun onActualizarFotos(it: List<Foto>) {
        binding.idRecyclerViewFotografias.setHasFixedSize(false)
        binding.idRecyclerViewFotografias.isVerticalScrollBarEnabled = false
        binding.idRecyclerViewFotografias.isNestedScrollingEnabled = false
        val gridLayoutManager = LinearLayoutManager(context)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.idRecyclerViewFotografias.layoutManager = gridLayoutManager
        adapterFotos = AdapterFotos(it)
        binding.idRecyclerViewFotografias.adapter = adapterFotos
    }

    // Tells the photo callback whether the photo belongs to the vehicle or to an element
    private var FotoTag: String = ""

    /**
     * Tags the next camera result as a vehicle photo before the camera intent is launched, because
     * the shared callback reads the tag when the result arrives.
     */
    override fun onClickTomarFotoObservaciones() {
        FotoTag = "Vehiculo"
        tomaFoto = TomarFoto(context as Activity)
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }

    /**
     * The same camera flow as the vehicle photo, but tagged so that the result goes to the open
     * element dialog.
     */
    override fun onTomarFotografiaElementos() {
        FotoTag = "Elemento"
        tomaFoto = TomarFoto(context as Activity)
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }

    /**
     * The element goes into the view model's list first. After that, the "no data" panel is shown
     * or hidden based on the current element adapter.
     */
    override fun onAgregarElementos(pojoElemento: PojoElementos) {
        Log.v("Elemento", "  activity recibe $pojoElemento")
        visitantesRegistroViewModel.onAgregarElementos(pojoElemento)
        loadDataPojoElemento(pojoElemento)
    }

    private fun loadDataPojoElemento(pojoElemento: PojoElementos) {
        // The panel is hidden when the adapter has at least one item, and shown when it has none.
        if (adapterElementos.itemCount > 0) binding.idLinearLayoutNoData.visibility = View.GONE else binding.idLinearLayoutNoData.visibility = View.VISIBLE
    }

    fun getFotoTag(): String{
        return FotoTag
    }
    fun setFotoTag(tag:String){
        FotoTag = tag
    }

    /**
     * Shared by both photo requests. Every result first shows a "photo added" toast, then the
     * current FotoTag decides where the photo goes. Any other tag value drops the photo after the
     * toast.
     */
    val CallBackFotoGrafia = object : TomarFoto.TomarFotoCallBack<Foto> {
        override fun onResponse(foto: Foto) {
            ToastCustom.crear(
                requireActivity(),
                StringsUtil.msj_FotoAgregada,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
            when (getFotoTag()) {
                "Vehiculo" -> {
                    Log.v("FOTO", "Observaciones")
                    visitantesRegistroViewModel.onAddFotoAnexos(foto)
                    // Reads the list back after adding the photo and requires it to be non-null,
                    // then redraws the photo list from it.
                    val value: List<Foto> = visitantesRegistroViewModel.listFoto.value!!
                    onActualizarFotos(value)
                }
                "Elemento" -> {
                    Log.v("FOTO", "elementos")
                    alertDialogElementos.onAgregarFoto(foto)
                }
            }
        }

        // Cancelling the camera does nothing, and FotoTag keeps its last value.
        override fun onCancelar() {

        }

    }

    /**
     * Resets the view model form, sets the vehicle toggle to its second option (index 1), moves
     * focus to the ID field, and clears every spinner and both recycler views.
     */
    private fun limpiarFormularioRegistro() {
        visitantesRegistroViewModel.onRestartFormulario()
        binding.idMultiToggleIngresaVehiculo.setElements(R.array.SINO_array,1)
        binding.idEditTextCedula.requestFocus()
        binding.idSpinerTipoVehiculo.clear()
        binding.idSpinnerDestino.clear()
        binding.idSpinerVehiculosRegistrados.clear()
        binding.idRecyclerViewElementos.removeAllViews()
        binding.idRecyclerViewFotografias.removeAllViews()
    }

    /**
     * Creates a new element dialog on every open. It connects that dialog's element type observer
     * to the view model before showing it, so the type list is filled from the current data.
     */
    override fun onAbrirDialogElementos() {
        alertDialogElementos = AlertDialogElementos(requireActivity(), listenerElementos)
        visitantesRegistroViewModel.dataTiposElementos.observe(
            viewLifecycleOwner,
            alertDialogElementos.observerTiposElementos
        )
        alertDialogElementos.showDialog()
    }

    override fun onCrearNotificacionCamposOblogatorios(camposPorDiligenciar: MutableList<String>) {
        AlertDialogHelper.alertaCamposObligatorios(context as Activity, camposPorDiligenciar)
    }

    /**
     * Handles the ID validation result. A status of "error" only shows an error toast. Any other
     * status resets the form, shows an OK toast, and reads the response data as a
     * PojoPersonaValidar.
     */
    override fun onResponsevalidarCedula(it: ResponseJson) {
        var mensaje:String = it.statusMessage
        if(it.sStatus.equals("error")){
            ToastCustom.crear(context as Activity, mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        }else{
            visitantesRegistroViewModel.onRestartFormulario()
            ToastCustom.crear(context as Activity, mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.OK)

            val gson = Gson()
            val listType = object : TypeToken<PojoPersonaValidar>(){}.type
            var obj_data: PojoPersonaValidar = gson.fromJson(it.data.asJsonObject,listType)

            // When the person is already marked as entered, a blocking alert is shown, and
            // accepting it resets the form again.
            if(obj_data.isEntrada){
                AlertDialogHelper.alertaErrorSimple(requireActivity(), getString(R.string.no_puedes_realizar_entrada), it.statusMessage, object : AlertDialogHelper.OnClickListener{
                    override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                        dialogHelper.dismiss()
                        visitantesRegistroViewModel.onRestartFormulario()
                    }

                },getString(R.string.aceptar),false)
            }
            // For a known person with at least one registered vehicle, the user is offered to fill
            // in the vehicle fields. Both dialogs can be shown for the same response.
            if(obj_data.isPersona && obj_data.cantidadVehiculos>=1){
                AlertDialogHelper.alertaErrorSimple(requireActivity(), getString(R.string.tienes_un_vehiculo_registrado), getString(R.string.deseas_cargar_los_campos_auto), object : AlertDialogHelper.OnClickListener{
                    override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                        binding.idSpinerVehiculosRegistrados.clear()
                        // Accepting loads only the first vehicle into the view model. It then
                        // selects the matching vehicle type, switches the toggle to index 0 and
                        // turns the vehicle form on.
                        visitantesRegistroViewModel.onCargarVehiculo(obj_data)
                        var i = 0
                        listTipoVehiculo.forEach {
                            if(it.id.equals(obj_data.vehiculos[0].tipoVehiculoid)){
                                binding.idSpinerTipoVehiculo.select(i)
                            }
                            i++
                        }
                        binding.idMultiToggleIngresaVehiculo.setElements(R.array.SINO_array,0)
                        visitantesRegistroViewModel.cVehiculo.value = true

                        visitantesRegistroViewModel.onDataValidarCedula(obj_data)
                        dialogHelper.dismiss()
                    }

                },getString(R.string.aceptar),true)
            }


            // Runs for every non-error response, without waiting for either dialog. The accept
            // button of the vehicle dialog passes the same data again.
            visitantesRegistroViewModel.onDataValidarCedula(obj_data)



        }
    }

    /**
     * Gathers the bitmap photos and the URI photos into one list. If the list is not empty, it is
     * sent as JSON to ServiceFotos. This happens before the response status is checked.
     */
    override fun onResponseRegistroEntrada(response: ResponseJson) {

        val listFotos: MutableList<Foto> = ArrayList()
        listFotos.addAll(visitantesRegistroViewModel.listFoto.value!!)
        listFotos.addAll(visitantesRegistroViewModel.datalistFotoUri.value!!)

        if (listFotos.size > 0) {
            var intentServiceFotos: Intent? = null
            intentServiceFotos = Intent(requireContext(), ServiceFotos::class.java)
            val gson = Gson()
            val listType = object : TypeToken<List<Foto?>?>() {}.type
            val targetJson = gson.toJson(listFotos, listType)

            var bundle = Bundle()
            // Sends the registration id to the photo service as the fixed text "0", together with
            // the type "bitmap" and the form constant.
            bundle!!.putString("idRegistro", "0")
            bundle!!.putString("tipo", "bitmap")
            bundle!!.putString("Formulario", EntidadVisitasOffline.OFF_Registro_VisitantesE)
            bundle!!.putString("fileUri",targetJson)
            intentServiceFotos!!.putExtras(bundle)
            requireActivity().startService(intentServiceFotos)

        }

        // Handles three cases. "error" shows an error toast. "success" shows a success dialog, and
        // accepting it clears the whole form. Any other status also shows an error toast.
        var mensaje:String = response.statusMessage
        if(response.sStatus.equals("error")){
            ToastCustom.crear(context as Activity, mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        }else if(response.sStatus.equals("success")){

            AlertDialogHelper.alertaExitosoSimple(requireActivity(),getString(R.string.respuesta_registro),mensaje,object : AlertDialogHelper.OnClickListener{
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    limpiarFormularioRegistro()
                    dialogHelper.dismiss()
                }

            },getString(R.string.aceptar))

        }else{
            ToastCustom.crear(context as Activity, mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        }

    }

    /**
     * Replaces the registered vehicle spinner's items with a copy of the given list. The spinner
     * is cleared first, so no old selection stays.
     */
    override fun onRefrescarVehiculos(list: MutableList<Model>) {

        Log.v("Vehiculos", list.toString())

        binding.idSpinerVehiculosRegistrados.clear()
        listVehiculos.clear()
        listVehiculos.addAll(list)
        binding.idSpinerVehiculosRegistrados.setItems(listVehiculos)
        binding.idSpinerVehiculosRegistrados.setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Element removal is done in the view model. The element list observer then rebuilds the
     * adapter.
     */
    override fun onEliminarElemento(position: Int) {
        visitantesRegistroViewModel.onEliminarElementos(position)
    }

    /**
     * Asks the view model for a type name, so the adapter can show a readable label instead of the
     * numeric type.
     */
    override fun obtenerNombreTipoElemento(tipoElementos: Int): String {
       return visitantesRegistroViewModel.obtenerNombreTipoElementos(tipoElementos)
    }

}
