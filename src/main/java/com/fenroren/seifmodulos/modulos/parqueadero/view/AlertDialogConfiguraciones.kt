/*
 * Builds a non-cancelable dialog with two spinners: one for the site and one for the parking
 * access. Each choice is saved in preferences, and the caller is told through Interface. The two
 * observers refill the spinners from lists of site and access entities. After a refill, each
 * observer reselects the id saved earlier. The caller must attach the observers and call
 * showDialog. The dialog closes only through the back image or dismissDialog.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner

class AlertDialogConfiguraciones (
    var context: Context,
    val listener: Interface
){
    interface Interface{
        fun onUpdateDatos()
        fun onRefreshAcceso()
    }
    lateinit var inflater: LayoutInflater
    lateinit var alertLayout:View
    lateinit var spZona: Spinner
    lateinit var spSede: Spinner
    lateinit var ivAtras: ImageView
    lateinit var alert: AlertDialog.Builder
    lateinit var dialog: AlertDialog
    var listAcceso = mutableListOf<Model>()
    var listSede = mutableListOf<Model>()
    /**
     * This is declared before the init block, so it is already built when the spinner callbacks
     * and observers read or write saved ids.
     */
    var preferences: Preferences = Preferences(context)

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        alertLayout = inflater.inflate(R.layout.dialog_configuracion_parqueadero,null)
        spZona = alertLayout.findViewById(R.id.idSpinnerAcceso)
        spSede = alertLayout.findViewById(R.id.idSpinnerSede)
        ivAtras = alertLayout.findViewById(R.id.idImageViewConfiguracion)
        // The context is cast to Activity here and in both toasts, so passing a non-Activity
        // context throws ClassCastException.
        val contextThemeWrapper: Context = ContextThemeWrapper(context as Activity, R.style.myDialog)
        alert = AlertDialog.Builder(contextThemeWrapper)
        alert.setView(alertLayout)
        // With cancel disabled, the back key and outside taps do not close the dialog.
        alert.setCancelable(false)
        dialog = alert.create()
        spZona.setOnItemClickListener( object : Spinner.OnItemClickListener{
            override fun onItemClick(position: Int, item: Model) {
                // The access id is saved under the "Parqueadero" group, while the site id is saved
                // under "Configuracion". Each observer reads its id back from the same group.
                preferences.guardarValor("idAcceso", item.id, "Parqueadero", "Int")
                ToastCustom.crear(context as Activity, (context as Activity).getString(R.string.msg_select)+
                        item.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                listener.onUpdateDatos()
            }
        })

        spSede.setOnItemClickListener( object : Spinner.OnItemClickListener{
            override fun onItemClick(position: Int, item: Model) {
                preferences.guardarValor("idSede", item.id,
                    "Configuracion", "Int")
                ToastCustom.crear(context as Activity, (context as Activity).getString(R.string.msg_select)+
                        item.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                listener.onUpdateDatos()
                // Only a site change also asks the caller to refresh accesses, because the access
                // list may depend on the chosen site.
                listener.onRefreshAcceso()

            }
        })

        ivAtras.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showDialog(){
        dialog.show()
    }

    /**
     * The spinner is cleared before the new items are set, so each emission fully replaces the old
     * options.
     */
    val observerSedes =  Observer<List<EntidadSedes>>{
        listSede.clear()
        for(item in it){
            listSede.add(Model(item.id, item.sNombre))
        }
        Log.v("SEDES", listSede.toString())
        spSede.clear()
        spSede.setItems(listSede)
        spSede.setExpandTint(R.color.jrspinner_color_default)
        var posicion = 0
        // A saved id of 0 skips reselection, and the spinner is left without a selection.
        var id = preferences.obtenerValor("idSede", "Configuracion", "Int").toString().toInt()
        if(id!= 0){
            for(item in listSede){
                // For example, with ids [3, 7, 9] and a saved id of 7, the loop selects position
                // 1. If ids repeat, select runs for each match, and the last one stays selected.
                if(item.id == preferences.obtenerValor("idSede",
                        "Configuracion", "Int").toString().toInt()){
                    spSede.select(posicion)
                }
                posicion++
            }
        }
    }

    /**
     * This works the same way as observerSedes, but for the access spinner and the id saved under
     * "Parqueadero".
     */
    val observerAccesos =  Observer<List<EntidadParqueaderoAccesos>>{
        listAcceso.clear()
        for(item in it){
            listAcceso.add(Model(item.id, item.sNombre))
        }
        spZona.clear()
        Log.v("Spinner COnfiguracion", listAcceso.toString())
        spZona.setItems(listAcceso)
        spZona.setExpandTint(R.color.jrspinner_color_default)
        var posicion = 0
        var id = preferences.obtenerValor("idAcceso", "Parqueadero", "Int").toString().toInt()
        if(id!= 0){
            for(item in listAcceso){
                if(item.id == preferences.obtenerValor("idAcceso", "Parqueadero", "Int").toString().toInt()){
                    spZona.select(posicion)
                }
                posicion++
            }
        }
    }

    /**
     * This lets the caller close the dialog from outside, for example when the owning screen
     * finishes.
     */
    fun dismissDialog(){
        dialog.dismiss()
    }

}
