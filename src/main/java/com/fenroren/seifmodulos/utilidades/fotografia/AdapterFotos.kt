package com.fenroren.seifmodulos.utilidades.fotografia

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.utilidades.Utilidad

/*
* AdapterFotos Extiende de la clase RecyclerView.Adapter<AdapterFotos.RecyclerViewHolder>,
* el cual, es el parametro que se le pasa a la clase, un RecyclerViewHolder. En la parte
* del RecyclerViewHolder que se usan su metodo
* */
class AdapterFotos(var pojoGaleries: List<Foto>) : RecyclerView.Adapter<AdapterFotos.RecyclerViewHolder>() {

    private var mLastPosition = 0
    /* Se hace el llamado para el layout del item_layout_foto, que se haga rellenar la informacion en cada
    *  una de las columnas, los TextView, las imagenes. En el onCreateViewHolder, lo primero que se
    *  hace, es que a traves de la instancia RecyclerViewHolder, inicialize cada una de las views
    *  (etiquetas de los campos del item_layout_foto)
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_foto, parent, false)
        return RecyclerViewHolder(v)
    }
     //Esto es lo que carga en las views toda la informacion
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        //Aqui se crea el numero de la foto
        holder.textViewImagen.text = "Foto #" + (position+1)

        // The loading label is always hidden; the Glide placeholder shows progress while the file
        // loads.
        holder.textViewLoad.visibility = View.GONE

        // Glide loads the photo from its file on disk and shows the app logo if loading fails.
        Glide.with(holder.context)
            .load(Uri.fromFile ( pojoGaleries[position].fArchivo    ) )
            .placeholder(Utilidad.Strings.onCargarCirularProgress(holder.context))
            .error(R.drawable.logo)
            .into(holder.imagen)

        mLastPosition = position
    }

     //Este me devuelve el tamaño de la lista
    override fun getItemCount() = pojoGaleries.size

    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {

        /**
         * This context is used both for Glide and for the delete confirmation dialog.
         */
        var context: Context = itemView.context
        val imagen: ImageView = itemView.findViewById(R.id.idImageniewGalery)
        val textViewImagen: TextView = itemView.findViewById(R.id.idTextviewGaleryNamePhoto)
        val textViewLoad: TextView = itemView.findViewById(R.id.idTextviewGaleryLoad)
        val mainLayout: CardView = itemView.findViewById(R.id.cardImagen1)

        init {
            // A long press asks for confirmation before removing the photo; setCancelable(false)
            // forces a Si or No answer.
            mainLayout.setOnLongClickListener { view ->
                val builder = AlertDialog.Builder(context)
                builder.setMessage("¿Esta seguro que desea eliminar ésta Imagen?")
                    .setCancelable(false)
                    .setPositiveButton("Si") { di, i ->
                        // Callers hand over their view model's own (mutable) list, so the
                        // removal reaches the photos that will be sent.
                        (pojoGaleries as MutableList<Foto>).removeAt(position)
                        // Every row is refreshed so the "Foto #" labels, built from position, are
                        // renumbered after a removal.
                        notifyDataSetChanged()
                    }
                    .setNegativeButton("No") { di, i ->
                        di.cancel()
                    }

                val dialog = builder.create()

                dialog.setTitle("Eliminar Imagen")
                dialog.show()
                false
            }
        }
    }
}
