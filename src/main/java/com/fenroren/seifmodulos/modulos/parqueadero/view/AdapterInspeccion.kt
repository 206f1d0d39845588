/*
 * Shows parking spaces in a RecyclerView for inspection. Holders are inflated from the inspection
 * item layout, all share one listener, and each is bound to the space at its position.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoEspacioParqueo

class AdapterInspeccion(
    val inflater: LayoutInflater,
    val listener: ViewHolderInspeccion.ListenerHolder,
    val pojoEspacioParqueoArrayList: List<PojoEspacioParqueo>
): RecyclerView.Adapter<ViewHolderInspeccion>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderInspeccion {
        val v = inflater.inflate(R.layout.item_layout_inspeccion_espacio_parqueo, parent, false)
        return ViewHolderInspeccion(v, listener)
    }

    override fun onBindViewHolder(holder: ViewHolderInspeccion, position: Int) {
        // The holder also gets the list size. For a five-space list, the last row is bound with
        // position 4 and size 5.
        holder.setItem(pojoEspacioParqueoArrayList[position], position, pojoEspacioParqueoArrayList.size)
    }

    override fun getItemCount(): Int = pojoEspacioParqueoArrayList.size
}
