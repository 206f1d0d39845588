/*
 * Drives a screen for receiving correspondence. It inflates a data-bound layout tied to
 * RecibeViewModel and registers itself as that view model's notification listener. It then
 * observes view-model LiveData for the loader flag, the correspondence types, the due-date trigger
 * list and the item list. Picking a spinner entry writes its id and value into the view model and
 * asks it to validate, and the view model answers through the callbacks for required fields,
 * responses, clearing and date picking. The recycler adapter calls back here to remove items,
 * which mutates the shared list and reassigns it so the list observer redraws.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.DialogDate
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.databinding.FragmentRecibeCorrespondenciaBinding
import com.fenroren.seifmodulos.modulos.correspondencia.adapter.AdapterCorrespondencia
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import org.koin.android.viewmodel.ext.android.viewModel

class RecibeFragment : Fragment(), RecibeRepository.NotificacionRepository,
    AdapterCorrespondencia.Listener {

    /**
     * The fragment itself, handed to the view model in onCreateView so the view model can reach
     * the alert and clearing callbacks below.
     */
    private val listener: RecibeRepository.NotificacionRepository = this
    private val recibeViewModel: RecibeViewModel by viewModel()
    private lateinit var binding: FragmentRecibeCorrespondenciaBinding
    lateinit var loader: Loader


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_recibe_correspondencia, container, false
        )

        binding.viewmodel = recibeViewModel
        recibeViewModel.initListener(listener)
        // Binding to viewLifecycleOwner rather than the fragment lets layout expressions over
        // LiveData follow the view's lifecycle, which ends before the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onInit runs first so the Loader and the observers exist before the spinner can fire
        // events that change view-model state.
        onInit()
        onEvents()


    }

    private fun onInit() {
        //Inicializar Componentes de UI
        loader = Loader(context as Activity)


        //Implementación Observadores para los DataBinding de los campos
        recibeViewModel.loader.observe(viewLifecycleOwner, observerLoader)
        // Every observer uses viewLifecycleOwner, so each detaches when the view is destroyed and
        // is added again if the view is recreated.
        recibeViewModel.dataTipoCorres.observe(viewLifecycleOwner, observerTiposCorres)
        recibeViewModel.isTipoCorresFechaV.observe(viewLifecycleOwner, observerFechaV)
        recibeViewModel.listTipoCorres.observe(viewLifecycleOwner, observerListadoCorres)


    }

    private fun onEvents() {

        //Evento OnItemClick del Spinner
        requireView().findViewById<Spinner>(R.id.idSpinnerTipoCorrespondencia).setOnItemClickListener(object :
            Spinner.OnItemClickListener {
            override fun onItemClick(position: Int, model: Model) {
                // Id and value are stored before validarTipoCorres runs, so validation sees the
                // selection just made.
                recibeViewModel.idTipoCorres.value = model.id
                recibeViewModel.sTipoCorres.value = model.value
                ToastCustom.crear(
                    context as Activity,
                    getString(R.string.msg_select) + model.value,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
                recibeViewModel.validarTipoCorres()

            }

        })


    }




    /**
     * true shows the loading dialog and false hides it, so the view model's flag alone controls
     * it.
     */
    val observerLoader = Observer<Boolean> {
        if(it){
            loader.mostrarDialog()
        }else{
            loader.ocultarDialog()
        }
    }


    /**
     * Maps each EntidadTipoCorres to Model(id, sNombre) in the same order; an empty list leaves
     * the spinner with no items.
     */
    private val observerTiposCorres = Observer<List<EntidadTipoCorres>> {

        var itemsTiposCorrespondencia: MutableList<Model> = mutableListOf()
        for (tipoCorres in it) {

            itemsTiposCorrespondencia.add(Model(tipoCorres.id, tipoCorres.sNombre))
        }


        // set items
        requireView().findViewById<Spinner>(R.id.idSpinnerTipoCorrespondencia)
            .setItems(itemsTiposCorrespondencia)

    }


    /**
     * Only the list's size matters: a one-element list calls onMostrarFechaV(true) and an empty
     * list calls onMostrarFechaV(false).
     */
    private val observerFechaV = Observer<List<EntidadTipoCorres>> {

        if (it.size > 0) {
            recibeViewModel.onMostrarFechaV(true)
        } else {
            recibeViewModel.onMostrarFechaV(false)
        }

    }




    ///CONTROL RECYCLERVIEW

    lateinit var adapter: AdapterCorrespondencia


    private val listenerAdapter: AdapterCorrespondencia.Listener = this


    /**
     * Each emission builds a new layout manager and a new adapter over the whole list, so a
     * removal redraws every row rather than animating one.
     */
    private val observerListadoCorres: Observer<MutableList<PojoCorrespondencia>> = Observer {

        requireView().findViewById<RecyclerView>(R.id.idRecyclerCorrespondencias).setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(context)

        layoutManager.orientation = LinearLayoutManager.VERTICAL

        requireView().findViewById<RecyclerView>(R.id.idRecyclerCorrespondencias).layoutManager = layoutManager



        adapter = AdapterCorrespondencia(it, listenerAdapter)

        requireView().findViewById<RecyclerView>(R.id.idRecyclerCorrespondencias).adapter = adapter

        adapter.notifyDataSetChanged()


        // Size 0 shows the no-data panel and any other size hides it.
        if (it.size > 0) {

            requireView().findViewById<LinearLayout>(R.id.idLinearLayoutNoData).visibility =
                View.GONE

        } else {


            requireView().findViewById<LinearLayout>(R.id.idLinearLayoutNoData).visibility =
                View.VISIBLE
        }


    }


    override fun onClickFechaVencimiento() {

        // An empty string from the date dialog is logged but skipped; any other date is passed to
        // onActualizarFecha.
        DialogDate(
            requireContext(),
            object : DialogDate.Callback<String> {
                override fun onResponse(fecha: String) {
                    Log.v("Fecha", fecha.toString())
                    if (fecha != "") {
                        recibeViewModel.onActualizarFecha(fecha)
                    }
                }
            }
        )
    }


    override fun onCrearNotificacionCamposOblogatorios(camposSinDiligenciar: List<String>) {
        AlertDialogHelper.alertaCamposObligatorios(requireActivity(), camposSinDiligenciar)
    }


    override fun onResponse(response: ResponseJson) {

        val msg = response.statusMessage

        // Only an sStatus exactly equal to "error" shows the offline-storage alert; every other
        // status shows the registration alert, both with statusMessage.
        if(response.sStatus ==  "error"){
            AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(requireActivity(), msg)
        }else{
            AlertDialogHelper.alertaRespuestaRegistro(requireActivity(), msg)
        }




    }

    override fun onLimpiarCampos() {
        // Clears only the spinner's shown selection; idTipoCorres and sTipoCorres in the view
        // model are left as they are.
        requireView().findViewById<Spinner>(R.id.idSpinnerTipoCorrespondencia).clear()
    }



    override fun onRemoveItemCorrespondencia(index: Int) {

        // Removes the row in place, then assigns the same list back so LiveData notifies
        // observerListadoCorres; for example, removing index 2 of 5 leaves 4 rows and the no-data
        // panel stays hidden.
        recibeViewModel.listTipoCorres.value!!.removeAt(index)
        recibeViewModel.listTipoCorres.value = recibeViewModel.listTipoCorres.value

    }


}
