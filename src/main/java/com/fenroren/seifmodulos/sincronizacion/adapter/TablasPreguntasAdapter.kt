/*
 * Shows a RecyclerView list of EntidadTabla rows as cards, each with the table's label, its record
 * count and a status icon. The view holder only wraps the inflated card. onBindViewHolder looks
 * each widget up by id on every bind and fills it from listAdapter[position], and getItemCount
 * sizes the list from that same list.
 */
package com.fenroren.seifmodulos.sincronizacion.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.database.entidades.EntidadTabla

class TablasPreguntasAdapter(var listAdapter: List<EntidadTabla>): RecyclerView.Adapter<TablasPreguntasAdapter.TablasViewHolder>() {

    inner class TablasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TablasViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TablasViewHolder(inflater.inflate(R.layout.item_tabla_pregunta_card_view, parent, false))
    }

    override fun onBindViewHolder(holder: TablasViewHolder, position: Int) {
        val item = listAdapter[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.idTextViewtabla).text = item.sLabel
        // Exactly 1 gives the singular "1 Registro"; every other count, including 0, takes the
        // plural, e.g. "0 Registros".
        if (item.nCantidad==1)
            holder.itemView.findViewById<AppCompatTextView>(R.id.idTextViewCantidad).text = "${item.nCantidad} Registro"
        else
            holder.itemView.findViewById<AppCompatTextView>(R.id.idTextViewCantidad).text = "${item.nCantidad} Registros"

        // bEstado values 0 to 3 each pick one icon; any other value leaves the image view as it
        // was.
        when(item.bEstado){
            0 ->{
                holder.itemView.findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_pendiente)
            }
            1 ->{
                holder.itemView.findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_download)
            }
            2 ->{
                holder.itemView.findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_okey)
            }
            3 ->{
                holder.itemView.findViewById<AppCompatImageView>(R.id.idImageViewIcon).setImageResource(R.drawable.ic_cancel)
            }
        }

    }

    override fun getItemCount(): Int {
        return listAdapter.size
    }

}
