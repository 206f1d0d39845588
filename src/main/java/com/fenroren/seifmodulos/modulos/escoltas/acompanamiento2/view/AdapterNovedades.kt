/*
 * Shows a list of PojoNovedades in a RecyclerView, one card per entry, with a 1-based photo
 * number, a status message, the observation text and a round thumbnail loaded by Glide.
 * Long-pressing a card opens a confirmation dialog, and accepting it hands the row position to the
 * listener. The adapter only reads the list and takes its item count from the list size, so
 * removing the entry is left to the listener.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.view

import android.app.Activity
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
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.model.PojoNovedades
import com.fenroren.seifmodulos.utilidades.Utilidad

class AdapterNovedades(val NovedadesPojoArrayList: List<PojoNovedades>, val listener: RemoveClickFinAcompanamiento) :
    RecyclerView.Adapter<AdapterNovedades.RecyclerViewHolder>() {

    class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // CONTEXT
        var context: Context =
            itemView.context

        // VARIABLES DE LA VISTA
        val imagen: ImageView =
            itemView.findViewById(R.id.idImageniewNovedad) as ImageView

        val textViewObservacion: TextView =
            itemView.findViewById(R.id.idTextviewObservacion) as TextView

        val textViewMensajeFoto: TextView =
            itemView.findViewById(R.id.idTextViewMensajeFoto) as TextView

        val textViewNumFoto: TextView =
            itemView.findViewById(R.id.idTextviewNumFoto) as TextView

        /**
         * The card is the long-press target for deleting the row.
         */
        val mainLayout: CardView =
            itemView.findViewById(R.id.cardImagen1) as CardView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        //Inflamos o seteamos el layout que hemos creado con los datos de las fotografias
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_novedad, parent, false)
        return RecyclerViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return NovedadesPojoArrayList.size
    }

    var mLastPosition = 0
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Position is 0-based, so the first row reads "Foto # 1".
        holder.textViewNumFoto.text = "Foto # ${position + 1}"

        // Only the exact status "error" shows the offline message; any other value, including an
        // empty one, shows it as registered.
        if(NovedadesPojoArrayList[position].estadoEnvio.equals("error")) {
            holder.textViewMensajeFoto.text = "Foto Almacenada Offline"
        } else {

            holder.textViewMensajeFoto.text = "Foto registrada"
        }
        holder.textViewObservacion.text = NovedadesPojoArrayList[position].observacion

        // The photo's fArchivo is loaded with a progress placeholder and falls back to the logo on
        // failure, then resized to 50x50, center-cropped and circle-cropped.
        Glide.with(holder.context)
            .load(NovedadesPojoArrayList[position].foto.fArchivo)
            .placeholder(Utilidad.Strings.onCargarCirularProgress(holder.context))
            .error(R.drawable.logo)
            .override(50, 50)
            .centerCrop()
            .dontAnimate()
            .circleCrop()
            .into(holder.imagen)


        mLastPosition = position

        // Setting the listener on each bind replaces the one left by a recycled holder, so the
        // captured position belongs to this row.
        holder.mainLayout.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                AlertDialogHelper.alertaErrorSimple(
                    holder.context as Activity,
                    (holder.context as Activity).getString(R.string.alerta),
                    (holder.context as Activity).getString(R.string.estas_seguro_eliminar_novedad),
                    object : AlertDialogHelper.OnClickListener{
                        override fun onClick(dialog: AlertDialogHelper, view: View) {
                            dialog.dismiss()

                            // Passes the position captured at bind time; the adapter itself
                            // removes nothing.
                            listener.onRemoveClickNovedades(position)
                        }
                    }, (holder.context as Activity).getString(R.string.btn_SI), true)
                // Returning false reports the long press as not consumed, so the view goes on
                // handling the touch as well.
                return false
            }
        })
    }

    /**
     * Implemented by the list's owner, which receives the index of the row confirmed for deletion.
     */
    interface RemoveClickFinAcompanamiento{
        fun onRemoveClickNovedades(index: Int)
    }
}
