/*
 * Binds a fixed list of PojoPersonaValidar records to a RecyclerView with one
 * AprobacionesViewHolder per row. Every holder shares the one listener given to the adapter, and
 * binding passes the record, its position and the adapter's inflater to setItem.
 */
package com.fenroren.seifmodulos.modulos.visitantes.View

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar

public class AdapterAprobaciones(public val inflater: LayoutInflater, public val listener: AprobacionesViewHolder.ListenerHolder, public val visitantesList: List<PojoPersonaValidar>):
        RecyclerView.Adapter<AprobacionesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AprobacionesViewHolder {
        // Passing parent with attachToRoot false lets the row resolve its layout params while
        // leaving RecyclerView to attach it.
        return AprobacionesViewHolder(inflater.inflate(R.layout.item_layout_aprobaciones_visitantes, parent, false), listener)
    }

    override fun onBindViewHolder(holder: AprobacionesViewHolder, position: Int) {
       holder.setItem(visitantesList[position],position,inflater)
    }

    override fun getItemCount(): Int {
        return visitantesList.size
    }
}
