/*
 * Shows a non-cancelable dialog with a parked visitor's plate, identification number, observations
 * and a strip of photos, and reports the exit confirmation to a listener. Callers fill it with
 * setVisitante, which shows a loader, then setFotosAnexo, which hides the loader and installs the
 * photo list. showDialog and dismissDialog open and close it, and limpiar resets the shared fields
 * between visitors. The send button reports the stored visitor and position. The cancel button
 * only dismisses.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.App.UI.BoxLoaderView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitanteParqueaderoLight
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter.AdapterSalidaFotosVehiculo
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences

/**
 * All views, the dialog and both button handlers are built once in init, so later calls only
 * change texts, visibility and the photo adapter.
 */
class AlertDialogSalida(context: Activity, listener: Interface) {

    var context: Activity
    var inflater: LayoutInflater
    var alertLayout: View
    var rvFotos: RecyclerView

    var alert: AlertDialog.Builder
    var dialog: AlertDialog

    val getFecha = GetFecha()
    var placa = ""

    var tvPlaca: TextView
    var tvNumeroIdentificacion: TextView
    var tvObservaciones: TextView
    var tvSinFotosAnexo: TextView

    var mLoader: BoxLoaderView

    var btnEnviar: Button
    var btnCancelar: Button

    /**
     * Returned unchanged to the listener with the visitor. It is 0 again after limpiar.
     */
    var posicion = 0
    var listaFotos: MutableList<String> = ArrayList()
    /**
     * Starts with the vertical layout manager set in init. setFotosAnexo and limpiar replace both
     * the manager (horizontal) and this adapter.
     */
    var adapterFotos = AdapterSalidaFotosVehiculo(listaFotos)
    var itemVisitante: PojoVisitanteParqueaderoLight? = null

    val listener: Interface = listener

    var preferences: Preferences

    init {
        this.context = context

        preferences = Preferences(this.context as Context)

        inflater = context.layoutInflater
        alertLayout = inflater.inflate(R.layout.dialog_parqueadero_salida_vehiculo, null)

        tvPlaca = alertLayout.findViewById(R.id.idTvSalidaVehiculoPlaca)
        tvNumeroIdentificacion = alertLayout.findViewById(R.id.idTvSalidaVehiculoNumeroIdentificacion)
        tvObservaciones = alertLayout.findViewById(R.id.idTvSalidaVehiculoObservaciones)
        tvSinFotosAnexo = alertLayout.findViewById(R.id.tvSinUsuariosParqueadero)

        mLoader = alertLayout.findViewById(R.id.boxLoaderFotosAnexo)

        btnEnviar = alertLayout.findViewById(R.id.idButtonEnviar)
        btnCancelar = alertLayout.findViewById(R.id.idButtonCancelar)

        alert = AlertDialog.Builder(ContextThemeWrapper(this.context, R.style.DialogTheme))
        alert.setView(alertLayout)
        // Back presses and outside taps do not close it. Only the cancel button or dismissDialog
        // do.
        alert.setCancelable(false)
        dialog = alert.create()
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        rvFotos = alertLayout.findViewById(R.id.idRvFotosVehiculoSalida)

        rvFotos.setHasFixedSize(true)
        val manager = LinearLayoutManager(this.context)
        rvFotos.layoutManager = manager
        rvFotos.adapter = adapterFotos

        btnEnviar.setOnClickListener {
            // Nothing happens until setVisitante has run, and after limpiar it does nothing again.
            // The dialog stays open after the callback unless dismissDialog is called.
            if(itemVisitante != null) {
                listener.onSalidaVehiculo(itemVisitante!!, posicion)
            }
        }

        btnCancelar.setOnClickListener {
            dismissDialog()
        }

    }

    fun setVisitante(visitante: PojoVisitanteParqueaderoLight, pos: Int){
        itemVisitante = visitante
        posicion = pos
        tvPlaca.text = visitante.placa
        tvNumeroIdentificacion.text = itemVisitante?.noIdentificacion
        tvObservaciones.text = visitante.observaciones
        // The loader stays visible until setFotosAnexo hides it.
        mLoader.visibility = View.VISIBLE
    }

    fun setFotosAnexo(fotos: MutableList<String>){
        mLoader.visibility = View.GONE
        // An empty list shows the no-photos label over an empty strip. Any photo hides the label.
        if(fotos.size == 0){
            tvSinFotosAnexo.visibility = View.VISIBLE
        } else {
            tvSinFotosAnexo.visibility = View.GONE
        }

        // The caller's list is kept by reference, so a later limpiar clears that same list object.
        listaFotos = fotos

        rvFotos.setHasFixedSize(true)
        val manager = LinearLayoutManager(this.context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvFotos.layoutManager = manager
        // A fresh adapter is built on the new list instead of updating the old one.
        adapterFotos = AdapterSalidaFotosVehiculo(listaFotos)
        rvFotos.adapter = adapterFotos
        adapterFotos.notifyDataSetChanged()
    }

    fun showDialog(){
        dialog.show()
    }

    /**
     * The loader's visibility is left as it was.
     */
    fun limpiar(){
        placa = ""
        itemVisitante = null
        posicion = 0
        tvPlaca.text = ""
        tvNumeroIdentificacion.text = ""
        tvObservaciones.text = ""
        tvSinFotosAnexo.visibility = View.GONE

        // The list is emptied in place before a new adapter is bound to it, so the strip shows
        // nothing.
        listaFotos.clear()

        rvFotos.setHasFixedSize(true)
        val manager = LinearLayoutManager(this.context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvFotos.layoutManager = manager
        adapterFotos = AdapterSalidaFotosVehiculo(listaFotos)
        rvFotos.adapter = adapterFotos
        adapterFotos.notifyDataSetChanged()
    }

    fun dismissDialog(){
        dialog.dismiss()
    }

    /**
     * Receives the visitor and position stored by setVisitante when the send button is pressed.
     */
    interface Interface {
        fun onSalidaVehiculo(visitante: PojoVisitanteParqueaderoLight, posicion: Int)
    }

}
