/*
 * Shows a searchable list of visitor entries and passes user actions to a view model. The fragment
 * registers itself with the view model as the repository notification listener. The view model
 * then calls back into it to show toasts, to fill the RecyclerView with a list, and to report the
 * response to an exit registration. Search text, both while typing and on submit, goes to the same
 * view model method. The view model's loader LiveData drives a progress dialog, which must exist
 * before that LiveData is observed.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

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
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.databinding.FragmentVisitantesHistoricoBinding
import com.fenroren.seifmodulos.modulos.visitantes.View.AdapterAprobaciones
import com.fenroren.seifmodulos.modulos.visitantes.View.AprobacionesViewHolder
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar
import com.fenroren.seifmodulos.utilidades.Preferences
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The fragment fills three roles: repository callback target, search listener and list item
 * listener. The fields below pass `this` on for two of them.
 */
class VisitantesHistoricoFragment : Fragment(), VisitantesHistoricoRepository.NotificacionRepository, SearchView.OnQueryTextListener, AprobacionesViewHolder.ListenerHolder {

    //Instancia del viewModel
    private val visitantesHistoricoViewModel : VisitantesHistoricoViewModel by viewModel()
    //Instancia del binding
    private lateinit var binding: FragmentVisitantesHistoricoBinding
    //Instancia del cn
    lateinit var cn: Context
    //Instancia del loader
    lateinit var loader: Loader
    //Instancia del preferences
    lateinit var preferences : Preferences
    //Instancia del listener
    val listener: VisitantesHistoricoRepository.NotificacionRepository = this
    //Instancia del adapter
    lateinit var adapterAprobaciones: AdapterAprobaciones
    //Instancia del holder
    var listenerHolder: AprobacionesViewHolder.ListenerHolder = this
    //Observador que muestra u oculta el loader
    val observerLoader: Observer<Boolean> = Observer<Boolean> {
        // true shows the progress dialog and false hides it. Because loader is lateinit, this must
        // not run before onInit assigns it.
        if (it){
            loader.mostrarDialog()
        }else
            loader.ocultarDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitantes_historico, container, false)
        // The listener is registered before the view is returned. Any callback that reaches
        // requireView before that point throws IllegalStateException.
        visitantesHistoricoViewModel.initListener(listener)
        binding.viewmodel = visitantesHistoricoViewModel
        // Binding LiveData to viewLifecycleOwner stops binding updates once the view is destroyed,
        // even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search view is looked up by id rather than through the binding, so requireView must
        // already return the inflated layout here.
        requireView().findViewById<SearchView>(R.id.idSearchViewBuscador).setOnQueryTextListener(this)
        onInit()
        onEvents()
    }

    private fun onInit() {
        // The cast assumes the fragment's context is an Activity. This line must come before the
        // observe call, because LiveData can deliver a value as soon as it is observed.
        loader= Loader(context as Activity)
        visitantesHistoricoViewModel.loader.observe(viewLifecycleOwner, observerLoader)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun onEvents() {

    }

    override fun onQueryTextSubmit(query: String): Boolean {
        visitantesHistoricoViewModel.onQueryChange(query)
        // Returning false lets the SearchView also run its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        visitantesHistoricoViewModel.onQueryChange(newText)
        return false
    }

    override fun mostrarMensajeError(statusMessage: String) {
        // The context is cast to Activity, just as in onInit, so this callback needs the fragment
        // to be attached.
        ToastCustom.crear(context as Activity, statusMessage, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
    }
    override fun mostrarMensajeInfo(statusMessage: String) {
        ToastCustom.crear(context as Activity, statusMessage, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
    }

    override fun cargarLista(listfiltrada: List<PojoPersonaValidar>) {
        // Each new list gets a fresh layout manager and a new adapter instead of updating the
        // previous adapter.
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).layoutManager = LinearLayoutManager(context)
        adapterAprobaciones = AdapterAprobaciones(layoutInflater, listenerHolder, listfiltrada)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).adapter = adapterAprobaciones
        adapterAprobaciones.notifyDataSetChanged()

    }

    override fun onResponseRegistroSalida(responseJson: ResponseJson) {
        // The success and error dialogs share this button handler. It reloads data through
        // onDescargarInfo and then dismisses the dialog.
        val alerta: AlertDialogHelper.OnClickListener = object : AlertDialogHelper.OnClickListener{
            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                visitantesHistoricoViewModel.onDescargarInfo()
                dialogHelper.dismiss()
            }
        }
        // Only the exact status "error" selects the error dialog. Any other value, such as "ok",
        // shows the success dialog with the same message.
        if (responseJson.sStatus == "error"){
            AlertDialogHelper.alertaErrorSimple(requireActivity(), getString(R.string.respuesta_peticion), responseJson.statusMessage, alerta, getString(R.string.btn_SI), false)
        }else{
            AlertDialogHelper.alertaExitosoSimple(requireActivity(), getString(R.string.respuesta_peticion), responseJson.statusMessage, alerta, getString(R.string.btn_SI))
        }

    }

    override fun enviarSalida(
        idEntrada: String,
        fechaActual: String,
        Observaciones: String,
        idacceso: String,
        idEstado: String
    ) {
        // The exit data from a list item is forwarded unchanged, in the same argument order.
        visitantesHistoricoViewModel.enviarSalida(idEntrada, fechaActual, Observaciones, idacceso, idEstado)
    }

    /**
     * These lookups are suspend functions that only delegate to the view model, so callers must
     * invoke them from a coroutine.
     */
    override suspend fun obtenerEstado(idEstado: Int): EntidadVisitantesEstados {
        return visitantesHistoricoViewModel.obtenerEstado(idEstado)
    }

    override suspend fun obtenerTipoVehiculo(idTipoVehiculo: Int): EntidadVisitantesTipoVehiculos {
        return visitantesHistoricoViewModel.obtenerTipoVehiculo(idTipoVehiculo)
    }

    override suspend fun obtenerTipoElemento(idTipoElemento: Int): String {
        return visitantesHistoricoViewModel.obtenerTipoElemento(idTipoElemento)
    }


}
