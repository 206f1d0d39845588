/*
 * Shows photo files as small circular thumbnails, each labelled with its 1-based position, and
 * lets the user remove a photo by long-pressing its card. The adapter works directly on the
 * caller's mutable list, so a removal made here also changes the list the caller passed in. Each
 * holder is inflated once and then rebound to whatever photo sits at the current position.
 */
package com.fenroren.seifmodulos.modulos.minuta.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

class AdapterFotoMinuta(
    var pojoGaleries: MutableList<Foto>
) :
    RecyclerView.Adapter<AdapterFotoMinuta.RecyclerViewHolder>() {
    private var mLastPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_layout_foto,
            parent,
            false
        )

        return RecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Numbering follows the adapter position, so the first item reads Foto # 1.
        holder.textViewImagen.text = "Foto # ${position + 1}"
        // Loads the photo from its local file as a 50 by 50 circular thumbnail, with a progress
        // drawable while loading and the logo on failure; a photo whose fArchivo is null throws
        // here.
        Glide.with(holder.context)
            .load(Uri.fromFile(pojoGaleries[position].fArchivo!!))
            .placeholder(Utilidad.Strings.onCargarCirularProgress(holder.context))
            .error(R.drawable.logo)
            .override(50, 50)
            .dontAnimate()
            .circleCrop()
            .into(holder.imagen)
        // Long press removes the photo from the list
        holder.mainLayout.setOnLongClickListener {
            pojoGaleries.removeAt(position)
            // A full refresh rebinds every remaining row so the labels are renumbered, e.g.
            // removing Foto # 2 of 3 makes the old third photo read Foto # 2.
            notifyDataSetChanged()
            return@setOnLongClickListener false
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
        val textViewLoad: TextView = itemView.findViewById(R.id.idTextviewGaleryLoad)
        val mainLayout: CardView = itemView.findViewById(R.id.cardImagen1)

    }
}
