/*
 * Shows offline photo records in a RecyclerView and keeps the empty or non-empty state in the
 * activity-scoped FotosViewModel. The latest list is kept in listFotos. actualizarLista rebuilds
 * the adapter at once only while viewcreated is true; otherwise onViewCreated binds whatever list
 * was stored last. When the adapter asks to delete an entry, the request goes through the view
 * model to FotosRepository and the DAO.
 */
package com.fenroren.seifmodulos.pendientes.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.databinding.FragmentPendientesFotosBinding
import com.fenroren.seifmodulos.pendientes.adapter.FotosOfflineAdapter
import com.fenroren.seifmodulos.pendientes.viewmodel.VMFactoryPendientesFotos

class FotosFragment : Fragment(), FotosRepository.NotificacionRepository, FotosOfflineAdapter.Listener {
    private val listener: FotosRepository.NotificacionRepository = this
    private val listenerAdapter: FotosOfflineAdapter.Listener = this
    private lateinit var binding : FragmentPendientesFotosBinding
    /**
     * The view model is scoped to the activity, so fragments in the same activity share it; the
     * factory gets this fragment as the listener.
     */
    private val fotosViewModel: FotosViewModel by activityViewModels { VMFactoryPendientesFotos(requireActivity().application,listener) }
    lateinit var adapter: FotosOfflineAdapter
    lateinit var loader: Loader
    /**
     * Set in onCreateView and cleared in onDestroyView, so actualizarLista touches views only
     * while a view exists.
     */
    var viewcreated: Boolean = false
    /**
     * Stores the reference passed to actualizarLista, not a copy, so the list survives until the
     * next view is created.
     */
    var listFotos : MutableList<EntidadFotosOffline> = mutableListOf()
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets the layout observe the view model's LiveData, such as vData,
        // only while this view lives.
        binding = DataBindingUtil.inflate<FragmentPendientesFotosBinding>(inflater, R.layout.fragment_pendientes_fotos,container, false).apply {
            viewmodel = fotosViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewcreated = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerFotos).setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerFotos).layoutManager = linearLayoutManager
        adapter = FotosOfflineAdapter(requireContext(),listFotos,listenerAdapter)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerFotos).adapter = adapter
        adapter.notifyDataSetChanged()
        // With three records vData becomes false; with none it becomes true.
        if(listFotos.size > 0){
            fotosViewModel.showdata(false)
        }else{
            fotosViewModel.showdata(true)
        }
    }

    override fun onDestroyView() {
        viewcreated = false
        super.onDestroyView()
    }

    /**
     * This is a suspend function, so the adapter must call it from a coroutine.
     */
    override suspend fun onEliminarVisita(data: EntidadFotosOffline) {
        fotosViewModel.onEliminarVisita(data)
    }

    /**
     * If no view exists, only the reference is stored; otherwise the layout manager and adapter
     * are rebuilt around the new list.
     */
    fun actualizarLista(lista: MutableList<EntidadFotosOffline>) {
        listFotos = lista
        if(viewcreated){
            requireView().findViewById<RecyclerView>(R.id.idRecyclerFotos).setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            requireView().findViewById<RecyclerView>(R.id.idRecyclerFotos).layoutManager = linearLayoutManager
            adapter = FotosOfflineAdapter(requireContext(),lista,listenerAdapter)
            requireView().findViewById<RecyclerView>(R.id.idRecyclerFotos).adapter = adapter
            adapter.notifyDataSetChanged()
            if(lista.size > 0){
                fotosViewModel.showdata(false)
            }else{
                fotosViewModel.showdata(true)
            }
        }
    }


}
