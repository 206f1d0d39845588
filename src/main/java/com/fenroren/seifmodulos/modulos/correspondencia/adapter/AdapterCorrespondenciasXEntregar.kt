/*
 * Supplies a RecyclerView with one row per PojoCorrespondencia. Each row is inflated from the item
 * layout and wrapped in a ViewHolderCorrespondenciasXEntregar that shares one listener. Each row
 * is then filled through setItem with its item and position. ActualzarVista records a position and
 * a flag before asking RecyclerView to rebind that row.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia
import com.fenroren.seifmodulos.modulos.correspondencia.view.ViewHolderCorrespondenciasXEntregar

class AdapterCorrespondenciasXEntregar(val inflater: LayoutInflater,
                                       val listener: ViewHolderCorrespondenciasXEntregar.ListenerHolder,
                                       val pojoContactosList: List<PojoCorrespondencia>): RecyclerView.Adapter<ViewHolderCorrespondenciasXEntregar>() {

    private val  viewHodler = mutableListOf<RecyclerView.ViewHolder>()
    /**
     * Holds the last position passed to ActualzarVista; starts at 0 before any call.
     */
    var PosActualizar : Int = 0
    var actualizar = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCorrespondenciasXEntregar {
        val view: View =inflater.inflate(R.layout.item_layout_coorespondenciasxentregar, parent, false)

        return ViewHolderCorrespondenciasXEntregar(view, listener)
    }

    override fun onBindViewHolder(holder: ViewHolderCorrespondenciasXEntregar, position: Int) {

        Log.v("pos", position.toString())
        // Position is always between 0 and getItemCount()-1, so indexing the list directly stays
        // in range.
        holder.setItem(pojoContactosList[position], position)
    }

    override fun getItemCount(): Int {
        return pojoContactosList.size
    }

    /**
     * notifyItemChanged only schedules a rebind, so actualizar is already true when
     * onBindViewHolder runs for that row.
     */
    fun ActualzarVista(position: Int) {
        PosActualizar = position
        notifyItemChanged(position)
        actualizar = true
    }

}
