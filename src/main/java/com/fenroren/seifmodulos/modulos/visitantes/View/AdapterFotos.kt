/*
 * Shows a mutable list of Foto entries as numbered circular thumbnails and lets the user remove
 * one by long-pressing its card. Each holder finds its views once in init and attaches the
 * long-press listener there. Removal edits pojoGaleries in place, so any other holder of that same
 * list reference sees the change.
 */
package com.fenroren.seifmodulos.modulos.visitantes.View

import android.content.Context
import android.content.DialogInterface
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
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

internal class AdapterFotos(public var pojoGaleries: MutableList<Foto>) : RecyclerView.Adapter<AdapterFotos.RecyclerViewHolder>() {

    /**
     * Overwritten with each bound position, so it holds the row bound most recently.
     */
    private var mLastPosition: Int = 0

    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context
        internal val imagen: ImageView
        internal val textViewImagen: TextView
        internal val textViewLoad:TextView
        internal val mainLayout:CardView

        init {
            context = itemView.getContext()
            imagen = itemView.findViewById(R.id.idImageniewGalery) as ImageView
            textViewLoad = itemView.findViewById(R.id.idTextviewGaleryLoad) as TextView
            textViewImagen = itemView.findViewById(R.id.idTextviewGaleryNamePhoto) as TextView
            mainLayout = itemView.findViewById(R.id.cardImagen1) as CardView
            // A long press asks for confirmation before removing the photo from the list
            mainLayout.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    val builder = AlertDialog.Builder(context)
                    // Because setCancelable is false, back or an outside touch cannot dismiss the
                    // dialog, so the user must pick Si or No.
                    builder.setMessage("¿Esta seguro que desea eliminar ésta Imagen?")
                        .setCancelable(false)
                        .setPositiveButton("Si", DialogInterface.OnClickListener {
                                DialogInterface, i->
                            val p = getPosition()
                            pojoGaleries.removeAt(p)
                            // A full refresh rebinds every row, so the labels after the removed
                            // photo are renumbered. Removing Foto #2 of three turns the old Foto
                            // #3 into Foto #2.
                            notifyDataSetChanged()
                        })
                        .setNegativeButton("No", DialogInterface.OnClickListener {
                                dialog, id -> dialog.cancel()
                        })
                    val builderAlert=builder.create()
                    builderAlert.setTitle("Eliminar Imagen")
                    builderAlert.show()

                    // Returning false reports the long press as not consumed.
                    return false
                }
            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_foto_visitantes_elementos, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Labels are 1-based, so position 0 shows "Foto #1".
        holder.textViewImagen.text = "Foto #" + (position + 1)
        holder.textViewLoad.visibility= View.GONE



            // Glide loads the file at 850×850, center-crops it and then cuts it to a circle. A
            // progress placeholder shows while it loads and the logo appears if loading fails.
            Glide.with(holder.context).load(pojoGaleries[position].fArchivo).placeholder( Utilidad.Strings.onCargarCirularProgress(holder.context)).error(R.drawable.logo).override(850, 850).centerCrop().dontAnimate().circleCrop().into(holder.imagen)
        mLastPosition=position


    }

    override fun getItemCount(): Int {
        return pojoGaleries.size
    }
}
