/*
 * Renders each PojoEmpaques as a card showing its type name and document number, with a long-press
 * delete confirmation and a button that opens its photos. The type code is turned into a display
 * name by Listener.obtenerNombreTipoEmpaque on the IO dispatcher, and the result is written back
 * on the main thread. Confirmed deletes are handed to Listener.onEliminarEmpaque with the bound
 * position, because the adapter never removes items from listEmpaque itself. Photos appear in a
 * dialog backed by AdapterFotos over the record's own listFotos, or a toast is shown when that
 * list is empty.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.App.Util.StringConfig
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.model.PojoEmpaques
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdapterEmpaque(val listEmpaque: MutableList<PojoEmpaques>, val listener: Listener): RecyclerView.Adapter<AdapterEmpaque.ViewHolder>() {

    /**
     * The host supplies both callbacks. The name lookup is called from an IO coroutine, so it may
     * block.
     */
    interface Listener {
        fun obtenerNombreTipoEmpaque(tipoEmpaque: Int): String
        fun onEliminarEmpaque(position: Int)
    }

    var mLastPosition = 0


    /**
     * Looks up the card's views once per inflated item, so binding only sets text and listeners.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var context: Context = itemView.context
        val textViewTipoEmpaque: TextView = itemView.findViewById(R.id.idTextviewTipoEmpaque)
        val textViewNumDocumento: TextView = itemView.findViewById(R.id.idTextviewNumDocumento)
        val btnVerFotos: Button = itemView.findViewById(R.id.idBtnSeePhoto)
        val mainLayout: CardView = itemView.findViewById(R.id.idCardviewEmpaque)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_empaque, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.v("Empaque", "Pos ${position} ${listEmpaque[position]}")

        // A new coroutine is started on every bind. The name is written to this holder only after
        // the lookup returns.
        GlobalScope.launch (Dispatchers.Main) {

            val nombreEmpaque = withContext(Dispatchers.IO) {
                listener.obtenerNombreTipoEmpaque(listEmpaque[position].tipoEmpaque)
            }
            holder.textViewTipoEmpaque.text = nombreEmpaque
        }

        holder.textViewNumDocumento.text = listEmpaque[position].numeroDocumento

        // Each bind replaces the previous listeners, so each one always refers to the position
        // from the latest bind.
        holder.mainLayout.setOnLongClickListener {

            val builder: AlertDialog.Builder = AlertDialog.Builder(holder.context)
            builder
                .setMessage("¿Esta seguro que desea eliminar este Empaque?")
                .setCancelable(false)
                .setPositiveButton("Si"){
                    // Uses the position captured when this listener was set, not the holder's
                    // current adapter position.
                    _: DialogInterface?, _: Int ->
                    listener.onEliminarEmpaque(position)
                }
                .setNegativeButton("No"){
                        dialog, _ ->
                    dialog.cancel()
                }

            val alert: AlertDialog = builder.create()
            alert.setTitle("Eliminar Empaque")
            alert.show()
            // Returning false reports the long click as not consumed.
            false
        }

        holder.btnVerFotos.setOnClickListener {
            // The button is disabled first so repeated taps cannot open several dialogs. It is
            // re-enabled by the dismiss listener set below.
            holder.btnVerFotos.isEnabled = false
            val dialog = Dialog(holder.context)
            dialog.setContentView(R.layout.content_layout_photo_empaque)

            Log.v("Empaque", "Click Fotos Size ${listEmpaque[position].listFotos.size}")

            if (listEmpaque[position].listFotos.size > 0) {
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.idRecyclerViewFotosEmpaque)
                recyclerView.setHasFixedSize(true)
                val layoutParams = LinearLayoutManager(holder.context)
                layoutParams.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = layoutParams
                // AdapterFotos is given the record's own listFotos, not a copy.
                val adapterPhoto = AdapterFotos(listEmpaque[position].listFotos)
                recyclerView.adapter = adapterPhoto
                // Touches outside the dialog do not dismiss it.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnDismissListener {
                    holder.btnVerFotos.isEnabled = true
                }
                dialog.show()
            }else {
                // The holder's context is cast to Activity, so this adapter must be hosted in a
                // view whose context is an Activity.
                ToastCustom.crear(
                    holder.context as Activity,
                    StringConfig.mensajeSinFotosEmpaque,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
            }
        }

    }

    override fun getItemCount(): Int {
        // One card for each record in listEmpaque.
        return listEmpaque.size
    }

}
