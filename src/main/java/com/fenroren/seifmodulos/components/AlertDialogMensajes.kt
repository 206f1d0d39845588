/*
 * Building an instance shows a modal message dialog at once. The tipo value picks the layout, the
 * message is put in its text view, and the close button dismisses the dialog and then calls the
 * optional callback. The dialog is not cancelable, so in the shown code the close button is the
 * only way to dismiss it. Both showing and dismissing are skipped while the activity is finishing.
 */
package com.fenroren.seifmodulos.components

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.utilidades.Preferences

/**
 * The context must be an Activity, because it is cast to one.
 */
class AlertDialogMensajes (context: Context, sMensaje: String, tipo: Int, mListener: Callback? = null) {
    interface Callback{
        fun onClickCerrar()
    }


        companion object {
            /**
             * These are the only tipo values handled; any other leaves layout null.
             */
            val ALERT_OK = 1
            val ALERT_ERROR = 2

        }
        var layout: Int? = null
        var context: Context = context
        lateinit var inflater: LayoutInflater
        lateinit var alertLayout: View
        lateinit var alert: AlertDialog.Builder
        lateinit var tvMensaje: TextView
        lateinit var btnCerrar: AppCompatButton
        lateinit var preferences: Preferences
        lateinit var sFecha: String

        lateinit var dialog: AlertDialog

        init {
            when(tipo){
                ALERT_OK -> layout = R.layout.dialog_mensajes_ok
                ALERT_ERROR -> layout = R.layout.dialog_mensajes_error
            }
            inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With an unknown tipo, layout!! throws NullPointerException here.
            alertLayout = inflater.inflate (layout!!, null)
            // Throws ClassCastException if the context is not an Activity.
            alert = AlertDialog.Builder(ContextThemeWrapper(context as Activity, R.style.myDialog))
            tvMensaje = alertLayout.findViewById(R.id.idTvMensaje)
            btnCerrar = alertLayout.findViewById(R.id.idBtnCerrar)
            preferences = Preferences(this.context)
            sFecha = ""
            with(alert){
                setView(alertLayout)
                setCancelable(false)
            }

            dialog = alert.create()

            tvMensaje.text = sMensaje

            // The dialog is dismissed before the callback runs.
            btnCerrar.setOnClickListener {
                dismissDialog()
                mListener?.onClickCerrar()
            }

            // Runs during construction, so creating the object is enough to display the dialog.
            showDialog()
        }


        fun showDialog(){
            // Skips showing when the activity is finishing.
            if(!(context as Activity).isFinishing){
                dialog.show()
            }
        }

        fun dismissDialog(){
            if(!(context as Activity).isFinishing){
                dialog.dismiss()
            }
        }
    }
