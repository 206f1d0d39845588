/*
 * Shows vehicle photos, one card per string in fotosBase64, with Glide loading each string as a
 * bitmap into the card's ImageView. A circular progress drawable shows while loading and the logo
 * drawable shows on error. Each holder caches its CardView, ImageView and context from item_foto,
 * so binding only sizes the card and starts the load.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.utilidades.Utilidad

class AdapterSalidaFotosVehiculo(
    fotosBase64: List<String>
) : RecyclerView.Adapter<AdapterSalidaFotosVehiculo.RecyclerViewHolder>() {

    private var mLastPosition=0
    /**
     * Public and reassignable: a new list changes getItemCount and what binds, but this adapter
     * sends no notify call itself.
     */
    var fotosBase64: List<String> =fotosBase64

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_foto, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        // Writes the whole string to the verbose log on every bind.
        Log.v("FOTO64",fotosBase64[position])

        val params = holder.mainLayout.layoutParams
        // Height and width both come from the same pxToDp call with 120, so every card is square
        // and the layout file's size is overridden.
        params.height = Utilidad.Strings.pxToDp(holder.context, 120)
        params.width = Utilidad.Strings.pxToDp(holder.context, 120)

        // Loading into an ImageView that a recycled holder already used replaces Glide's earlier
        // request for it, so a fast scroll cannot show a stale photo.
        Glide.with(holder.context)
            .asBitmap()
            .load(fotosBase64[position])
            .placeholder(Utilidad.Strings.onCargarCirularProgress(holder.context))
            .error(R.drawable.logo)
            .into(holder.imagen)

        //Load in variable the last position.
        mLastPosition = position
    }

    override fun getItemCount(): Int {
        return fotosBase64.size
    }

    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val mainLayout: CardView = itemView.findViewById(R.id.idCardviewFotosVisitas)
        internal val imagen: ImageView = itemView.findViewById(R.id.idImageViewImagen)
        var context: Context

        init {
            context = itemView.context

            mainLayout.setOnClickListener {

            }
        }

    }
}
