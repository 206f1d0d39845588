/*
 * Displays a list of PojoElementos records in a RecyclerView, one card per record with its type
 * name, serial, brand and observations. The type name is fetched through
 * Listener.obtenerNombreTipoElemento on a background coroutine and written back on the UI thread.
 * A long press asks for confirmation and then passes the row position to
 * Listener.onEliminarElemento. The photo button opens a dialog listing the record's photos through
 * AdapterFotos, or shows a toast when there are none.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.App.Util.StringConfig
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.modulos.visitantes.View.AdapterFotos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoElementos
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdapterElementos(  val listElementos:List<PojoElementos>, val listener:Listener) :RecyclerView.Adapter<AdapterElementos.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vista = LayoutInflater.from(parent.context).inflate(
            R.layout.item_layout_visitantes_entrada_elementos,
            parent,
            false
        )

        return ViewHolder(vista)
    }




    /**
     * Each click handler set here captures the position of this bind, so a holder that is rebound
     * for another row gets new handlers with its new position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        Log.v("Elemento","Pos $position ${listElementos[position]}")
        // The type name comes from the listener inside a coroutine with no dispatcher; the text is
        // posted to the UI thread, and only while the holder still shows this position.
        GlobalScope.launch {
           val nombreTipo = listener.obtenerNombreTipoElemento(listElementos[position].tipoElemento)
           holder.itemView.post {
               // Example: a holder is bound at position 3 and then reused for position 10 before
               // the lookup ends; adapterPosition is then 10, so the name for row 3 is discarded.
               if (holder.adapterPosition == position) {
                   holder.textViewTipoElemnto.setText(nombreTipo)
               }
           }

        }

        holder.textViewSerial.setText(listElementos[position].serial)
        holder.textViewMarca.setText(listElementos[position].marca)
        holder.textViewObservaciones.setText(listElementos[position].observaciones)


        // setCancelable(false) means the user must choose "Si" or "No". Returning false reports
        // the long press as not handled.
        holder.mainLayout.setOnLongClickListener{

            val builder: AlertDialog.Builder = AlertDialog.Builder(holder.context)
            builder.setMessage("¿Esta seguro que desea eliminar este Elementos?")
                .setCancelable(false)
                .setPositiveButton("Si") { _, _ ->
                    listener.onEliminarElemento(position)

                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.cancel()
                }
            val alert: AlertDialog = builder.create()
            alert.setTitle("Eliminar Elementos")
            alert.show()

            false
        }


        holder.btnVerFotos.setOnClickListener {
            // Disabling the button stops repeated taps from stacking several photo dialogs. It is
            // enabled again when the dialog is dismissed, or right away when there is nothing to
            // show.
            holder.btnVerFotos.isEnabled = false
            val dialog = Dialog(holder.context)
            dialog.setContentView(R.layout.content_layout_photo_visita_elementos)
            Log.v("Elementos", position.toString())
            Log.v("Elementos", "Click Fotos Size ${listElementos[position].listFotos.size}")

            // With an empty photo list, the dialog built above is never shown.
            if(listElementos[position].listFotos.size>0) {


                // Setup component
                val recyclerView = dialog.findViewById<View>(R.id.idRecyclerViewFotosElementos) as RecyclerView
                recyclerView.setHasFixedSize(true)
                val linearLayoutManager = LinearLayoutManager(holder.context)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = AdapterFotos(listElementos[position].listFotos)

                // Only touches outside the dialog are ignored. The back key can still cancel it,
                // and that also triggers the dismiss listener below.
                dialog.setCanceledOnTouchOutside(false)

                dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(arg0: DialogInterface) {
                        holder.btnVerFotos.isEnabled = true
                    }
                })

                dialog.show()
            }else{
                // This cast requires the item view to have been inflated with an Activity context.
                ToastCustom.crear(
                    holder.context as Activity,
                    StringConfig.mensajeSinFotosElementos,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
                holder.btnVerFotos.isEnabled = true
            }
        }
    }

    override fun getItemCount(): Int {
        return listElementos.size
    }

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    inner class ViewHolder(  itemView: View) :RecyclerView.ViewHolder(itemView) {

        var context: Context = itemView.context
        val textViewTipoElemnto = itemView.findViewById<View>(R.id.idTextviewTipoElemento) as TextView
        val textViewSerial = itemView.findViewById<View>(R.id.idTextviewSerial) as TextView
        val textViewMarca = itemView.findViewById<View>(R.id.idTextviewMarca) as TextView
        val textViewObservaciones = itemView.findViewById<View>(R.id.idTextviewObservaciones) as TextView
        val btnVerFotos = itemView.findViewById<View>(R.id.idBtnSeePhoto) as Button
        val mainLayout = itemView.findViewById<View>(R.id.idCardviewElementos) as CardView

    }

    /**
     * obtenerNombreTipoElemento is called from GlobalScope.launch with no dispatcher, so it runs
     * on a background thread and should not touch views. onEliminarElemento receives the position
     * captured at bind time.
     */
    interface Listener{
        fun  obtenerNombreTipoElemento(tipoElementos:Int):String
        fun onEliminarElemento(position:Int)
    }



}
