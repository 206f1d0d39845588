/*
 * Shows the exit screen for the visitor currently selected in the shared view model. The screen
 * holds the driver's photo, loaded with Glide, and a horizontal strip of vehicle photos. The photo
 * list is observed from the view model, and each emission rebuilds the strip's adapter and toggles
 * a no-photos label. itemVisitante must already be set when the view is created, since
 * onViewCreated dereferences it with !!.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater

import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoSalidaBinding
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter.AdapterSalidaFotosVehiculo
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel
import com.fenroren.seifmodulos.utilidades.Utilidad

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SalidaFragment : Fragment() {


    private val parqueaderoSalidaViewModel: ParqueaderoSalidaViewModel by sharedViewModel()
    private lateinit var binding: FragmentParqueaderoSalidaBinding
    lateinit var adapterFotos: AdapterSalidaFotosVehiculo
    lateinit var loader: Loader

    /**
     * Runs on each emission of dataListaFotosVehiculo; since it is observed with
     * viewLifecycleOwner, it only fires while the view exists, which keeps requireView valid.
     */
    val observerListFotos = Observer<List<String>> {
        // An empty list shows the no-photos label and still installs an empty adapter below it.
        if (it.size == 0) {
            requireView().findViewById<TextView>(R.id.idTextviewSinFotosEntrada).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.idTextviewSinFotosEntrada).visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.idRVFotosVehiculoSalida).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        // Makes the vehicle photos scroll sideways in a single row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.idRVFotosVehiculoSalida).layoutManager = layoutManager
        adapterFotos = AdapterSalidaFotosVehiculo(it)
        requireView().findViewById<RecyclerView>(R.id.idRVFotosVehiculoSalida).adapter = adapterFotos
        adapterFotos.notifyDataSetChanged()
    }

    companion object {
        /**
         * Exposes newInstance as a static method to Java callers; it takes no arguments because
         * the fragment reads all its data from the shared view model.
         */
        @JvmStatic
        fun newInstance() = SalidaFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.slide_right)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parqueadero_salida, container, false)
        binding.viewmodel = parqueaderoSalidaViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Registering here, before onViewCreated, works because LiveData only delivers once the
        // lifecycle reaches STARTED, after the view is attached.
        parqueaderoSalidaViewModel.dataListaFotosVehiculo.observe(viewLifecycleOwner, observerListFotos)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws NullPointerException if no visitor was selected before this screen opened. The
        // placeholder shows while loading, the logo replaces it on failure, and the cast throws if
        // onCargarCirularProgress returns anything but a Drawable.
        Glide.with(requireActivity()).load(parqueaderoSalidaViewModel.itemVisitante.value!!.fotoPersona)
            .placeholder(Utilidad.Strings.onCargarCirularProgress(requireActivity()) as Drawable).error(R.drawable.logo).centerCrop()
            .into(requireView().findViewById<ImageView>(R.id.idImagenViewFotoConductorSalida))
    }

}
