/*
 * Binds one PojoElementos to a list row. Serial and brand are written at once. The element type's
 * display text is fetched through the holder's suspend callback on a background coroutine, then
 * written on the main thread.
 */
package com.fenroren.seifmodulos.modulos.visitantes.View

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoElementos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ElementosSalidaViewHolder (itemView:View, var listener:ListenerHolder): RecyclerView.ViewHolder(itemView){
    private val context: Context = itemView.context

    var tvTipoElemento: TextView = itemView.findViewById(R.id.idTextviewTipoElemento)
    var tvSerial: TextView = itemView.findViewById<TextView>(R.id.idTextviewSerial)
    var tvMarca: TextView =  itemView.findViewById(R.id.idTextviewMarca)

    fun setItem(item: PojoElementos, pos:Int){
        tvSerial.text = item.serial
        tvMarca.text = item.marca
        // The lookup may suspend on database work, so it runs in a coroutine rather than blocking
        // the binding call.
        GlobalScope.launch {
            val tipo = listener.obtenerTipoElemento(item.tipoElemento)
            // TextViews may only be changed on the main thread, so the result is switched back
            // there before it is set.
            withContext(Dispatchers.Main) {
                tvTipoElemento.text = tipo
            }
        }
    }

    interface ListenerHolder{
        abstract suspend fun obtenerTipoElemento(tipoElemento:Int):String
    }
}
