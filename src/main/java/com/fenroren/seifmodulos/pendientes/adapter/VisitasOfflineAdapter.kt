/*
 * Shows offline pending records as cards in a RecyclerView and sends every user action on them
 * back to the host through the Listener callbacks. Each bind sets the card's visibility from the
 * record's state and type, and wires the notify button to the support dialog. It also wires a
 * long-press menu for deleting or enabling the record. It starts a coroutine that loads the
 * record's photos and enables the photo button only when there are any. The adapter registers
 * itself as the support dialog's listener, so a deletion asked for there also ends in
 * onEliminarVisita.
 */
package com.fenroren.seifmodulos.pendientes.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.App.Util.StringConfig
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.pendientes.PendientesActivity
import com.fenroren.seifmodulos.pendientes.view.AlertDialogSoporte
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The record list is read by index on every bind and callback, so positions map directly to list
 * indices; getItemCount returns the same list's size.
 */
class VisitasOfflineAdapter(var context: Activity, private val visitasPendientesPojos: List<EntidadVisitasOffline>, val listener: Listener) :
    RecyclerView.Adapter<VisitasOfflineAdapter.VisitasOffline>(), AlertDialogSoporte.Listener {

    /**
     * These callbacks are implemented by the host. The suspend ones are run from coroutines
     * launched in this adapter, and onActualizarVista is called on the main thread from the
     * long-click handler.
     */
    interface Listener {
        suspend fun onEliminarVisita(entidadVisitasOffline: EntidadVisitasOffline)
        suspend fun onActulizarEstado(data: EntidadVisitasOffline)
        fun onActualizarVista()
        /**
         * This is called on Dispatchers.IO. The returned list decides whether the photo button is
         * enabled and supplies the photo dialog's content.
         */
        suspend fun onObtenerFotos(idRegistro: Int): List<EntidadFotosOffline>
    }

    /**
     * By default this holds the adapter itself, so AlertDialogSoporte callbacks arrive in
     * onEliminarRegistro.
     */
    var listenerAlert: AlertDialogSoporte.Listener = this

    class VisitasOffline(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context
        var textViewLabelId: TextView
        var textViewIdVisita: TextView
        var textViewFechaRegistro: TextView
        var textViewNombreCliente: TextView
        var textViewSede: TextView
        var textViewNombreVisita: TextView
        var textViewIdTitleFechaVisitado: TextView
        var textViewIdTitleClienteVisitado: TextView
        var textViewIdTitleTipoAcom: TextView
        var btnVerFotos: Button
        var btnNotificar: Button
        var cvItem: CardView
        var ivImagenProblem: ImageView

        /**
         * All view lookups happen once per inflated item layout, and reused holders keep these
         * references.
         */
        init {
            this.context = itemView.context
            // Permite cualquier operacion en el hilo principal
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            // setThreadPolicy applies to the whole calling thread, not just this holder, and it is
            // applied again each time a holder is created.
            StrictMode.setThreadPolicy(policy)

            textViewLabelId = itemView.findViewById(R.id.idLabelid)
            // The layout's original label text is kept in the tag so that onBindViewHolder can
            // restore it after a GPS row has overwritten it.
            textViewLabelId.tag = textViewLabelId.text

            textViewIdVisita = itemView.findViewById(R.id.idTxtViewNumVisit)
            textViewFechaRegistro = itemView.findViewById(R.id.idTxtViewDate)

            textViewNombreCliente = itemView.findViewById(R.id.idTxtViewClient)
            textViewSede = itemView.findViewById(R.id.idTxtViewSede)
            textViewNombreVisita = itemView.findViewById(R.id.idTxtViewVisitDo)

            textViewIdTitleClienteVisitado = itemView.findViewById(R.id.idTextviewTitleClienteVisitado)
            textViewIdTitleFechaVisitado = itemView.findViewById(R.id.idTextviewTitleFechaVisitado)
            textViewIdTitleTipoAcom = itemView.findViewById(R.id.idTextviewTitleTipoAcom)

            btnVerFotos = itemView.findViewById(R.id.idBtnSeePhoto)
            btnNotificar = itemView.findViewById(R.id.idBtnNotificar)

            cvItem = itemView.findViewById(R.id.idCardviewPendientes)
            ivImagenProblem = itemView.findViewById(R.id.idImageViewProblem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitasOffline {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pendientes, parent, false)
        return VisitasOffline(view)
    }

    override fun onBindViewHolder(holder: VisitasOffline, position: Int) {

        // A state of 0 shows the notify button and the problem icon, and any other value hides
        // both. Both branches set visibility because holders are reused.
        if (visitasPendientesPojos[position].nEstado == 0){
            holder!!.btnNotificar.visibility = View.VISIBLE
            holder!!.ivImagenProblem.visibility = View.VISIBLE
        } else {
            holder!!.btnNotificar.visibility = View.GONE
            holder!!.ivImagenProblem.visibility = View.GONE
        }

        holder.textViewIdVisita.text = visitasPendientesPojos[position].idRegistro.toString()
        holder.textViewFechaRegistro.text = visitasPendientesPojos[position].sFechaVisita
        // These title texts are fixed strings that replace the layout's labels on every bind.
        holder.textViewIdTitleClienteVisitado.text = "Proyecto:"
        holder.textViewIdTitleTipoAcom.text = "Sede:"
        holder.textViewNombreVisita.text = visitasPendientesPojos[position].sNombreTabla

        // The button is reset to enabled before the asynchronous photo check below, which may
        // disable it again.
        holder.btnVerFotos.isEnabled = true
        // Visibility and label are changed for GPS records and restored on the else branch, so a
        // reused holder does not keep them from an earlier GPS row.
        if (visitasPendientesPojos[position].sNombreTabla == EntidadVisitasOffline.OFF_GPS){
            holder.btnVerFotos.visibility = View.GONE
            val labelIdRegistro = "Cantidad Registros : "
            holder.textViewLabelId.text = labelIdRegistro
        } else {
            holder.btnVerFotos.visibility = View.VISIBLE
            holder.textViewLabelId.text = holder.textViewLabelId.tag as CharSequence?
        }
        holder.btnNotificar.setOnClickListener {
            // The dialog gets the record's sValores, an empty string, the current user's name and
            // nick, and the base URL built as server + project + "/". It also gets the record and
            // listenerAlert, through which a deletion comes back to this adapter.
            AlertDialogSoporte(
                context,
                visitasPendientesPojos[position].sValores,
                "",
                PendientesActivity.dataUser.nombreUsuario,
                PendientesActivity.dataUser.nickName,
                ApiAdapter.getapiService.server + ApiAdapter.getapiService.project + "/", visitasPendientesPojos[position], listenerAlert
            ).showDialog()
        }

        holder.cvItem.setOnLongClickListener {
            // The position is captured at bind time. A position at or beyond the list size is
            // treated as an already uploaded record: a self-closing confirmation is shown and the
            // host is asked to refresh the view.
            if (visitasPendientesPojos.size > position){
                // GPS records offer no actions, so only an error dialog with a single accept
                // button is shown.
                if (visitasPendientesPojos[position].sNombreTabla == EntidadVisitasOffline.OFF_GPS){
                    val msg = context.getString(R.string.no_puedes_realizar_acciones_sobre_gps)
                    val listener = object : AlertDialogHelper.OnClickListener{
                        override fun onClick(helper: AlertDialogHelper, view: View) {
                            helper.dismiss()
                        }
                    }
                    val titulo = context.getString(R.string.aceptar)
                    AlertDialogHelper.alertaErrorSimple(context, msg, null, listener, titulo, false)
                } else {
                    val helper = AlertDialogHelper(context).apply {
                        subtitulo = context.getString(R.string.que_desea_hacer)
                        subtituloNegrita = true
                        agregarBoton(context.getString(R.string.eliminar), AlertDialogHelper.BOTON_NEGATIVO, object : AlertDialogHelper.OnClickListener {
                            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                                // The deletion runs in a GlobalScope coroutine, and the dialog is
                                // dismissed right away without waiting for it to finish.
                                GlobalScope.launch {
                                    listener.onEliminarVisita(visitasPendientesPojos[position])
                                }
                                this@apply.dismiss()
                            }
                        })
                        agregarBoton(context.getString(R.string.habilitar),AlertDialogHelper.BOTON_POSITIVO, object : AlertDialogHelper.OnClickListener{
                            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                                Log.i("idVisitaActualizar","${visitasPendientesPojos[position].idRegistro}")
                                GlobalScope.launch {
                                    // The state is set to 1 on the list's own entity before it is
                                    // handed to the host, so the in-memory item changes too. The
                                    // card only shows the new state after it is bound again.
                                    visitasPendientesPojos[position].nEstado = 1
                                    listener.onActulizarEstado(visitasPendientesPojos[position])
                                }
                                this@apply.dismiss()
                            }
                        })
                    }
                    helper.show()
                }
            } else {
                val helper = AlertDialogHelper(context).apply {
                    posicionBotones = AlertDialogHelper.GRAVITY_CENTER
                    subtitulo = context.getString(R.string.pendiente_ya_subido)
                    subtituloNegrita = true
                    agregarIcono(R.drawable.ic_check_ok)
                    cierreAutomatico = true
                }
                helper.show()
                listener.onActualizarVista()
            }
            // Returning false reports the long click to the framework as not consumed.
            false
        }

        // This list is local to this bind and shared by the loading coroutine and the click
        // handler below. A tap made before loading finishes sees the initial empty list.
        var listFotos = listOf<EntidadFotosOffline>()

        // Carga las fotos del registro y habilita el boton solo si hay alguna
        GlobalScope.launch (Dispatchers.Main) {
            if (visitasPendientesPojos.size > position) {
                // The query runs on the IO dispatcher, and the result is assigned back on Main,
                // where the button is updated.
                listFotos = withContext(Dispatchers.IO){
                    listener.onObtenerFotos(visitasPendientesPojos[position].idRegistro)
                }
                // For example, a record with 0 photos leaves the button disabled, and a record
                // with 3 photos enables it.
                holder.btnVerFotos.isEnabled = listFotos.isNotEmpty()
            }
        }

        holder.btnVerFotos.setOnClickListener {
            // The button is disabled while the dialog is being prepared. It is enabled again only
            // by the dialog's dismiss listener.
            holder.btnVerFotos.isEnabled = false
            val bottomSheetDialog = Dialog(holder.context).apply {
                setContentView(R.layout.content_layout_fotos)
            }
            GlobalScope.launch (Dispatchers.Main) {
                val arrayFotos = ArrayList<Foto>()
                listFotos.forEach { fotos ->
                    try {
                        // Each photo's sValores is used as a file path. Creating a File does not
                        // check that the path exists, and an exception from one photo only skips
                        // that photo.
                        val mapaFile = File(fotos.sValores)
                        arrayFotos.add(Foto(true, fotos.SNombreFile, mapaFile))
                    } catch (e: Exception) {
                        e.message
                    }
                }
                if (arrayFotos.size > 0) {
                    val recyclerViewFotos = bottomSheetDialog.findViewById<View>(R.id.idRecyclerViewFotos) as RecyclerView
                    recyclerViewFotos.setHasFixedSize(true)
                    val layoutManager = LinearLayoutManager(holder.context)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    recyclerViewFotos.layoutManager = layoutManager
                    recyclerViewFotos.adapter = AdapterFotos(arrayFotos)

                    // Tapping outside does not close the dialog. Whichever way the dialog is
                    // dismissed, the photo button is re-enabled.
                    bottomSheetDialog.setCanceledOnTouchOutside(false)
                    bottomSheetDialog.setOnDismissListener {
                        holder.btnVerFotos.isEnabled = true
                    }
                    bottomSheetDialog.show()
                } else {
                    // When no photo could be added, a bottom info toast with the configured
                    // no-photos message is shown instead of the dialog.
                    ToastCustom.crear(holder.context as Activity, StringConfig.mensajeSinFotosEmpaque, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return visitasPendientesPojos.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Deletions requested from the support dialog are forwarded to the host's onEliminarVisita,
     * the same callback the long-press delete uses.
     */
    override suspend fun onEliminarRegistro(visita: EntidadVisitasOffline) {
        listener.onEliminarVisita(visita)
    }

}
