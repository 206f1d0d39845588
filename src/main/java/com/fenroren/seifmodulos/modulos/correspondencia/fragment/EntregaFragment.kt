/*
 * Shows the correspondence waiting for delivery, lets the user tick items and capture a signature,
 * then reacts to the server replies. onCreateView binds the layout to EntregaViewModel and hands
 * this fragment to it as the repository listener; onViewCreated then observes the loader flag and
 * the correspondence list. Each list emission builds a new adapter whose holders call back into
 * onUpdateSelectedCheckBox and onClickFirmar. The signature goes to the view model's
 * onClickEnviar, and the replies come back through onResponse, onResponseValidar and
 * onCrearNotificacionCamposOblogatorios.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Firma
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.FragmentEntregasCorrespondenciaBinding
import com.fenroren.seifmodulos.modulos.correspondencia.adapter.AdapterCorrespondenciasXEntregar
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia
import com.fenroren.seifmodulos.modulos.correspondencia.view.ViewHolderCorrespondenciasXEntregar
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import org.koin.android.viewmodel.ext.android.viewModel

class EntregaFragment : Fragment(), EntregaRepository.NotificacionRepository,
    ViewHolderCorrespondenciasXEntregar.ListenerHolder {

    private lateinit var binding: FragmentEntregasCorrespondenciaBinding
    lateinit var loader: Loader

    /**
     * Both fields are this fragment seen through its two callback interfaces: the first goes to
     * the view model, the second to each adapter.
     */
    private val listener: EntregaRepository.NotificacionRepository = this@EntregaFragment
    private val listenerAdapter: ViewHolderCorrespondenciasXEntregar.ListenerHolder =
        this@EntregaFragment

    //INYECCION DE RECURSOS
    lateinit var adapter: AdapterCorrespondenciasXEntregar
    private val entregaViewModel: EntregaViewModel by viewModel()

    //OBSERVADORES
    val observerLoader = object : Observer<Boolean> {
        // Registered in onInit only after loader is assigned, so the lateinit field is set before
        // any emission reaches here.
        override fun onChanged(mostrar: Boolean) {
            if (mostrar) {
                loader.mostrarDialog()
            } else {
                loader.ocultarDialog()
            }
        }
    }

    private val observerListadoCorres = object : Observer<List<PojoCorrespondencia>> {
        // Every emission, including the one after each checkbox toggle, replaces the recycler's
        // layout manager and adapter rather than updating the existing adapter.
        override fun onChanged(listado: List<PojoCorrespondencia>) {

            val recyclerView = view!!.findViewById<RecyclerView>(R.id.idRecyclerViewCorrespondenciaEntregar)
            recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            view!!.findViewById<RecyclerView>(R.id.idRecyclerViewCorrespondenciaEntregar).layoutManager = linearLayoutManager
            adapter = AdapterCorrespondenciasXEntregar(
                layoutInflater,
                listenerAdapter,
                listado
            )
            view!!.findViewById<RecyclerView>(R.id.idRecyclerViewCorrespondenciaEntregar).adapter = adapter
            adapter.notifyDataSetChanged()

        }

    }

    //METODOS DE APERTURA
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_entregas_correspondencia,
            container,
            false
        )
        // Binding the view model and setting the lifecycle owner let layout expressions read and
        // refresh from its LiveData.
        binding.viewmodel = entregaViewModel
        //PASAR LISTENER A VIEWMODEL
        entregaViewModel.initListener(listener)
        //CICLO DE VIDA LIVEDATAS
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        onEvents()
    }

    private fun onInit() {
        // The cast requires the fragment to be hosted by an Activity.
        loader = Loader(context as Activity)
        entregaViewModel.loader.observe(viewLifecycleOwner, observerLoader)
        entregaViewModel.listTipoCorres.observe(viewLifecycleOwner, observerListadoCorres)
    }

    override fun onClickFirmar() {
        // Opens signature capture; the resulting Foto is passed straight to the view model, which
        // drives the send and the later onResponse callback.
        Firma(
            requireContext(),
            object : Firma.Callback<Foto> {
                override fun onResponse(firma: Foto) {
                    entregaViewModel.onClickEnviar(firma)
                }
            }
        )
    }

    override fun onCrearNotificacionCamposOblogatorios(camposPorDiligenciar: List<String>) {
        AlertDialogHelper.alertaCamposObligatorios(requireActivity(), camposPorDiligenciar)
    }

    override fun onResponse(response: ResponseJson) {

        //INICIANDO SERVICIO FOTOGRAFIA
        val listFotos = ArrayList<Foto>()
        // The non-null assertion requires the view model to hold a signature by the time the send
        // reply arrives.
        val firma = entregaViewModel.Firma.value!!

        // Only a signature that has a file is queued, so listFotos holds zero or one entry and the
        // service starts only in the one-entry case.
        if (firma.fArchivo != null) {
            listFotos.add(firma)
        }

        //INICIAR SERVICIO FOTOS
        if (listFotos.size > 0) {
            val service = Intent(context, ServiceFotos::class.java)
            val bundle = Bundle()
            // The list is serialized to JSON and passed under the "fileUri" key, together with a
            // fixed record id of "0", type "bitmap" and the delivery form constant.
            val sListFotos = Gson().toJson(listFotos, object : TypeToken<List<Foto?>?>() {}.type)
            bundle.putString("idRegistro", "0")
            bundle.putString("tipo", "bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_Registro_Entrega_Corres)
            bundle.putString("fileUri", sListFotos)
            service.putExtras(bundle)
            requireActivity().startService(service)
        }

        val respuesta = response.statusMessage
        // A status of exactly "error" shows the stored-offline alert; any other status shows the
        // normal registration reply.
        if (response.sStatus == "error") {
            AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(requireActivity(), respuesta)
        } else {
            AlertDialogHelper.alertaRespuestaRegistro(requireActivity(), respuesta)
        }
    }

    override fun onResponseValidar(response: ResponseJson) {
        val collectionType = object : TypeToken<Collection<PojoCorrespondencia>>() {}.type
        // The reply's data must be a JSON array; it is parsed into PojoCorrespondencia items.
        val listado = Gson().fromJson<Collection<PojoCorrespondencia>>(response.data.asJsonArray, collectionType)
        // The existing list is emptied and refilled in place, then the same instance is set again
        // so LiveData notifies observers and the recycler is rebuilt.
        entregaViewModel.listTipoCorres.value!!.clear()
        entregaViewModel.listTipoCorres.value!!.addAll(listado)
        entregaViewModel.listTipoCorres.value = entregaViewModel.listTipoCorres.value

        val respuesta = response.statusMessage
        if (response.sStatus == "error") {
            ToastCustom.crear(
                context as Activity, respuesta, ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.ERROR
            )
        } else {
            ToastCustom.crear(
                context as Activity, respuesta, ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.OK
            )
        }
    }

    override fun onUpdateSelectedCheckBox(position: Int, checked: Boolean) {
        Log.v("SELECT", "click: $position $checked")
        // The position from the holder indexes the view model's list directly. For example,
        // position 2 with checked true marks the third item, and the reassignment below redraws
        // the list.
        entregaViewModel.listTipoCorres.value!![position].valueCheck = checked
        entregaViewModel.listTipoCorres.value = entregaViewModel.listTipoCorres.value

    }

    //METODOS PERSONALIZADOS
    private fun onEvents() {

    }

}
