/*
 * Lists vehicles currently inside in a RecyclerView: rows inflate item_layout_vehiculo_adentro
 * into a ViewHolderVehiculosAdentro sharing one VehiculoAdentroListener, and binding passes the
 * PojoVisitantesParqueadero at that position, with the position, to setItem.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderVehiculosAdentro

class AdapterVehiculosAdentro(
    private val inflater: LayoutInflater,
    val listener:ViewHolderVehiculosAdentro.VehiculoAdentroListener,
    val visitantesParqueaderoList:List<PojoVisitantesParqueadero>
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_layout_vehiculo_adentro,parent,false)
        return ViewHolderVehiculosAdentro(view,listener)
    }

    /**
     * The cast is sound only because onCreateViewHolder builds nothing but
     * ViewHolderVehiculosAdentro; another holder type would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolderVehiculosAdentro).setItem(visitantesParqueaderoList[position],position)
    }

    override fun getItemCount(): Int {
        return visitantesParqueaderoList!!.size
    }
}
