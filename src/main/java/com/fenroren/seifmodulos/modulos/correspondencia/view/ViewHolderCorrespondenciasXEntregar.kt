package com.fenroren.seifmodulos.modulos.correspondencia.view

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia

class ViewHolderCorrespondenciasXEntregar(itemView: View, listener: ListenerHolder): RecyclerView.ViewHolder(itemView) {

    private val textViewFechaVencimiento: TextView = itemView.findViewById(R.id.idTextviewFechaVencimiento)
    private val linearLayoutFechaVen: LinearLayout = itemView.findViewById(R.id.idLinearLayoutFechaVencimiento)
    private val textViewTipoCorrespondencia: TextView = itemView.findViewById(R.id.idTextviewTipoCorrespondencia)
    private val checkBoxSeleccion: CheckBox = itemView.findViewById(R.id.idCheckboxSeleccion)
    private val textViewRemitente: TextView = itemView.findViewById(R.id.idTextviewRemitente)

    var context: Context
    var listenerHolder: ListenerHolder

    init {
        context = itemView.context
        listenerHolder = listener
    }

    /**
     * Called on every bind of a recycled row, so each branch sets both visibility and text to
     * avoid showing a previous item's date.
     */
    fun setItem(item:PojoCorrespondencia, position: Int) {
        Log.v("getFechaVencimiento()", item.sFechaV)
        // A zero date means the item has no due date, so the row is hidden
        if (item.sFechaV == "0000-00-00"){
            linearLayoutFechaVen.visibility =  View.GONE
            textViewFechaVencimiento.setText("")
        } else if (item.sFechaV == "0000-00-00 00:00:00"){
            linearLayoutFechaVen.visibility =  View.GONE
            textViewFechaVencimiento.setText("")
        } else {
            // Any other value, including an empty string, is shown exactly as received.
            linearLayoutFechaVen.visibility =  View.VISIBLE
            textViewFechaVencimiento.setText(item.sFechaV)
        }

        val nombreTipo:String = item.sNombre
        textViewTipoCorrespondencia.setText(nombreTipo)
        textViewRemitente.setText(item.sRemitente)
        checkBoxSeleccion.isChecked = item.valueCheck
        // The click handler reads adapterPosition rather than this tag, so it gets the current
        // position even if items moved after binding. adapterPosition is -1 (NO_POSITION) when the
        // holder is not bound.
        checkBoxSeleccion.tag = position
        // A click listener, unlike a checked-change listener, is not fired by the programmatic
        // isChecked assignment above. Each bind replaces the previous listener.
        checkBoxSeleccion.setOnClickListener {
            Log.v("SELECT", "click")
            val positionAdapter: Int = adapterPosition
            // By the time the click listener runs, isChecked already holds the new, toggled state.
            if(checkBoxSeleccion.isChecked){
                listenerHolder.onUpdateSelectedCheckBox(positionAdapter, true)
            }else{
                listenerHolder.onUpdateSelectedCheckBox(positionAdapter, false)
            }
        }

    }

    interface ListenerHolder {
        fun onUpdateSelectedCheckBox(position: Int, selected: Boolean)
    }

}
