/*
 * Binds one visitor-approval row of a RecyclerView. setItem writes the person's ID number, name
 * and entry time straight away, then resolves the state and the first vehicle's type through the
 * ListenerHolder's suspend lookups in a main-thread coroutine. Tapping a row whose estadoid is 3
 * opens an exit dialog that lists the person's elementos through AdapterElementosSalida. This
 * holder passes itself to that adapter as its ElementosSalidaViewHolder.ListenerHolder and
 * forwards its type-name lookups to the same outer listener. Confirming the dialog hands the exit
 * to listener.enviarSalida.
 */
package com.fenroren.seifmodulos.modulos.visitantes.View

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.App.UI.BoxLoaderView
import com.fenroren.seifmodulos.App.Util.SharedPreferencesManejo
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoElementos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AprobacionesViewHolder(itemView: View, listener: ListenerHolder) :
    RecyclerView.ViewHolder(itemView), ElementosSalidaViewHolder.ListenerHolder {

    var tvNombre: TextView
    var tvCedula: TextView
    var tvHoraEntrada: TextView
    var tvPlaca: TextView
    var tvMarca: TextView
    var tvTipoVehiculo: TextView
    var mainLayout: CardView
    var tvEstado: TextView
    var tvIcon: TextView
    val context: Context

    var listener: ListenerHolder
    var alert: AlertDialog.Builder? = null
    var dialog1: AlertDialog? = null
    var sharedPreferencesManejo: SharedPreferencesManejo? = null
    var mLoader: BoxLoaderView? = null
    /**
     * Created anew in each setItem; the exit confirmation reads fechaActual from it when the
     * confirm button is pressed.
     */
    var fecha: GetFecha? = null
    /**
     * Points at this holder so the elementos adapter in the exit dialog can call
     * obtenerTipoElemento, which relays to listener.
     */
    var listenerHolder: ElementosSalidaViewHolder.ListenerHolder = this
    /**
     * Coroutine started by the latest setItem, kept so the next bind can cancel it.
     */
    private var bindJob: Job? = null


    /**
     * Each row view is looked up once here, so later binds only write text into cached references.
     */
    init {
        context = itemView.context
        tvNombre = itemView.findViewById(R.id.txtViewNombres)
        tvCedula = itemView.findViewById(R.id.txtViewCedula)
        tvHoraEntrada = itemView.findViewById(R.id.txtViewHora)
        tvPlaca = itemView.findViewById(R.id.txtViewPlaca)
        tvMarca = itemView.findViewById(R.id.txtViewMarca)
        tvTipoVehiculo = itemView.findViewById(R.id.txtViewTipoVehiculo)
        mainLayout = itemView.findViewById(R.id.cardAprobaciones)
        tvEstado = itemView.findViewById(R.id.txtViewEstado)
        tvIcon = itemView.findViewById(R.id.txtViewEstadoIcono)
        this.listener = listener
    }

    /**
     * Writes views directly, so it must be called on the main thread; pos is not read. The
     * inflater is only handed to the elementos adapter, while the dialog layout itself is inflated
     * from the context's system inflater.
     */
    fun setItem(item: PojoPersonaValidar, pos: Int, inflater: LayoutInflater) {
        sharedPreferencesManejo = SharedPreferencesManejo(context)
        fecha = GetFecha()
        val preferencias: Preferences = Preferences(context)
        // The stored access id is read once per bind as a string; "0" or an empty string is later
        // treated as no zone selected, which blocks the exit.
        val idAcceso = preferencias.obtenerValor("idAcceso", "Visitantes", "Int").toString()

        Log.v("HOLDER", item.toString())
        tvCedula.text = item.numIdentificacion.toString()
        tvNombre.text = item.nombrePersona
        tvHoraEntrada.text = item.fecharegistro
        // The state and vehicle-type lookups are suspend calls, so they run in a coroutine on the
        // main thread, which keeps the view writes below on the UI thread. A rebind cancels the
        // previous item's coroutine so a recycled holder only shows text for its current item.
        bindJob?.cancel()
        bindJob = GlobalScope.launch(Dispatchers.Main) {
            // estadoid and vehiculos must be non-null for every item, since both are asserted with
            // !! inside the coroutine.
            val estados: EntidadVisitantesEstados? = listener.obtenerEstado(item.estadoid!!)
            Log.v("HOLDERitemvehiculo", "${item.nombrePersona} ${estados}")
            // An empty vehicle list fills all three vehicle fields with the same placeholder.
            // Otherwise only the first vehicle is shown; with two vehicles, the second is never
            // displayed.
            if (item.vehiculos!!.isEmpty()) {
                tvTipoVehiculo.text = "No ingreso vehículo"
                tvMarca.text = "No ingreso vehículo"
                tvPlaca.text = "No ingreso vehículo"
            } else {
                val tipoVehiculoid = item.vehiculos!![0]!!.tipoVehiculoid
                val vehiculos: EntidadVisitantesTipoVehiculos? =
                    listener.obtenerTipoVehiculo(tipoVehiculoid!!)
                // When the type lookup yields null, none of the three vehicle fields is written in
                // this bind.
                if (vehiculos != null) {
                    Log.v("HOLDERTIPO", vehiculos.sNombre.toString())
                    tvTipoVehiculo.text = vehiculos.sNombre.toString()
                    tvMarca.text = item.vehiculos!![0]!!.marca
                    val placa = item.vehiculos!![0]!!.placa
                    tvPlaca.text = placa
                }
            }
            // sColor must be a string Color.parseColor accepts, such as "#FF0000", or the call
            // throws.
            if (estados != null) {
                Log.v("HOLDERR", "{" + estados + "}")
                tvEstado.text = " -- " + estados.sNombre
                tvIcon.text = estados.sAbreviacion
                // backgroundTintList on a plain View needs API 21, so older devices keep the
                // layout's own icon background.
                if (Build.VERSION.SDK_INT >= 21) {
                    tvIcon.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(estados.sColor))
                }
            }
        }
        // Each bind replaces the click listener, so a tap acts on the current item; rows in any
        // state other than 3 ignore the tap.
        mainLayout.setOnClickListener {
            Log.v("HOLDERSALIDA", item.elementos.toString())
            if (item!!.estadoid == 3) {
                val inflaterSalida =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflaterSalida.inflate(R.layout.mensaje_validacion_salida_visitantes, null)
                val tvTitulo: TextView = view.findViewById(R.id.txtTitulo)
                val tvMensaje: TextView = view.findViewById(R.id.txtMensaje)
                val etObservaciones: EditText = view.findViewById(R.id.idEditTextObservaciones)
                val btnConfirmar: Button = view.findViewById(R.id.btnConfirmarSalida)
                val btnCancelar: Button = view.findViewById(R.id.btnCancelarSalida)
                val rvElementos: RecyclerView = view.findViewById(R.id.rvElementosValidacionSalida)
                rvElementos.setHasFixedSize(true)
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                rvElementos.layoutManager = manager
                // The cast needs elementos to be a MutableList of PojoElementos at runtime, since
                // the adapter takes that type.
                val list = item!!.elementos as MutableList<PojoElementos>
                rvElementos.adapter = AdapterElementosSalida(inflater, listenerHolder!!, list)
                btnCancelar.visibility = View.VISIBLE
                tvTitulo.text = "SALIDA"
                tvMensaje.text = "Se realizará salida a cédula ${item.numIdentificacion} que corresponde a ${item.nombrePersona}."
                alert = AlertDialog.Builder(context)
                alert!!.setView(view)
                val dialog = alert!!.create()
                dialog.show()
                btnConfirmar.setOnClickListener {
                    // Without a selected zone the dialog stays open and only a toast is shown.
                    // idAcceso was read at bind time, so a zone chosen afterwards counts only once
                    // the row is bound again.
                    if (idAcceso == "0" || idAcceso == "" || idAcceso == null) {
                        Toast.makeText(
                            context,
                            "Debe seleccionar Zona", Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The exit is sent with the entry id, the current date, the typed
                        // observations, the zone id and the fixed state value "7".
                        dialog.dismiss()
                        listener.enviarSalida(
                            item!!.idEntrada.toString(),
                            fecha!!.fechaActual, etObservaciones.text.toString(),
                            idAcceso, "7"
                        )
                    }
                }
                btnCancelar.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * All three suspend lookups are called from the bind coroutine on Dispatchers.Main, so
     * implementations run there unless they switch context themselves.
     */
    interface ListenerHolder {
        suspend fun obtenerEstado(id: Int): EntidadVisitantesEstados
        suspend fun obtenerTipoVehiculo(id: Int): EntidadVisitantesTipoVehiculos
        suspend fun obtenerTipoElemento(id: Int): String
        fun enviarSalida(
            idEntrada: String,
            fechaActual: String,
            observaciones: String,
            idAcceso: String,
            idEstado: String
        )
    }

    /**
     * Lets the elementos adapter resolve an element type name through the same outer listener that
     * serves the row lookups.
     */
    override suspend fun obtenerTipoElemento(id: Int): String {
        return listener.obtenerTipoElemento(id)
    }

}
