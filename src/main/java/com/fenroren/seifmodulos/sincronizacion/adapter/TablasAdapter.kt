/*
 * Shows each sync table as a card with its label, record count and a status icon, and turns taps
 * into download requests or a sub-table dialog. The questions table aggregates the status of the
 * separate questions list, and on tap opens DialogoPreguntas instead of the download confirmation.
 * Download confirmations report the row position back through EventAdapter. DialogoPreguntas must
 * be built with createAlertDialogPreLoad before showDialog or dismissDialog. The adapter keeps the
 * last dialog it opened so actualizarVistaTablasPreguntas can refresh that dialog's list.
 */
package com.fenroren.seifmodulos.sincronizacion.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.utilidades.StringsUtil

/**
 * listAdapter supplies the rows and their count, while listaPreguntas is read only by the
 * questions row and its dialog. Replacing either list does not redraw anything until a
 * RecyclerView notify call is made.
 */
class TablasAdapter(
    var listAdapter: List<EntidadTabla>,
    var listaPreguntas: List<EntidadTabla>,
    val event: EventAdapter) :
    RecyclerView.Adapter<TablasAdapter.TablasViewHolder>() {

    /**
     * Each tap on the questions row replaces this, so only the most recently opened dialog can be
     * refreshed.
     */
    private var dialogoPreguntas: DialogoPreguntas? = null
    /**
     * The listener is handed to DialogoPreguntas when it is built, so setting it after a dialog
     * exists does not reach that dialog.
     */
    private var listenerDialogoPreguntas: DialogoPreguntas.Listener? = null


    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): TablasViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tabla,parent,false)
        return TablasViewHolder(view)
    }

    fun setListenerDialogoPreguntas(listener: DialogoPreguntas.Listener){
        listenerDialogoPreguntas = listener
    }

    /**
     * Does nothing before the questions dialog is first opened. It still notifies the held
     * dialog's adapter after that dialog has been dismissed.
     */
    fun actualizarVistaTablasPreguntas(){
        dialogoPreguntas?.actualizarVista()
    }


    override fun getItemCount() = listAdapter.size


    /**
     * Listeners are set or cleared on every bind because holders are recycled and would otherwise
     * keep handlers from an earlier row.
     */
    override fun onBindViewHolder(holder: TablasViewHolder, position: Int) {
        val item = listAdapter[position]
        with(holder.itemView) {
            findViewById<AppCompatTextView>(R.id.idTextViewtabla).text = item.sLabel


            // Picks singular or plural, for example 1 gives "1 Registro", 0 gives "0 Registros"
            // and 5 gives "5 Registros".
            if(item.nCantidad == 1){
                findViewById<AppCompatTextView>(R.id.idTextViewCantidad).text =
                    item.nCantidad.toString() + " Registro"
            }else{
                findViewById<AppCompatTextView>(R.id.idTextViewCantidad).text =
                    item.nCantidad.toString() + " Registros"
            }

            // A bEstado outside 0 to 3 sets no icon, so a recycled holder keeps the icon from its
            // previous row.
            when (item.bEstado){
                0 ->  findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_pendiente)

                1 ->  findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_download)

                2 ->  findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_okey)

                3 ->  findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_cancel)
            }

            // With an empty listaPreguntas, the questions row shows only its own state and gets no
            // long press.
            if (item.nombreTabla  == StringsUtil.tb_fd_preguntas && listaPreguntas.isNotEmpty()){
                // The questions table stays pending while any of its sub-tables is pending or cancelled
                var fueRechazada = false
                listaPreguntas.forEach { pregunta ->
                    if (pregunta.bEstado == 0 || pregunta.bEstado == 3 ){
                        fueRechazada = true
                    }
                }

                // This only overrides toward pending. With sub-table states 2, 2 and 0, the row
                // shows the pending icon even when its own bEstado is 2.
                if (fueRechazada){
                    findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_pendiente)
                }


                findViewById<CardView>(R.id.cvtablas).setOnLongClickListener { _ ->
                    AlertDialogHelper.alertaDescargarTabla(
                        holder.itemView.context as Activity,
                        findViewById<AppCompatTextView>(R.id.idTextViewtabla).text.toString(),
                        object : AlertDialogHelper.OnClickListener {
                            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                                // Passes the position captured at bind time, so the caller
                                // resolves which table to download from it.
                                event.onClickDescargarTabla(position)
                                dialogHelper.dismiss()
                            }
                        }, (holder.itemView.context as Activity).getString(R.string.btn_continuar),
                        object : AlertDialogHelper.OnClickListener {
                            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                                dialogHelper.dismiss()
                            }
                        }, (holder.itemView.context as Activity).getString(R.string.cancelar)
                    )
                    // Returning true consumes the long press, so the tap handler set below does
                    // not also run when the finger lifts.
                    return@setOnLongClickListener true
                }
            } else {
                // Clears a long-press listener left by a recycled holder that last showed the
                // questions row.
                findViewById<CardView>(R.id.cvtablas).setOnLongClickListener(null)
            }

            findViewById<CardView>(R.id.cvtablas).setOnClickListener {

                // This tests the row's own bEstado, not the aggregated sub-table status. A
                // questions table in state 3 therefore gets the download confirmation instead of
                // the list dialog.
                if (item.nombreTabla  == StringsUtil.tb_fd_preguntas && item.bEstado != 3){


                    // A new dialog is built on every tap using the item view's context, and it
                    // takes the listener held at this moment.
                    dialogoPreguntas = DialogoPreguntas(this.context,listaPreguntas, listenerDialogoPreguntas).apply {
                        createAlertDialogPreLoad()
                        showDialog()
                    }

                }else{
                    AlertDialogHelper.alertaDescargarTabla(
                        holder.itemView.context as Activity,
                        findViewById<AppCompatTextView>(R.id.idTextViewtabla).text.toString(),
                        object : AlertDialogHelper.OnClickListener {
                            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                                event.onClickDescargarTabla(position)
                                dialogHelper.dismiss()
                            }
                        }, (holder.itemView.context as Activity).getString(R.string.btn_continuar),
                        object : AlertDialogHelper.OnClickListener {
                            override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                                dialogHelper.dismiss()
                            }
                        }, (holder.itemView.context as Activity).getString(R.string.cancelar)
                    )
                }

           }
        }
    }


    inner class TablasViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)

    interface EventAdapter {
        fun onClickDescargarTabla(position: Int)
    }


    /**
     * Owns one AlertDialog and the list adapter shown in it. createAlertDialogPreLoad must run
     * first, because showDialog and dismissDialog use !! on the dialog.
     */
    class DialogoPreguntas(var context: Context,
                               var listaPreguntas: List<EntidadTabla>,
                               var listenerTablasPreguntas: Listener?
    ) {

        var alert: AlertDialog.Builder? = null
        var inflater: LayoutInflater? = null
        var alertLayout: View? = null
        var dialog: AlertDialog? = null
        var adapterTablasPreguntas: TablasPreguntasAdapter? = null

        /**
         * Redraws the sub-table rows from listaPreguntas. It does nothing until
         * createAlertDialogPreLoad has created the adapter.
         */
        fun actualizarVista(){
            adapterTablasPreguntas?.notifyDataSetChanged()
        }

        /**
         * Inflates the layout, wires the nested list and both buttons, then creates the dialog
         * without showing it.
         */
        fun createAlertDialogPreLoad() {
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            alertLayout = inflater!!.inflate(R.layout.dialogo_layout_preguntas, null)

            adapterTablasPreguntas = TablasPreguntasAdapter(listaPreguntas)
            adapterTablasPreguntas!!.notifyDataSetChanged()

            alertLayout!!.findViewById<RecyclerView>(R.id.idRecyclerViewPreguntas).apply {
                layoutManager = LinearLayoutManager(this@DialogoPreguntas.context)
                addItemDecoration(DividerItemDecoration(this@DialogoPreguntas.context, DividerItemDecoration.VERTICAL))
                adapter = adapterTablasPreguntas
            }

            alertLayout!!.findViewById<Button>(R.id.styleOneButton).apply {
                isAllCaps = true
                text = this@DialogoPreguntas.context.getString(R.string.cancelar)
                // Assumes the button's parent is a LinearLayout, otherwise the cast throws. The
                // margin of 10 is in pixels.
                val p = layoutParams as LinearLayout.LayoutParams
                p.marginEnd = 10
                layoutParams = p
                setOnClickListener {
                    dismissDialog()
                }
            }


            alertLayout!!.findViewById<Button>(R.id.botonPrimario).apply {
                isAllCaps = true
                text = this@DialogoPreguntas.context.getString(R.string.descargar_todo)
                setOnClickListener {
                    // With no listener, the button only closes the dialog.
                    listenerTablasPreguntas?.onDescargarTablasPreguntas()
                    dismissDialog()
                }
                // The download-all button is disabled when there are no sub-tables.
                isEnabled = listaPreguntas.size > 0
            }

            // The theme wrapper applies the DialogoPreguntas style to the dialog built from this
            // builder.
            alert = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogoPreguntas))
            alert!!.setView(alertLayout)

            dialog = alert!!.create()

        }

        fun showDialog() {
            // Throws NullPointerException if createAlertDialogPreLoad has not run.
            dialog!!.show()
        }

        fun dismissDialog() {
            dialog!!.dismiss()
        }

        /**
         * Notified only by the download-all button, just before the dialog closes.
         */
        interface Listener {
            fun onDescargarTablasPreguntas()
        }
    }




}
