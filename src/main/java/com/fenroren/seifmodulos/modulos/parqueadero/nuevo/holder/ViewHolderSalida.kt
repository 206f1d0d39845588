/*
 * Fills one card row of the vehicle exit list from a PojoVisitanteParqueaderoLight, showing the
 * plate and the entry date and time. Pressing the exit button hands the item and its position to
 * an optional listener.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitanteParqueaderoLight
import com.fenroren.seifmodulos.utilidades.GetFecha

class ViewHolderSalida(
    itemView: View,
    var listener: ListenerHolderSalida?
) : RecyclerView.ViewHolder(itemView) {
    var tvFechaEntrada: TextView
    var tvPlaca: TextView
    var btnRegistrarSalida: Button
    var mainLayout: CardView
    var fecha: GetFecha? = null
    fun setItem(item: PojoVisitanteParqueaderoLight, pos: Int) {
        fecha = GetFecha()
        tvPlaca.text = item.placa
        // The date and time are joined with one space, for example "2020-01-05" and "08:30" become
        // "2020-01-05 08:30".
        tvFechaEntrada.text = item.fecha + " " + item.hora

        // With a null listener, the button does nothing. The pos it passes is the one given at
        // bind time.
        btnRegistrarSalida.setOnClickListener {
            listener?.onClickItemSalida(item, pos)
        }
    }

    interface ListenerHolderSalida {
        fun onClickItemSalida(item: PojoVisitanteParqueaderoLight, pos: Int)
    }

    init {
        tvFechaEntrada = itemView.findViewById(R.id.txtViewFechaEntrada)
        tvPlaca = itemView.findViewById(R.id.txtViewPlaca)
        btnRegistrarSalida = itemView.findViewById(R.id.idBtnSalidaVehiculo)
        mainLayout = itemView.findViewById(R.id.cardSalidaVehiculo)
    }
}
