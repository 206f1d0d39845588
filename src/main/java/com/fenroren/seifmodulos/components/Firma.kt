/*
 * Opens a non-cancellable dialog with a signature pad, saves the drawn signature as a JPEG in the
 * app directory and hands it back as a Foto. The pad's sign and clear events turn the save and
 * clear buttons on and off together, so saving is only possible after something has been drawn.
 * Pressing save writes the file, calls the callback and closes the dialog, and in this class that
 * is the only place the dialog is dismissed.
 */
package com.fenroren.seifmodulos.components

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.williamww.silkysignature.views.SignaturePad
import java.io.File
import java.io.FileOutputStream

class Firma (val context: Context, callback: Firma.Callback<Foto>){
    var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var alertLayout:View= inflater.inflate(R.layout.layout_firma, null)
    lateinit var fFirma:File
    val fecha = GetFecha()
    val mSignaturePad: SignaturePad = alertLayout.findViewById(R.id.signature_pad)
    val btnClearSignature:Button  = alertLayout.findViewById(R.id.clear_button)
    val btnSaveSignature:Button = alertLayout.findViewById(R.id.save_button)

    var alert: AlertDialog.Builder
    var dialog: AlertDialog

    init {
        // The cast requires the given context to be an Activity, and any other Context throws
        // ClassCastException here.
        val contextThemeWrapper: Context = ContextThemeWrapper(context as Activity, R.style.myDialog)
        alert = AlertDialog.Builder(contextThemeWrapper).let { it.setView(alertLayout)}
        // The back button and taps outside the dialog do not close it, so the user can leave only
        // by saving.
        alert!!.setCancelable(false)
        dialog =   alert!!.create()
        dialog.show()

        mSignaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                btnSaveSignature.isEnabled = true
                btnClearSignature.isEnabled = true
            }

            override fun onClear() {
                btnSaveSignature.isEnabled = false
                btnClearSignature.isEnabled = false
            }
        })

        // Set click listener to save button
        btnSaveSignature.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The name comes from fecha.getCodeFoto() at the moment of saving. fFirma is
                // lateinit and is set only here, so reading it before the first save throws.
                fFirma =
                    File(Utilidad.Strings.DIR_APP, "firma_" + fecha.getCodeFoto() + ".jpg")

                val signatureBitmap: Bitmap = mSignaturePad.getCompressedSignatureBitmap(50)

                // Draw the signature over a white background before saving as JPEG
                val bm = Bitmap.createBitmap(
                    signatureBitmap!!.getWidth(),
                    signatureBitmap!!.getHeight(),
                    Bitmap.Config.ARGB_8888
                )
                // JPEG has no alpha channel, so the new bitmap is filled white and the signature
                // is drawn at the origin on top of it.
                val c = Canvas(bm)
                c.drawColor(Color.WHITE)
                c.drawBitmap(signatureBitmap!!, 0.toFloat(), 0.toFloat(), null)
                val fos =
                    FileOutputStream(fFirma)
                // The compression quality is 80 out of 100, and the stream writes straight into
                // fFirma.
                bm!!.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                val miFoto: Foto =
                    Foto(
                        true, fFirma.name, fFirma
                    )
                // The caller receives the Foto before the dialog is dismissed.
                callback.onResponse(miFoto)
                dialog.dismiss()
            }
        })

        // Set click listener to clear button
        btnClearSignature.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mSignaturePad.clear()
            }
        })
        dialog.show()
    }
    interface Callback<Foto> {
        fun onResponse(response: com.fenroren.seifmodulos.utilidades.fotografia.Foto)
    }
}
