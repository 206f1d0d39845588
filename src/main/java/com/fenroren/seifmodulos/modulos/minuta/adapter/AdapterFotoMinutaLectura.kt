/*
 * Shows stored attachments as a read-only row of circular thumbnails, each labelled with its
 * 1-based position and origin type. Nothing is removed from the list here. A long press on a
 * thumbnail passes the attachment name to the host through CallbackAdapterFoto, and the host
 * decides how to display it.
 */
package com.fenroren.seifmodulos.modulos.minuta.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.minuta.data.DataAnexos
import com.fenroren.seifmodulos.utilidades.Utilidad

class AdapterFotoMinutaLectura(
    val pojoGaleries: List<DataAnexos>,
    private val callbackInterface: CallbackAdapterFoto
) :
    RecyclerView.Adapter<AdapterFotoMinutaLectura.RecyclerViewHolder>() {
    private var mLastPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_layout_foto_horizontal,
            parent,
            false
        )

        return RecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // For example, the first item reads Foto # 1 - followed by that attachment's sTipoOrigen.
        holder.textViewImagen.text = "Foto # ${position + 1} - ${pojoGaleries[position].sTipoOrigen}"
        // sNombreAnexo is handed to Glide unchanged as the image source, with the same 50 by 50
        // circular crop, progress placeholder and logo fallback as the editable photo list.
        Glide.with(holder.context)
            .load(pojoGaleries[position].sNombreAnexo)
            .placeholder(Utilidad.Strings.onCargarCirularProgress(holder.context))
            .error(R.drawable.logo)
            .override(50, 50)
            .dontAnimate()
            .circleCrop()
            .into(holder.imagen)
        // Returning true consumes the long press, so no other click handling runs for it.
        holder.imagen.setOnLongClickListener { view ->
            callbackInterface.mostrarFoto(pojoGaleries[position].sNombreAnexo)
            true
        }
        mLastPosition = position
    }

    override fun getItemCount(): Int {
        return pojoGaleries.size
    }


    inner class RecyclerViewHolder
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context = itemView.context
        val imagen: ImageView = itemView.findViewById(R.id.idImageniewGalery)
        val textViewImagen: TextView = itemView.findViewById(R.id.idTextviewGaleryNamePhoto)
        val mainLayout: CardView = itemView.findViewById(R.id.cardImagen1)

    }

    /**
     * Implemented by the host to display the photo named by the attachment that was long-pressed.
     */
    interface CallbackAdapterFoto {
        fun mostrarFoto(nombreAnexo: String)
    }
}
