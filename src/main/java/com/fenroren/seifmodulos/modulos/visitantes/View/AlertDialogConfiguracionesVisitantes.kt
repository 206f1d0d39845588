/*
 * Builds a non-cancelable settings dialog with two spinners, one for sede and one for acceso, and
 * stores each pick in Preferences under the "Visitantes" group. The caller must attach
 * observerSedes and observerAccesos to its data sources; each emission rebuilds that spinner's
 * items and reselects the stored id. Picking an item saves its id, shows a toast and calls back
 * through Interface: a sede pick calls both callbacks, an acceso pick only onUpdateDatos. The
 * dialog is created once in init, and showDialog and dismissDialog reuse it.
 */
package com.fenroren.seifmodulos.modulos.visitantes.View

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
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import java.util.ArrayList

/**
 * The context must be an Activity, because the casts in the builder and the toasts throw a
 * ClassCastException otherwise.
 */
class AlertDialogConfiguracionesVisitantes(var context: Context, val listener: Interface) {

    var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var alertLayout: View = inflater.inflate(R.layout.dialog_configuracion_visitantes, null)

    var spZona: Spinner = alertLayout.findViewById(R.id.idSpinnerAcceso)
    var spSede: Spinner = alertLayout.findViewById(R.id.idSpinnerSede)
    var ivAtras: ImageView = alertLayout.findViewById(R.id.idImageViewConfiguracion)
    var alert = AlertDialog.Builder(ContextThemeWrapper(context as Activity, R.style.myDialog))
    var dialog: AlertDialog
    var preferences: Preferences = Preferences(context);
    var listSede: MutableList<Model> = ArrayList()
    var listAcceso: MutableList<Model> = ArrayList()



    /**
     * Cancelable is false, so the back key and outside touches do not close the dialog; only
     * ivAtras or dismissDialog do.
     */
    init {
        alert.setView(alertLayout)
        alert.setCancelable(false)
        dialog = alert.create()

        spZona.setOnItemClickListener(object : Spinner.OnItemClickListener {
            override fun onItemClick(index: Int, item: Model) {
                // Saves the id as an Int under "idAcceso", which observerAccesos later reads to
                // restore the selection.
                preferences.guardarValor("idAcceso",item.id,"Visitantes","Int")
                ToastCustom.crear(context as Activity, (context as Activity).getString(R.string.msg_select) + item.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)

                listener.onUpdateDatos()
            }
        })

        spSede.setOnItemClickListener(object : Spinner.OnItemClickListener {
            override fun onItemClick(index: Int, item: Model) {
                preferences.guardarValor("idSede",item.id,"Visitantes","Int")
                ToastCustom.crear(context as Activity, (context as Activity).getString(R.string.msg_select) + item.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)

                // onUpdateDatos runs before onRefreshAcceso, so the saved idSede is in place for
                // both.
                listener.onUpdateDatos()
                listener.onRefreshAcceso()
            }
        })

        ivAtras.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
    }

    fun showDialog() {
        dialog.show()

    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    val observerSedes = object : Observer<List<EntidadSedes>> {
        override fun onChanged(list: List<EntidadSedes>) {
            // Clearing first makes each emission replace the list instead of appending to it.
            listSede.clear()
            for (i in list) {
                val item = Model(i.id, i.sNombre)
                listSede.add(item)
            }
            Log.v("SEDES",listSede.toString())
            // The old spinner items are cleared before the rebuilt list is set.
            spSede.clear()
            spSede.setItems(listSede)
            spSede.setExpandTint(R.color.jrspinner_color_default)

            // Preselect the stored sede, if any
            if (Integer.valueOf(preferences.obtenerValor("idSede","Visitantes","Int").toString()) != 0)
            {
                // Scans every item and selects each position whose id equals the stored one. For
                // example, stored idSede 7 and ids [3, 7, 9] give select(1). A stored 0 skips
                // this, and a value that is not numeric makes Integer.valueOf throw.
                var index = 0
                for (value in listSede ) {
                    if (value.id == Integer.valueOf(preferences.obtenerValor("idSede","Visitantes","Int").toString()) ) {
                        spSede.select(index)
                    }
                    index = index+1
                }
            }


        }
    }

    val observerAccesos = object : Observer<List<EntidadAccesos>> {
        override fun onChanged(list: List<EntidadAccesos>) {
            listAcceso.clear()
            for (i in list) {
                val item = Model(i.id, i.sNombre)
                listAcceso.add(item)
            }

            // The spinner is emptied before the new accesos are set, the same as for sedes.
            spZona.clear()

            Log.v("Spinner COnfiguracion",listAcceso.toString())
            spZona.setItems(listAcceso)
            spZona.setExpandTint(R.color.jrspinner_color_default)

            // Preselect the stored acceso, if any
            if (Integer.valueOf(preferences.obtenerValor("idAcceso","Visitantes","Int").toString()) != 0)
            {
                // Same scan as for sedes. For example, stored idAcceso 4 and ids [4, 5] give
                // select(0).
                var index = 0
                for (value in listAcceso ) {
                    if (value.id == Integer.valueOf(preferences.obtenerValor("idAcceso","Visitantes","Int").toString()) ) {
                        spZona.select(index)
                    }
                    index = index+1
                }
            }

        }
    }

    /**
     * The owner implements this interface to react to a saved sede or acceso. onRefreshAcceso
     * fires only after a sede pick.
     */
    interface Interface {
        fun onRefreshAcceso()
        fun onUpdateDatos()
    }


}
