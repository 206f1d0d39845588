/*
 * Binds a fixed list of PojoElementos to a RecyclerView, inflating
 * item_layout_elementos_visitantes for each ElementosSalidaViewHolder. Every holder gets the same
 * listener.
 */
package com.fenroren.seifmodulos.modulos.visitantes.View

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoElementos

public class AdapterElementosSalida(private val inflater: LayoutInflater, private val listener: ElementosSalidaViewHolder.ListenerHolder, public val elementosList: List<PojoElementos> ):
        RecyclerView.Adapter<ElementosSalidaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementosSalidaViewHolder {
       return ElementosSalidaViewHolder(inflater.inflate(R.layout.item_layout_elementos_visitantes, parent, false),listener)
    }

    override fun onBindViewHolder(holder: ElementosSalidaViewHolder, position: Int) {
            // Unlike the approvals adapter, setItem here gets only the element and its position,
            // not the inflater.
            holder.setItem(elementosList[position],position)
    }

    override fun getItemCount(): Int {
       return elementosList.size
    }
}
