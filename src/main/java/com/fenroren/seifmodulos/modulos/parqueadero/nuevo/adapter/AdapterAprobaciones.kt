/*
 * Shows approval rows in a RecyclerView: each row inflates item_layout_aprobaciones into a
 * ViewHolderAprobaciones that shares the one listener, and binding hands the list item and its
 * position to setItem.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderAprobaciones

class AdapterAprobaciones(
    private val inflater: LayoutInflater,
    val listener:ViewHolderAprobaciones.ListenerHolderAprobaciones,
    val visitantesParqueaderoList:List<PojoVisitantesParqueadero>
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_layout_aprobaciones,parent,false)
        return ViewHolderAprobaciones(view,listener)
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ViewHolderAprobaciones; any other
     * holder type here would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolderAprobaciones).setItem(visitantesParqueaderoList[position],position)
    }

    /**
     * The list is held by reference, so the count follows its current size, and the RecyclerView
     * redraws only after a notify call.
     */
    override fun getItemCount(): Int {
        return visitantesParqueaderoList!!.size
    }
}
