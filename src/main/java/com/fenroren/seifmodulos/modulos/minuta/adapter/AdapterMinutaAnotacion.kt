/*
 * Lists annotations, one card for each DataAnotaciones item showing its date, the user's name and
 * the annotation text. The holder keeps no view references, so every bind looks up the three text
 * views on the row again. If listAdapter is reassigned, the caller must notify the adapter before
 * the RecyclerView shows the new items.
 */
package com.fenroren.seifmodulos.modulos.minuta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.minuta.data.DataAnotaciones

class AdapterMinutaAnotacion(
    var listAdapter: List<DataAnotaciones>
) :
    RecyclerView.Adapter<AdapterMinutaAnotacion.TablasViewHolder>() {

    inner class TablasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    lateinit var galeryAdapter: AdapterFotoMinuta

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterMinutaAnotacion.TablasViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_minuta_anotacion,
            parent,
            false
        )

        return TablasViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return listAdapter.size
    }

    /**
     * Values are shown exactly as stored, so any date formatting has to be done in sFecha before
     * binding.
     */
    override fun onBindViewHolder(holder: AdapterMinutaAnotacion.TablasViewHolder, position: Int) {
        val anotaciones = listAdapter[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.idTextViewFecha).text = anotaciones.sFecha
        holder.itemView.findViewById<AppCompatTextView>(R.id.idTextViewUsuario).text = anotaciones.sNombreUsuario
        holder.itemView.findViewById<AppCompatTextView>(R.id.idTextViewObservacion).text = anotaciones.sAnotacion
    }

}
