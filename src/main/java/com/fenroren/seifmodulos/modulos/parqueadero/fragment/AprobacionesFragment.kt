/*
 * Shows a searchable list of parking records and lets the user register a vehicle's exit from a
 * row. The fragment hands itself to the view model as its callback listener, passes search text to
 * the view model, and rebuilds the RecyclerView adapter each time a filtered list comes back. An
 * exit request from a row stores the vehicle type name in the view model's sTipoVehiculo, and
 * onResponseRegistroSalida uses that name in its dialog before clearing it. The view model's
 * loader LiveData shows or hides a Loader dialog.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoAprobacionesBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.view.AdapterAprobaciones
import com.fenroren.seifmodulos.modulos.parqueadero.view.AprobacionesViewHolder
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.spinner.Model
import java.util.ArrayList
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Serves as the view model's notification listener, the search box listener and the row listener
 * for the adapter, so all three callback paths end up in this class.
 */
class AprobacionesFragment : Fragment(), ParqueaderoAprobacionesRepository.NotificacionRepository,
    SearchView.OnQueryTextListener, AprobacionesViewHolder.ListenerHolder {

    private lateinit var binding: FragmentParqueaderoAprobacionesBinding
    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val parqueaderoAprobacionesViewModel: ParqueaderoAprobacionesViewModel by viewModel()
    lateinit var loader: Loader
    /**
     * Holds this fragment as the callback target and is handed to the view model in onCreateView.
     */
    val listener: ParqueaderoAprobacionesRepository.NotificacionRepository = this
    /**
     * Passed to every adapter that cargarLista creates, so row actions such as enviarSalida come
     * back here.
     */
    var listenerHolder: AprobacionesViewHolder.ListenerHolder = this
    lateinit var adapterAprobaciones: AdapterAprobaciones
    lateinit var preferences: Preferences
    lateinit var cn: Context

    var listTipoPersona: List<Model> = ArrayList()
    var listTipoVehiculo: List<Model> = ArrayList()
    var listVehiculos: List<Model> = ArrayList()

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_parqueadero_aprobaciones,
            container,
            false
        )

        // Registers this fragment so the view model can deliver lists, messages and exit responses
        // through the callbacks below.
        parqueaderoAprobacionesViewModel.initListener(listener)

        binding.viewmodel = parqueaderoAprobacionesViewModel
        // Using the view's lifecycle stops LiveData bindings once the view is destroyed, even if
        // the fragment itself is still alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submitting and every text change both go to onQueryChange, so the list filters while the
        // user types.
        var idBuscador: SearchView = view.findViewById<SearchView>(R.id.idSearchViewBuscador)
        idBuscador.setOnQueryTextListener(this)

        onInit()
        onEvents()
    }

    private fun onInit() {
        // Loader needs an Activity, so the context is cast, and the cast fails if the fragment has
        // no context.
        loader = Loader(this.context as Activity)

        // The observer calls loader, so loader has to be set on the line above before this
        // subscription can deliver a value.
        parqueaderoAprobacionesViewModel.loader.observe(
            this.viewLifecycleOwner,
            observerLoader
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onQueryTextSubmit(query: String): Boolean {
        parqueaderoAprobacionesViewModel.onQueryChange(query)
        // Returning false keeps the SearchView's default handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        parqueaderoAprobacionesViewModel.onQueryChange(newText)
        return false
    }

    //endregion

    //region ViewModel Listener Callback
    override fun mostrarMensajeError(statusMessage: String) {
        ToastCustom.crear(
            context as Activity,
            statusMessage,
            ToastCustom.GRAVITY_BOTTOM,
            ToastCustom.ERROR
        )
    }

    /**
     *  Mensaje de Información */
    override fun mostrarMensajeInfo(statusMessage: String) {
        ToastCustom.crear(
            context as Activity,
            statusMessage,
            ToastCustom.GRAVITY_BOTTOM,
            ToastCustom.INFO
        )
    }

    /**
     * Each call creates a new layout manager and adapter around the given list instead of updating
     * the current adapter.
     */
    override fun cargarLista(listfiltrada: List<PojoVisitantesParqueadero>) {

        binding.idRecyclerViewAprobaciones.setHasFixedSize(true)
        binding.idRecyclerViewAprobaciones.setLayoutManager(LinearLayoutManager(this.context))
        adapterAprobaciones = AdapterAprobaciones(
            layoutInflater,
            this.listenerHolder,
            listfiltrada
        )
        binding.idRecyclerViewAprobaciones.setAdapter(adapterAprobaciones)
        adapterAprobaciones.notifyDataSetChanged()
        // true when there is nothing to show
        parqueaderoAprobacionesViewModel.vData.value = listfiltrada.size <= 0
    }

    override fun onResponseRegistroSalida(responseJson: ResponseJson) {
        // Only the exact status "error" counts as a failure, so any other status, including an
        // empty one, shows the success dialog.
        if (responseJson.sStatus == "error") {

            var mensaje: String? = null

            // An empty server message leaves mensaje null, so the dialog gets no body text instead
            // of a blank one.
            if (responseJson.statusMessage.isNotEmpty()) {
                mensaje = responseJson.statusMessage
            }

            AlertDialogHelper.alertaErrorSimple(
                requireActivity(),
                getString(R.string.error_salida_vehiculo_exitoso),
                mensaje,
                AlertDialogHelper.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                },
                getString(R.string.btn_aceptar), false
            )
        } else {

            // The title is built from the vehicle name saved by enviarSalida, and pressing accept
            // asks the view model to reload the data with onDescargarInfo.
            AlertDialogHelper.alertaExitosoSimple(
                requireActivity(),
                getString(
                    R.string.salida_vehiculo_exitoso,
                    parqueaderoAprobacionesViewModel.sTipoVehiculo.value
                ),
                null,
                AlertDialogHelper.OnClickListener { dialog, _ ->
                    parqueaderoAprobacionesViewModel.onDescargarInfo()
                    dialog.dismiss()
                },
                getString(R.string.btn_aceptar)
            )

        }
        // Both dialogs have already formatted their text by this point, so clearing the name here
        // does not change what they display.
        parqueaderoAprobacionesViewModel.sTipoVehiculo.value = ""
    }


    override fun enviarSalida(
        idEntrada: String,
        nombreTipoVehiculo: String,
        fechaActual: String,
        Observaciones: String,
        idacceso: String,
        idEstado: String
    ) {

        // The view model's enviarSalida does not take the vehicle name, so it is saved here for
        // onResponseRegistroSalida to read.
        parqueaderoAprobacionesViewModel.sTipoVehiculo.value = nombreTipoVehiculo

        parqueaderoAprobacionesViewModel.enviarSalida(
            idEntrada,
            fechaActual,
            Observaciones,
            idacceso,
            idEstado
        )
    }

    /**
     * Suspending pass-through that lets callers reach the view model's state lookup through the
     * listener interface.
     */
    override suspend fun obtenerEstado(idEstado: Int): EntidadParqueaderoEstados? {
        return parqueaderoAprobacionesViewModel.obtenerEstado(idEstado)
    }
    //endregion

    //region Eventos y Observers
    val observerLoader = Observer<Boolean> { showProgress ->

        if (showProgress) {
            loader.mostrarDialog()
        } else {
            loader.ocultarDialog()
        }
    }

    private fun onEvents() {}
    //endregion

}
