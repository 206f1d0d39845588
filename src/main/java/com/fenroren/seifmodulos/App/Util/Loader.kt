/*
 * Wraps a non-cancelable AlertDialog that shows the inflated loader layout. The init block sets
 * the box loader speed to 20, then shows and at once dismisses the dialog, so dialog is already
 * built before any show or hide call. Both of those calls catch and log any exception.
 */
package com.fenroren.seifmodulos.App.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenroren.seifmodulos.App.UI.BoxLoaderView
import com.fenroren.seifmodulos.R

class Loader(context: Context) {
    var alertLayout: View = LayoutInflater.from(context).inflate(R.layout.component_loader, null)
    var alert: AlertDialog.Builder = AlertDialog.Builder(context, R.style.DialogThemeLoader)
        .setView(alertLayout)
        .setCancelable(false)
    /**
     * Assigned in init from alert.show(), which needs the builder to be set up first.
     */
    var dialog: AlertDialog

    fun ocultarDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val isShowing: Boolean
        get() {
            var ret = false
            try {
                // Any exception leaves the result false.
                ret = dialog.isShowing
            } catch (e: Exception) {
            }
            return ret
        }

    fun mostrarDialog() {
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    lateinit var mLoader: BoxLoaderView

    init {
        val velocidad = 20
        (alertLayout.findViewById(R.id.box_loader) as BoxLoaderView).setSpeed(velocidad)
        dialog = alert.show()
        dialog.dismiss()
    }
}
