/*
 * Shows the pending offline visits in a RecyclerView, and tells the shared view model whether to
 * show the empty state based on whether the list has items. The list arrives through
 * actualizarLista. That method rebuilds the adapter only while the view exists, and viewcreated is
 * set in onCreateView and cleared in onDestroyView to track this. Adapter callbacks for updating,
 * deleting and loading photos go to the view model. A deletion also removes the item locally on
 * the main thread and refreshes the view.
 */
package com.fenroren.seifmodulos.pendientes.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.FragmentPendientesVisitasOfflineBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.pendientes.adapter.VisitasOfflineAdapter
import com.fenroren.seifmodulos.pendientes.viewmodel.VMFactoryPendientesVisitas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VisitasFragment() : Fragment(), VisitasRepository.NotificacionRepository, VisitasOfflineAdapter.Listener {

    private val listenerAdapter = this
    /**
     * The fragment itself, handed to the view model factory; listenerAdapter is the same instance
     * given to the adapter.
     */
    private val listener = this
    lateinit var adapter: VisitasOfflineAdapter
    lateinit var loader: Loader
    private lateinit var binding: FragmentPendientesVisitasOfflineBinding
    /**
     * The adapter receives this list; actualizarLista replaces the reference, while
     * onEliminarVisita removes items from it in place.
     */
    var lista: MutableList<EntidadVisitasOffline> = mutableListOf()
    /**
     * Lets actualizarLista skip view work when it is called before onCreateView or after
     * onDestroyView.
     */
    var viewcreated = false
    /**
     * Scoped to the activity, so fragments of that activity asking for this type share one
     * instance, and the factory only runs when that instance is first created.
     */
    private val visitasViewModel: VisitasViewModel by activityViewModels {
        VMFactoryPendientesVisitas(
            requireActivity().application!!,
            listener
        )
    }


    companion object {
        val TAG = "VisitasFragment"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pendientes_visitas_offline, container, false
        )
        binding.viewmodel = visitasViewModel
        binding.lifecycleOwner = viewLifecycleOwner // se añadio para disparar el liveData en la vista
        viewcreated = true
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        Log.d(TAG, lista.size.toString())
        requireView().findViewById<RecyclerView>(R.id.idRecyclerviewVisitasPendientes).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        }
        // Uses whatever list was stored before the view existed, so data delivered early still
        // appears.
        adapter = VisitasOfflineAdapter(requireActivity(), lista,listenerAdapter )
        requireView().findViewById<RecyclerView>(R.id.idRecyclerviewVisitasPendientes).adapter =
            adapter
        adapter.notifyDataSetChanged()

        // For example, 3 pending visits leads to showdata(false), and an empty list leads to
        // showdata(true).
        if(lista.size>0){
            visitasViewModel.showdata(false)
        }else{
            visitasViewModel.showdata(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun onInit() {

    }
    override fun onDestroyView() {
        viewcreated = false
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

     /**
      * Without a created view, only the field changes, and onViewCreated binds it later.
      */
     fun actualizarLista(lista: MutableList<EntidadVisitasOffline>){
        this.lista = lista
        if(viewcreated){
            requireView().findViewById<RecyclerView>(R.id.idRecyclerviewVisitasPendientes).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@VisitasFragment.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }

            }

            // A new adapter is built around the new list and attached in place of the previous
            // one.
            adapter = VisitasOfflineAdapter(requireActivity(), lista,listenerAdapter )
            requireView().findViewById<RecyclerView>(R.id.idRecyclerviewVisitasPendientes).adapter =
                adapter

            actualizarVista()
        }
    }


    /**
     * Needs adapter to be initialized, meaning onViewCreated or actualizarLista with a created
     * view must have run first, or the lateinit access throws.
     */
    public fun actualizarVista(){
        Log.d(TAG, lista.size.toString())
        adapter.notifyDataSetChanged()

        if(lista.size>0){
            visitasViewModel.showdata(false)
        }else{
            visitasViewModel.showdata(true)
        }
    }

    override fun mostrarMensajeError(statusMessage: String) {
        TODO("Not yet implemented")
    }

    override fun mostrarMensajeInfo(statusMessage: String) {
        TODO("Not yet implemented")
    }

    override fun cargarLista(listfiltrada: List<PojoVisitantesParqueadero>) {
        TODO("Not yet implemented")
    }

    override fun onResponseRegistroSalida(responseJson: ResponseJson) {
        TODO("Not yet implemented")
    }

    override suspend fun onActulizarEstado(data: EntidadVisitasOffline) {
        visitasViewModel.onActulizarEstado(data)
    }

    /**
     * Deletes from storage first, then removes the same object from lista on the main thread so
     * the rows and the empty state refresh; if the item is not in the list, the list is unchanged.
     */
    override suspend fun onEliminarVisita(data: EntidadVisitasOffline) {
        visitasViewModel.onEliminarVisita(data)
        GlobalScope.launch(Dispatchers.Main){
            lista.remove(data)
            actualizarVista()
        }
    }

    override fun onActualizarVista() {
        actualizarVista()
    }

    /**
     * The record id selects which photos the view model returns.
     */
    override suspend fun onObtenerFotos(idRegistro: Int): List<EntidadFotosOffline> {
        return visitasViewModel.onObtenerFotos(idRegistro)
    }

}
