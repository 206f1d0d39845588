/*
 * Builds a dialog that cannot be dismissed by back or outside taps, where the user picks a post, a
 * user, a subject and a date, and then passes the chosen criteria to the Interface listener as a
 * string map. The three spinners start empty; the host fills them by attaching observerPuestos,
 * observerUsuarios and observerAsuntos to its data sources. Spinner clicks store the chosen id,
 * the date picker stores sFecha, and the accept button copies these into sFiltros before calling
 * onFiltrarInfo. limpiarFiltro resets every choice and the map.
 */
package com.fenroren.seifmodulos.modulos.minuta.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * The context must be an Activity, because init and the click handlers cast it; any other Context
 * throws ClassCastException while the dialog is being built.
 */
class AlertDialogFiltro(var context: Context, val listener : Interface){

    interface Interface{
        /**
         * It receives the sFiltros instance itself, the same map on every accept. The keys are
         * "asunto", "puesto", "usuario" and "fecha", and each value is an id or a yyyy-MM-dd
         * string.
         */
        fun onFiltrarInfo(hmFiltro : HashMap<String, String>)
    }

    var inflater : LayoutInflater
    var alertLayout : View
    var alert : AlertDialog.Builder
    lateinit var calendar: Calendar
    var datePickerDialog : DatePickerDialog? = null
    var dayOfMonth : Int = 0
    var year = 0
    var month = 0
    var sFecha : String
    var spPuesto : Spinner
    var spUsuario : Spinner
    var spAsunto : Spinner
    var ivBtnFecha : ImageView
    var inFecha : TextInputLayout
    var etFecha : TextInputEditText
    var btnCancelar : AppCompatButton
    var btnAceptar : AppCompatButton
    var listPuestos : MutableList<Model>
    var listUsuarios : MutableList<Model>
    var listAsuntos: MutableList<Model>
    var sFiltros: HashMap<String, String>
    var preferences: Preferences
    /**
     * Zero means nothing is chosen, and the accept check depends on this, so an item whose id is 0
     * would count as no selection.
     */
    var idPuesto = 0
    var idUsuario = 0
    var idAsunto = 0
    var dialog: AlertDialog

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        alertLayout = inflater.inflate(R.layout.dialog_filtro_minuta,null)
        alert = AlertDialog.Builder(ContextThemeWrapper(context as Activity,R.style.myDialog))

        spPuesto = alertLayout.findViewById(R.id.idSp_puesto)
        spUsuario = alertLayout.findViewById(R.id.idSp_usuarios)
        spAsunto = alertLayout.findViewById(R.id.idSp_asunto)
        ivBtnFecha = alertLayout.findViewById<View>(R.id.idImageViewFecha) as ImageView
        inFecha = alertLayout.findViewById(R.id.idInpFechaAlert)
        etFecha = alertLayout.findViewById(R.id.idEt_fecha_alert)
        btnCancelar = alertLayout.findViewById(R.id.idBtnCancelar)
        btnAceptar = alertLayout.findViewById(R.id.idBtnFiltrar)
        listPuestos = ArrayList()
        listUsuarios = ArrayList()
        listAsuntos = ArrayList()
        preferences = Preferences(context)
        sFecha = ""
        sFiltros = HashMap()

        alert.setView(alertLayout)
        // With cancelable false, only the buttons or dismissDialog close the dialog.
        alert.setCancelable(false)

        // The dialog is created once, so the listeners, ids and sFecha survive dismiss and are
        // still set the next time showDialog opens it.
        dialog = alert.create()

