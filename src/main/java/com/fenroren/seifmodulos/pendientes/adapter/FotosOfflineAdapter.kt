/*
 * Lists pending offline photo records in a RecyclerView, each card showing the record's table
 * name, visit ID and a round thumbnail that Glide loads from a local file. A long press on a card
 * opens a dialog with cancel and delete buttons. Delete passes the record at that card's position
 * to the Listener's suspend callback inside a coroutine, then closes the dialog. The adapter's own
 * code reads dataFotoLista but never changes it, so removing the entry and refreshing the list is
 * up to the Listener implementation.
 */
package com.fenroren.seifmodulos.pendientes.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.StrictMode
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
import com.fenroren.seifmodulos.components.AlertDialogHelper.OnClickListener
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * context must be an Activity, because the long-press dialog casts it to one.
 */
class FotosOfflineAdapter(var context: Context, var dataFotoLista: MutableList<EntidadFotosOffline>, val listener: Listener) : RecyclerView.Adapter<FotosOfflineAdapter.ViewHolder>() {

    var dialog : Dialog?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_layout_fotos_pendientes, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // The thumbnail below falls back to the logo drawable when the file can't be loaded. It is
        // decoded at 50 by 50 pixels, then center-cropped and clipped to a circle.
        holder.textViewNameVisita.text = "Registro: ${dataFotoLista[position].sNombreTabla}"
        holder.textViewIdVisita.text = "ID Visita: # ${dataFotoLista[position].idVisita}"

        // sValores holds the path of the photo file (ServiceFotos stores it)
        Glide.with(holder.context)
            .load(File(dataFotoLista[position].sValores))
            .error(R.drawable.logo_square_blue)
            .override(50, 50)
            .centerCrop()
            .dontAnimate()
            .circleCrop()
            .into(holder.imageViewPhoto)


        holder.cvItem.setOnLongClickListener {
            // The cast happens on each long press, so a non-Activity context fails there rather
            // than at construction.
            val helper = AlertDialogHelper(context as Activity)
            helper.setTitulo((context as Activity).getString(R.string.que_desea_hacer))
            helper.agregarBoton((context as Activity).getString(R.string.cancelar), AlertDialogHelper.BOTON_NEGATIVO, object : OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    helper.dismiss()
                }
            })
            helper.agregarBoton((context as Activity).getString(R.string.eliminar), AlertDialogHelper.BOTON_POSITIVO, object : OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the
                    // callback runs off the main thread. The record is looked up when the
                    // coroutine runs, using the position captured at bind time, and the dialog
                    // closes without waiting for it.
                    GlobalScope.launch{
                        val wordToDelete = dataFotoLista[position];
                        listener.onEliminarVisita(wordToDelete)
                    }
                    dialogHelper.dismiss()
                }
            })
            helper.show()
            // Returning false leaves the long press unconsumed.
            false
        }

    }

    override fun getItemCount(): Int {
        return dataFotoLista.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context
        var textViewNameVisita: TextView
        var textViewIdVisita: TextView
        var imageViewPhoto: ImageView
        var cvItem  : CardView

        init {
            context = itemView.context
            // This sets a permit-all thread policy on the thread that creates the holder, and it
            // applies to that whole thread, not only to this view.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            textViewNameVisita = itemView.findViewById(R.id.idTextviewNameVisita)
            textViewIdVisita = itemView.findViewById(R.id.idTextviewIdVisita)
            imageViewPhoto = itemView.findViewById(R.id.idImageniewFoto)
            cvItem = itemView.findViewById(R.id.idCardviewFotosPendientes)
        }
    }

    /**
     *
     *
     * **metodo de interfaz para eliminar**
     */
    interface Listener{
        /**
         * Runs on a background coroutine, so an implementation that updates views has to switch
         * back to the main thread.
         */
        suspend fun onEliminarVisita(data: EntidadFotosOffline)

    }

}
