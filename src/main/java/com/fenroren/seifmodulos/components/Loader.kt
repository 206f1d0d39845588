/*
 * Wraps a non-cancellable loading dialog whose layout holds an animated box loader. The dialog is
 * created once and then shown or hidden on demand.
 */
package com.fenroren.seifmodulos.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenroren.seifmodulos.App.UI.BoxLoaderView
import com.fenroren.seifmodulos.R

class Loader (context: Context){
    lateinit var mLoader: BoxLoaderView
    var alertLayout: View
    var alert: AlertDialog.Builder
    var dialog: AlertDialog

    init {
        alertLayout =  LayoutInflater.from(context).inflate(R.layout.component_loader, null)
        alert = AlertDialog.Builder(context, R.style.DialogThemeLoader).let { it.setView(alertLayout) }
        alert.setCancelable(false)

            val mLoader = alertLayout.findViewById<View>(R.id.box_loader) as BoxLoaderView

            mLoader.setSpeed(20)

        // show() both creates and displays the dialog. Dismissing it right away leaves it built
        // but hidden until mostrarDialog is called.
        dialog = alert.show()
            dialog!!.dismiss()

    }
    fun ocultarDialog(){
        try {
            // The isShowing checks make repeated show or hide calls do nothing, and any exception
            // is only printed.
            if(dialog != null && dialog!!.isShowing){
                dialog!!.dismiss()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    fun mostrarDialog(){
        try {
            if(dialog != null && !dialog!!.isShowing){
                dialog!!.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
