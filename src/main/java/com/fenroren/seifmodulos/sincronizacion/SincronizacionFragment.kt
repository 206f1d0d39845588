/*
 * Runs the sync screen: it shows a site spinner and a list of tables, and downloads those tables
 * through the view model one after another. Each table list the view model emits is split into
 * regular tables and question tables (tb_, td_, tds_). A full run requests listTablas from index
 * 0, and each response moves the descargados counter forward. Once descargados reaches
 * porDescargar and a question download is pending, the question tables are swapped into listTablas
 * and fetched through onClickDescargarTodo. finalizarDescargaTablasPreguntas swaps the lists back
 * afterwards.
 */
package com.fenroren.seifmodulos.sincronizacion

import android.app.Activity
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
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.databinding.FragmentSincronizacionBinding
import com.fenroren.seifmodulos.sincronizacion.adapter.TablasAdapter
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import org.koin.android.viewmodel.ext.android.viewModel

class SincronizacionFragment : Fragment(),
    TablasAdapter.EventAdapter,
    SincronizacionRepository.Listener,
    TablasAdapter.DialogoPreguntas.Listener {

    /**
     * Passed to the view model in onCreateView, so the repository's download callbacks come back
     * to this fragment.
     */
    val listener: SincronizacionRepository.Listener = this
    internal val sincronizacionModel: SincronizacionViewModel by viewModel()
    /** The one table list observed here: each read of sincronizacionModel.listTablas gives a new one. */
    internal val tablasObservadas by lazy { sincronizacionModel.listTablas }
    internal lateinit var adapterTablas: TablasAdapter
    private lateinit var binding: FragmentSincronizacionBinding
    /**
     * Regular tables. During a question run this points at the question list instead, so the chain
     * of requests and the status updates work on whichever set is being downloaded.
     */
    internal var listTablas: MutableList<EntidadTabla> = mutableListOf()
    private var listTablasPreguntas: MutableList<EntidadTabla> = mutableListOf()
    /**
     * Holds the regular tables while listTablas points at the question tables, and hands them back
     * in finalizarDescargaTablasPreguntas.
     */
    private var listaTablasTemp: MutableList<EntidadTabla> = mutableListOf()
    lateinit var loader: Loader
    /**
     * Number of responses received in the current run, which is also the index of the next table
     * to request. porDescargar is the number of responses the run expects.
     */
    var descargados = 0
    var porDescargar = 0
    var listSedes: MutableList<Model> = mutableListOf()
    lateinit var preferences: Preferences
    var isTablas = false
    /**
     * While true, new table lists from the view model are ignored so they do not overwrite the
     * swapped lists.
     */
    var descargandoTablasPreguntas = false
    var tablasPreguntasPendientePorDescargar = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sincronizacion, container, false)
        binding.viewmodel = sincronizacionModel
        sincronizacionModel.initListener(listener)
        binding.lifecycleOwner = viewLifecycleOwner
        onInit()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Spinner>(R.id.idSpinnerSede).setOnItemClickListener { _, item ->
            sincronizacionModel.idSede.value = item.id
            // Picking the site already stored only updates the view model. Picking a different one
            // resets the stored idAcceso, saves the new site and starts a full download for it.
            if (preferences.obtenerValor("idSede", "Configuracion", "Int") != item.id) {
                preferences.guardarValor("idAcceso", 0, "Parqueadero", "Int")
                ToastCustom.crear(
                    context as Activity,
                    getString(R.string.msg_select) + item.value,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
                preferences.guardarValor("idSede", item.id, "Configuracion", "Int")
                sincronizacionModel.loader.value = true
                listener.recorrerTablas()
            }
        }
    }

    private fun onInit() {
        preferences = Preferences(requireContext())
        loader = Loader(requireContext())
        tablasObservadas.observe(viewLifecycleOwner, observerTablas)
        sincronizacionModel.loader.observe(viewLifecycleOwner, observerLoader)
        sincronizacionModel.listDataSede.observe(viewLifecycleOwner, observerSede)
    }

    private val observerSede =
        Observer<List<EntidadSedes>?> { list ->
            listSedes?.clear()
            val idSede = preferences.obtenerValor("idSede", "Configuracion", "Int") as Int
            // Stays empty when no site matches. For example, a stored id 7 with sites [3, 7] gives
            // "1", and the spinner selects entry 1. A stored id of 0 never selects anything.
            var position = ""
            list?.forEachIndexed { index, sedes ->
                val mItemSede = Model(sedes?.id, sedes?.sNombre)
                listSedes?.add(mItemSede)
                if (idSede != 0 && idSede == sedes!!.id) {
                    position = index.toString()
                }
            }
            requireView().findViewById<Spinner>(R.id.idSpinnerSede).setItems(listSedes)
            requireView().findViewById<Spinner>(R.id.idSpinnerSede)
                .setExpandTint(R.color.jrspinner_color_default)
            if (position != "") {
                requireView().findViewById<Spinner>(R.id.idSpinnerSede).select(position.toInt())
            }
        }
    val observerLoader: Observer<Boolean> = ObserverLoader(this)
    val observerTablas =
        Observer<List<EntidadTabla>?> { list ->
            if (!descargandoTablasPreguntas) {
                listTablas.clear()
                listTablasPreguntas.clear()
                // Dynamic tables (tb_, td_, tds_) are kept apart as question tables
                list?.forEach {
                    // A plain substring test, so any name containing one of these prefixes
                    // anywhere counts as a question table.
                    if (it.nombreTabla.contains("tb_") || it.nombreTabla.contains("td_") || it.nombreTabla.contains(
                            "tds_"
                        )
                    ) {
                        listTablasPreguntas.add(it)
                    } else {
                        listTablas.add(it)
                    }
                }
                // Lets onCargarTablas run. It is only set once a list has actually arrived.
                this.isTablas = true
                onCargarTablas()
            }
        }

    private fun onCargarTablas() {
        Log.v("descargar", "new tablas " + listTablas.size)
        if (isTablas) {
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.idRecyclerViewBasesDatos).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.idRecyclerViewBasesDatos).setLayoutManager(layoutManager)
            // A new adapter is built on every emission, around the list objects current at that
            // moment.
            adapterTablas = TablasAdapter(listTablas, listTablasPreguntas, this)
            adapterTablas.setListenerDialogoPreguntas(this)
            requireView().findViewById<RecyclerView>(R.id.idRecyclerViewBasesDatos).adapter = adapterTablas
            adapterTablas.notifyDataSetChanged()
            // One-shot flag from the activity. It is cleared before it is used, so later emissions
            // do not start the run again.
            if (SincronizacionActivity.isDescargarDatos) {
                SincronizacionActivity.isDescargarDatos = false
                sincronizacionModel.loader.value = true
                listener.recorrerTablas()
            }
            // Question tables are fetched only after every regular table has answered. For
            // example, with 5 tables this happens once descargados and porDescargar are both 5,
            // and only while a question download is still pending and not already running. The
            // loader is off only once the last response has been stored, not when it arrives.
            if (descargados == porDescargar && porDescargar > 0 && tablasPreguntasPendientePorDescargar
                && !descargandoTablasPreguntas && sincronizacionModel.loader.value == false) {
                onDescargarTablasPreguntas()
            }
            Log.v("descargar", "descargados:$descargados , porDescargar:$porDescargar")
        }
    }

    override fun onClickDescargarTabla(position: Int) {
        if (sincronizacionModel.idSede.value == 0) {
            ToastCustom.crear(
                context as Activity,
                getString(R.string.msg_sede_obligatoria),
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
        } else {
            // A single-table download expects one response. That first response makes descargados
            // 1, equal to porDescargar, so the chain stops after this table.
            porDescargar = 1
            descargados = 0
            sincronizacionModel.onIniciarDescargaInformacion(
                listTablas[position].nombreTabla,
                listTablas[position]
            )
        }
    }

    override fun onResponseDescargaTabla(responseJson: ResponseJson, item: EntidadTabla): Unit =
        setResponseDescargaTabla(responseJson, item)

    internal fun finalizarDescargaTablasPreguntas() {
        Log.v("descargar", " Fin Descarga preguntas")
        tablasPreguntasPendientePorDescargar = false
        // Hands the lists back: the question list currently in listTablas goes back to
        // listTablasPreguntas, and listTablas becomes a fresh copy of the saved regular tables.
        listTablasPreguntas = listTablas
        listTablas = mutableListOf()
        listTablas.addAll(listaTablasTemp)
        listaTablasTemp.clear()
        descargandoTablasPreguntas = false
        Log.v(
            "descargar",
            "siseTablas:" + listTablas.size + ", sizeTablasPreguntas" + listTablasPreguntas.size
        )
    }

    internal fun onConvertirTablaDinamica(sNombre: String): String = setConvertirTablaDinamica(sNombre)

    /**
     * Requests the table at index descargados. Once descargados equals the list size, the index is
     * out of range, the call throws and the catch hides the loader, which ends the chain.
     */
    fun ValidarTabla() {
        try {
            Log.v("descargar", "Tablas:" + listTablas.size)
            sincronizacionModel.onIniciarDescargaInformacion(
                listTablas[descargados].nombreTabla,
                listTablas[descargados]
            )
        } catch (ex: Exception) {
            sincronizacionModel.loader.value = false
            ex.printStackTrace()
            sincronizacionModel.loader.value = false
        }
    }

    /**
     * Starts a full run from index 0. With no regular table nothing is requested and the loader
     * is hidden.
     */
    override fun recorrerTablas() {
        // porDescargar is the number of regular tables. With 5 tables, the fifth response makes
        // descargados 5 as well.
        porDescargar = listTablas.size
        descargados = 0
        if (listTablas.isEmpty()) {
            sincronizacionModel.loader.value = false
            return
        }
        sincronizacionModel.onIniciarDescargaInformacion(
            listTablas[0].nombreTabla,
            listTablas[0]
        )
    }

    override fun onShowMensaje(mensaje: String, error: Boolean) {
        if (error) {
            ToastCustom.crear(
                requireActivity(),
                mensaje,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.ERROR
            )
        } else {
            ToastCustom.crear(
                requireActivity(),
                mensaje,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.ERROR
            )
        }
    }

    /**
     * Does nothing when no question tables exist, so the flags stay unchanged.
     */
    override fun onDescargarTablasPreguntas() {
        Log.v("descargar", " Inicia Descarga preguntas")
        if (listTablasPreguntas.size > 0) {
            listaTablasTemp.clear()
            // Saves the regular tables before listTablas is pointed at the question list.
            listaTablasTemp.addAll(listTablas)
            listTablas = listTablasPreguntas
            descargandoTablasPreguntas = true
            // Setting descargandoTablasPreguntas first keeps observerTablas from rebuilding the
            // lists while this run is in progress.
            sincronizacionModel.onClickDescargarTodo(null)
        }
    }

}
