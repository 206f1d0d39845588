/*
 * Lists parking visitors from a view model shared with sibling fragments and lets the user filter
 * them through a search box. When another fragment posts a successful exit result, it also removes
 * that visitor. Search text goes to the view model's onQueryChange, and the filtered list comes
 * back through cargarListaAprobaciones, which stores it and rebuilds the RecyclerView. setListener
 * must be called before any list is loaded, because actualizarVista passes that listener to the
 * adapter.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoAprobacionesNuevoBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter.AdapterAprobaciones
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderAprobaciones.ListenerHolderAprobaciones
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel
import com.fenroren.seifmodulos.utilidades.Preferences

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AprobacionesFragment : Fragment(), SearchView.OnQueryTextListener {


    private lateinit var binding: FragmentParqueaderoAprobacionesNuevoBinding
    /**
     * Koin resolves this from the hosting activity's scope, so every fragment using
     * sharedViewModel in that activity reads and writes the same state.
     */
    private val parqueaderoSalidaViewModel: ParqueaderoSalidaViewModel by sharedViewModel()
    lateinit var adapterAprobaciones: AdapterAprobaciones
    /**
     * Has no default value, so reading it in actualizarVista before setListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listenerHolder: ListenerHolderAprobaciones
    lateinit var cn: Context
    lateinit var preferences: Preferences
    /**
     * Starts empty and is replaced as a whole by cargarListaAprobaciones; its size drives the
     * no-data flag.
     */
    var listaAprobaciones: List<PojoVisitantesParqueadero> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.fade)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parqueadero_aprobaciones_nuevo, container,
            false)
        binding.viewmodel = parqueaderoSalidaViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Result of a completed exit: drop the visitor at the given position and reset the view
        parentFragmentManager.setFragmentResultListener("salida",viewLifecycleOwner){
            requestkey,bundle ->
            if(bundle.getBoolean("exitosa"))
            {
                // If the "posicion" key is missing, getInt returns 0, and the first visitor is
                // removed.
                val i = bundle.getInt("posicion")
                parqueaderoSalidaViewModel.removerVisitante(i)
                parqueaderoSalidaViewModel.limpiarVista()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchView = requireView().findViewById<SearchView>(R.id.idSearchViewBuscador)
        searchView.setOnQueryTextListener(this)
    }





    fun setListener(listener:ListenerHolderAprobaciones){
        listenerHolder = listener
    }

    /**
     * Submitting and typing both call onQueryChange with false, so the list filters as the user
     * types and not only on submit; returning false keeps the SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        parqueaderoSalidaViewModel.onQueryChange(query,false)
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        parqueaderoSalidaViewModel.onQueryChange(newText,false)
        return false
    }
    fun cargarListaAprobaciones(listfiltrada: List<PojoVisitantesParqueadero>) {
        listaAprobaciones = listfiltrada
        actualizarVista()
    }

    /**
     * Uses requireView, so it may only run while the fragment's view exists; before onCreateView
     * or after the view is destroyed, it throws IllegalStateException.
     */
    fun actualizarVista() {
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).layoutManager = LinearLayoutManager(context)
        // Each call builds a new adapter and layout manager, so the new list fully replaces the
        // previous one.
        adapterAprobaciones = AdapterAprobaciones(layoutInflater, listenerHolder, listaAprobaciones)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).adapter = adapterAprobaciones
        adapterAprobaciones.notifyDataSetChanged()
        // Drives the empty state in the binding: an empty filtered list sets vNoData to true,
        // while three visitors set it to false.
        parqueaderoSalidaViewModel.vNoData.value = listaAprobaciones.size <= 0
    }
}
