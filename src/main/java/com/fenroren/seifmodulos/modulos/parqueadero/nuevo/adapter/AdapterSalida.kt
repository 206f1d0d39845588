/*
 * Lists vehicles for exit in a RecyclerView: rows inflate item_layout_salida_vehiculo into a
 * ViewHolderSalida, and binding passes each PojoVisitanteParqueaderoLight with its position to
 * setItem.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitanteParqueaderoLight
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderSalida

/**
 * The listener may be null and is passed unchanged to every holder, so ViewHolderSalida decides
 * what a null listener means.
 */
class AdapterSalida(
    val inflater: LayoutInflater,
    val listener:ViewHolderSalida.ListenerHolderSalida?,
    val visitantesParqueaderoList:List<PojoVisitanteParqueaderoLight>
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_layout_salida_vehiculo,parent,false)
        return ViewHolderSalida(view,listener)
    }

    /**
     * The cast is sound because onCreateViewHolder creates only ViewHolderSalida.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolderSalida).setItem(visitantesParqueaderoList[position],position)
    }

    override fun getItemCount(): Int {
        return visitantesParqueaderoList!!.size
    }
}