        spPuesto.onItemClickListener = Spinner.OnItemClickListener { _, item ->
            idPuesto = item.id
            ToastCustom.crear(
                context as Activity,
                (context as Activity).getString(R.string.msg_select) + item.value,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
        }

        spUsuario.onItemClickListener = (Spinner.OnItemClickListener { _, item ->
            idUsuario = item.id
            ToastCustom.crear(
                context as Activity, (context as Activity).getString(R.string.msg_select) + item.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
        })

        spAsunto.onItemClickListener = (Spinner.OnItemClickListener { _, item ->
            idAsunto = item.id
            ToastCustom.crear(
                context as Activity, (context as Activity).getString(R.string.msg_select) + item.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
        })

        // This clears only the date. On the next accept the "fecha" key is removed, while id keys
        // remain.
        inFecha.setEndIconOnClickListener {
            etFecha.setText("")
            sFecha = ""
        }

        btnCancelar.setOnClickListener {
            dialog.dismiss()
        }

        btnAceptar.setOnClickListener {
            // When no criterion is set, a toast is shown, the dialog stays open and the listener
            // is not called.
            if(idAsunto == 0 && idPuesto == 0 && idUsuario == 0 && sFecha == ""){
                ToastCustom.crear(
                    context as Activity, (context as Activity).getString(R.string.msg_obligatorio_llenar_info), ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            }else{
                // Only chosen criteria are written, but sFiltros keeps id keys from earlier accepts
                // until limpiarFiltro clears it, so an id chosen once stays in the map on
                // later accepts; a cleared date removes its key.
                if (idAsunto != 0)
                    sFiltros["asunto"] = idAsunto.toString()
                if (idPuesto != 0)
                    sFiltros["puesto"] = idPuesto.toString()
                if (idUsuario != 0)
                    sFiltros["usuario"] = idUsuario.toString()
                if (sFecha != "")
                    sFiltros["fecha"] = sFecha
                else
                    sFiltros.remove("fecha")
                // The dialog is dismissed before the callback, so the host receives the map after
                // the dialog has closed.
                dialog.dismiss()
                listener.onFiltrarInfo(sFiltros)
            }
        }

        ivBtnFecha.setOnClickListener {
            cargarFecha()
        }
    }


    fun showDialog(){
        dialog.show()
    }

    /**
     * This is the only place that removes id keys from sFiltros. It does not close or reopen the
     * dialog.
     */
    fun limpiarFiltro(){
        idPuesto = 0
        spPuesto.clear()

        idUsuario = 0
        spUsuario.clear()

        idAsunto = 0
        spAsunto.clear()

        sFecha = ""
        etFecha.setText("")

        sFiltros.clear()
    }

    fun dismissDialog(){
        dialog.dismiss()
    }

    /**
     * It maps each entity's id and sNombre to a Model and replaces the spinner's items. It does
     * not reset idPuesto, so an earlier choice stays stored after a reload. The other two
     * observers follow the same pattern.
     */
    val observerPuestos: Observer<List<EntidadPuestos>> = Observer { listado ->
        listPuestos.clear()
        for (x in listado.indices) {
            val id = listado[x].id
            val valor = listado[x].sNombre
            val model = Model(id, valor)
            listPuestos.add(model)
        }
        spPuesto.clear()
        spPuesto.setItems(listPuestos)
        spPuesto.setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Same rebuild for users; idUsuario is kept across reloads.
     */
    val observerUsuarios: Observer<List<EntidadUsuarios>> = Observer { listado ->
        listUsuarios.clear()
        for (x in listado.indices) {
            val id = listado[x].id
            val valor = listado[x].sNombre
            val model = Model(id, valor)
            listUsuarios.add(model)
        }
        spUsuario.clear()
        spUsuario.setItems(listUsuarios)
        spUsuario.setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Same rebuild for subjects; idAsunto is kept across reloads.
     */
    val observerAsuntos: Observer<List<EntidadMinutaAsuntos>> = Observer { listado ->
        listAsuntos.clear()
        for (x in listado.indices) {
            val id = listado[x].id
            val valor = listado[x].sNombre
            val model = Model(id, valor)
            listAsuntos.add(model)
        }
        spAsunto.clear()
        spAsunto.setItems(listAsuntos)
        spAsunto.setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * The picker always opens on today's date from a new Calendar, not on the date already in
     * sFecha.
     */
    private fun cargarFecha(){
        calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, y, monthNew, dayNew ->
            // Month comes zero-based; month and day are padded to two digits (yyyy-MM-dd)
            val mMonth = if (monthNew > 9) (monthNew + 1).toString() else if (monthNew + 1 == 10) (monthNew + 1).toString() else "0" + (monthNew + 1)
            // For example, dayNew 5 becomes "05", and monthNew 9 fails the first test and gives
            // "10" through the second.
            val mDay = if (dayNew > 9) dayNew.toString() else "0$dayNew"
            etFecha.setText("$y-$mMonth-$mDay")
            sFecha = "$y-$mMonth-$mDay"
        }, year, month, dayOfMonth)
        // The dismiss listener also runs after a date is set or the picker is cancelled, and it
        // hides the soft keyboard for etFecha's window.
        datePickerDialog!!.setOnDismissListener { dialog: DialogInterface? ->
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(etFecha.windowToken, 0)
        }
        // Cancelling the picker also clears any date chosen earlier, so the next accept drops
        // "fecha".
        datePickerDialog!!.setOnCancelListener { dialog: DialogInterface? ->
            etFecha.clearFocus()
            etFecha.setText("")
            sFecha = ""
        }
        datePickerDialog!!.show()

    }
}
