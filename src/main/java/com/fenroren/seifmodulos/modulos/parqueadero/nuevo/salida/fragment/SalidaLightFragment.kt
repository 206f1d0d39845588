package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.fragment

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
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoSalidaLightBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitanteParqueaderoLight
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter.AdapterSalida
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderSalida.ListenerHolderSalida
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Un [Fragment] para mostrar el listado de los registros de salida del parqueadero
 */
class SalidaLightFragment : Fragment(), SearchView.OnQueryTextListener{

    // se crea una lista para almacenar los registros de salida
    var listaSalida: MutableList<PojoVisitanteParqueaderoLight> = ArrayList()

    //Se obtiene el viewModel de salida.
    private val parqueaderoSalidaViewModel: ParqueaderoSalidaViewModel by sharedViewModel()

    //se obtiene el binding de la vista.
    private lateinit var binding: FragmentParqueaderoSalidaLightBinding

    //se crea un objeto de control para el adapter de la vista
    var adapterSalida: AdapterSalida? = null
    var listenerHolderSalida: ListenerHolderSalida? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.fade)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // se obtiene el binding con el DataBinding de la vista
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_parqueadero_salida_light,
                container,
                false
            )

        binding.viewmodel = parqueaderoSalidaViewModel
        // Using the view's lifecycle owner stops LiveData updates once the view is destroyed, even
        // if the fragment lives on.
        binding.lifecycleOwner = this@SalidaLightFragment.viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //se configura el buscador para que tenga el onQueryListener implementado en el fragment.
        requireView().findViewById<SearchView>(R.id.idSearchViewBuscador).setOnQueryTextListener(this)
        // Keeping the search field expanded shows it open from the start instead of as an icon.
        requireView().findViewById<SearchView>(R.id.idSearchViewBuscador).setIconifiedByDefault(false)
        requireView().findViewById<SearchView>(R.id.idSearchViewBuscador).performClick()
    }

    // se asigna el listener que recibe los eventos de los elementos del listado
    fun setListenerSalida(listener: ListenerHolderSalida) {
        this.listenerHolderSalida = listener
    }


    override fun onQueryTextSubmit(query: String): Boolean {
        parqueaderoSalidaViewModel.onQueryChange(query, true)
        // Returning false leaves the SearchView's default submit action in place.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Each keystroke sends the full text to the view model with the same flag as a submit, so
        // filtering happens while typing.
        parqueaderoSalidaViewModel.onQueryChange(newText, true)
        return false
    }

    /**
     * Se carga la lista en salida filtrada y se llama al
     * método que actualiza el listado de salida.
     *
     * @param listfiltrada la lista filtrada con los registros de salida.
     */
    fun cargarListaSalida(listfiltrada: MutableList<PojoVisitanteParqueaderoLight>) {
        // The given list is stored as is, so later changes the caller makes to it show up in the
        // adapter built from it.
        this.listaSalida = listfiltrada
        actualizarVistaSalida()
    }

    /**
     * Actualiza el listado de salida mostrado.
     */

    fun actualizarVistaSalida() {


        // requireView throws if this runs before onCreateView or after the view is destroyed.
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).layoutManager = LinearLayoutManager(context)

        // A new adapter is built on every call with the current listener, so a listener set after
        // the last call takes effect only on the next call.
        adapterSalida = AdapterSalida(layoutInflater, listenerHolderSalida, listaSalida)

        requireView().findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).adapter = adapterSalida

        adapterSalida?.notifyDataSetChanged()

        // vNoData is true only when the list is empty; the layout can use it to show the no-data
        // state through the bound view model.
        parqueaderoSalidaViewModel.vNoData.value = listaSalida.size <= 0

    }

    override fun onDestroy() {
        super.onDestroy()
        adapterSalida = null
        listenerHolderSalida = null
        // Clears the list passed in through cargarListaSalida itself, not a copy, so whoever
        // passed it in sees it emptied too.
        listaSalida.clear()
    }

}
