/*
 * Shows correspondence entries as cards, each with its type name, a 1-based number and, when
 * present, an expiry date. A long press on a card opens a confirmation dialog. Answering "Si"
 * passes the row position to Listener.onRemoveItemCorrespondencia. The adapter never changes its
 * list, so any removal and refresh happen in the listener's owner.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia

class AdapterCorrespondencia( private val pojoCorrespondencia : List<PojoCorrespondencia>,
                              private val listener : Listener)
    : RecyclerView.Adapter<AdapterCorrespondencia.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_correspondenciaregistrar,parent,false)
        val viewHolder  = ViewHolder(v)

        return viewHolder
    }

    override fun getItemCount(): Int {
        return pojoCorrespondencia.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewTipoCorrespondencia.text = pojoCorrespondencia[position].sNombre
        // Numbers follow the binding position, so position 0 shows "Núm. #1".
        holder.textViewNumCorrespondencia.text  = "Núm. #${position+1}"
        Log.v("fecheOculta",pojoCorrespondencia[position].sFechaV)
        // An empty sFechaV hides the date row with GONE so it takes no space. Both branches set
        // visibility because recycled holders keep the previous row's state.
        if(pojoCorrespondencia[position].sFechaV!=""){
            holder.linearLayout.visibility = View.VISIBLE
            holder.textViewFechaVencimiento.text = pojoCorrespondencia[position].sFechaV

        }else{
            holder.linearLayout.visibility = View.GONE
        }

        // The long-click listener is replaced on every bind, so it always refers to the row last
        // bound to this holder.
        holder.cardViewInfo.setOnLongClickListener {
            // The dialog is built from the item view's context stored in the holder. Since
            // setCancelable is false, the user must pick "Si" or "No".
            val builder = AlertDialog.Builder(holder.context)
            builder.setMessage("¿Esta seguro que desea eliminar esta Correspondencia?")
                .setCancelable(false)
                .setPositiveButton("Si"){ _, _ ->
                    listener.onRemoveItemCorrespondencia(position)
                }
                .setNegativeButton("No"){ dialog, _ ->
                    dialog.cancel()
                }
            val alert = builder.create()
            alert.setTitle("Eliminar Correspondencia")
            alert.show()
            // Returning false leaves the long press unconsumed.
            false
        }

    }

    interface  Listener{
        fun onRemoveItemCorrespondencia(position: Int)
    }

    /**
     * Views are looked up once per holder, so onBindViewHolder only sets their content.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var textViewTipoCorrespondencia = itemView.findViewById<TextView>(R.id.idTextviewTipoCorrespondencia)
        var textViewNumCorrespondencia  = itemView.findViewById<TextView>(R.id.idTextviewNumCorrespondencia)
        var textViewFechaVencimiento    = itemView.findViewById<TextView>(R.id.idTextviewFechaVencimiento)
        var linearLayout                = itemView.findViewById<LinearLayout>(R.id.idLinearLayoutFechaVencimiento)
        var cardViewInfo                = itemView.findViewById<CardView>(R.id.idCardViewCorrespondencia)
        var context : Context           = itemView.context

    }

}
