/*
 * Shows the visitor list in a RecyclerView. Each holder is inflated from the approvals item layout
 * and shares the one listener given to the adapter. Each holder is then filled from the list entry
 * at its position.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero

class AdapterAprobaciones(
    private val inflater : LayoutInflater,
    private val listener: AprobacionesViewHolder.ListenerHolder,
    val visitantesParqueaderoList: List<PojoVisitantesParqueadero>
) : RecyclerView.Adapter<AprobacionesViewHolder>(){

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AprobacionesViewHolder {
    val v = inflater.inflate(R.layout.item_layout_aprobaciones, parent, false)
    return AprobacionesViewHolder(v, listener)
}

override fun onBindViewHolder(holder: AprobacionesViewHolder, position: Int) {
    // The adapter keeps no copy of its own. It reads the given list by index, so later changes to
    // that list appear only after the adapter is notified.
    holder.setItem(visitantesParqueaderoList[position], position)
}

override fun getItemCount(): Int = visitantesParqueaderoList.size
}
