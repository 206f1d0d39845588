/*
 * Handles an NFC tag read on the current screen. It waits for a configuration string from a
 * LiveData, reads the tag ID from the NFC intent, checks it through DashboardViewModel and then
 * opens the next screen. The observer set up at construction stores the string and then calls
 * resolveIntent, so the tag is only resolved once a value has arrived. An empty value leads to the
 * not-configured dialog instead of any lookup. A value of "1" routes the read to the question list
 * when the point has risk questions; otherwise a found point opens the rounds screen.
 */
package com.fenroren.seifmodulos.components.nfc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.dashboard.DashboardViewModel
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityListaPreguntas
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas

import java.util.Locale

/**
 * Registering the observer in init means construction alone starts the flow: the intent passed
 * here is resolved when owner's LiveData first delivers a value.
 */
class NFCLectura(activity: Activity, context: Context, owner: LifecycleOwner, Parametro: LiveData<String>, viewmodel: DashboardViewModel,intent: Intent?) {
    var activity= activity
    var context=context
    var owner=owner
    /**
     * Set to true only when the parameter value is "1"; nothing in this class sets it back to
     * false, so a later different value does not switch the route.
     */
    var dataNFC=false
    private val Parametro :LiveData<String> =Parametro
    var viewmodel=viewmodel
    /**
     * Read when the observer fires rather than captured once, so assigning a new intent before the
     * next value arrives changes what gets resolved.
     */
    var intent=intent
    /**
     * Stays empty until the observer receives a non-empty value; resolveIntent treats empty as not
     * configured.
     */
    var valorParametro:String=""
    var observer : Observer<String>
    var TAG :String="NFC"
    init {
        observer=object : Observer<String> {
            override fun onChanged(it: String?) {
                Log.v(TAG,"VALOR INTENT:"+this@NFCLectura.intent)
                Log.v(TAG,"VALOR IT:"+it)
                // Null or empty values keep the previous valorParametro and dataNFC, but
                // resolveIntent below still runs.
                if (!it.isNullOrEmpty()) {
                    if(it=="1"){
                        dataNFC=true
                    }
                    valorParametro=it
                }
                // Each emission of the parameter re-resolves the same stored intent, so a repeated
                // value starts the lookup again.
                if(this@NFCLectura.intent!=null){
                    resolveIntent(this@NFCLectura.intent!!)
                }
            }
        }
        // LiveData delivers to this observer only while owner is at least started, and removes it
        // when owner is destroyed.
        Parametro.observe(owner,observer)
    }




    /**
     * Builds an NFC Forum Text record payload: a status byte, the language code in ASCII, then the
     * text. The status byte holds the encoding flag in bit 7 (0 for UTF-8, 128 for UTF-16) plus
     * the language code length. For "hola" with Locale("es") in UTF-8 the status is 2 and the
     * payload is 1+2+4 = 7 bytes.
     */
    fun newTextRecord(text: String, locale: Locale, encodeInUtf8: Boolean): NdefRecord {
        val langBytes: ByteArray = locale.getLanguage().toByteArray(charset("US-ASCII"))
        val utfEncoding = if (encodeInUtf8) "UTF-8" else "UTF-16"
        val textBytes: ByteArray = text.toByteArray(charset(utfEncoding))
        val utfBit = if (encodeInUtf8) 0 else 128
        val status = (utfBit + langBytes.size).toChar()
        val data = ByteArray(1 + langBytes.size + textBytes.size)
        data[0] = status.toByte()
        System.arraycopy(langBytes, 0, data, 1, langBytes.size)
        System.arraycopy(textBytes, 0, data, 1 + langBytes.size, textBytes.size)
        // The record ID is left empty; only the type and the payload carry data.
        return NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, ByteArray(0), data)
    }


    /**
     * context must be an Activity, since it is cast for the dialog helper. The button opens the
     * system wireless settings so the user can turn NFC on, then closes the dialog.
     */
    fun showWirelessSettingsDialog(context: Context) {
        AlertDialogHelper.alertaErrorSimple(context as Activity,context.getString(R.string.nfc_disabled),null,object : AlertDialogHelper.OnClickListener{
            override fun onClick(dialogHelper: AlertDialogHelper, v: View) {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                context.startActivity(intent)
                dialogHelper.dismiss() } },context.getString(R.string.aceptar),
            false)
    }

    /**
     * Ignores any intent whose action is not one of the three NFC discovery actions. Lookups are
     * asynchronous: the method returns once observers are registered on the ViewModel's LiveData,
     * and navigation or dialogs happen when those emit.
     */
    fun resolveIntent(intenta: Intent) {
        // shared with the observers below, which replace it with the next screen's intent
        var intenta = intenta
        val action = intenta.action
        if (NfcAdapter.ACTION_TAG_DISCOVERED == action || NfcAdapter.ACTION_TECH_DISCOVERED == action || NfcAdapter.ACTION_NDEF_DISCOVERED == action) {
            val rawMsgs = intenta.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            Log.v(TAG,"VALOR PARAMETRO:"+valorParametro)
            Log.v(TAG,"VALOR dataNFC:"+dataNFC)
            // An empty valorParametro sends the user to the main menu instead of validating the
            // tag.
            if(valorParametro.length>0){
                if (rawMsgs != null) {
                    var msgs = arrayOfNulls<NdefMessage>(rawMsgs.size)
                    for (i in rawMsgs.indices) {
                        msgs[i] = rawMsgs[i] as NdefMessage
                        val emptyByteArray: ByteArray = ByteArray(0)
                        // The tag ID comes from the intent, not from the message, so every
                        // iteration works with the same ID.
                        val Id = intenta.getByteArrayExtra(NfcAdapter.EXTRA_ID)

                        val ni = NFC.dumpTagData(intenta.getParcelableExtra(NfcAdapter.EXTRA_TAG)).toByteArray()
                        val NR: NdefRecord = NdefRecord(NdefRecord.TNF_UNKNOWN, emptyByteArray, Id, ni)
                        msgs = arrayOf(NdefMessage(arrayOf<NdefRecord>(NR)))

                        // This string, made by NFC.getDec from the raw ID, is the key passed to
                        // both ValidarNFC and obtenerPreguntasRiesgo and sent to the next screen
                        // as tagNfc.
                        val sTagNfc="${NFC.getDec(Id)}"
                        Log.v(TAG,"VALOR TAG:"+sTagNfc)
                        // valida el registro de la lectura nfc en la ronda
                        if(dataNFC==true){
                            // Two-step check: the tag must match a registered point, then that
                            // point must have risk questions before the question list opens. The
                            // current activity is finished so that going back does not return to
                            // it.
                            viewmodel.ValidarNFC(sTagNfc).observe(owner,
                            {
                                Log.v(TAG,"Size:"+it.size)
                                if (it.isNotEmpty()) {
                                    viewmodel.obtenerPreguntasRiesgo(sTagNfc).observe(owner, Observer {
                                        if(it.isNotEmpty()){
                                            intenta = Intent(context, ActivityListaPreguntas::class.java)
                                            intenta.putExtra("tipo","Lectura")
                                            intenta.putExtra("tagNfc", sTagNfc)
                                            activity.startActivity(intenta)
                                            activity.finish()
                                            //Lista de preguntas
                                        }else{
                                            // The point exists but has no questions, so the user
                                            // only gets a dismissable warning and stays on this
                                            // screen.
                                            AlertDialogHelper.alertaErrorSimple(activity,activity.getString(R.string.punto_sin_preguntas),activity.getString(R.string.no_es_posible_realizar_marcacion_punto_sin_preguntas),object : AlertDialogHelper.OnClickListener{ override fun onClick(dialogHelper: AlertDialogHelper, v: View) { dialogHelper.dismiss() } },activity.getString(R.string.aceptar),false)

                                        }
                                    })
                                } else {
                                    MensajeNoEncontado()
                                }
                            })
                        }else{
                            // Without dataNFC only the point check is needed before the rounds
                            // screen opens.
                            viewmodel.ValidarNFC(sTagNfc).observe(owner, Observer {
                                Log.v(TAG,"Size:"+it.size)
                                if (it.isNotEmpty()) {
                                    intenta = Intent(context, ActivityRondas::class.java)
                                    intenta.putExtra("tipo","Lectura")
                                    intenta.putExtra("tagNfc", sTagNfc)
                                    activity.startActivity(intenta)
                                    activity.finish()
                                    //Pantalla Rondas
                                } else {
                                    MensajeNoEncontado()
                                }
                            })
                        }
                    }
                } else {
                    //Unknown tag type
                    val emptyByteArray: ByteArray = ByteArray(0)
                    // Reached when the intent carries no NDEF messages; the tag ID and the tag
                    // dump are read directly from the intent.
                    val Id = intenta.getByteArrayExtra(NfcAdapter.EXTRA_ID)

                    val ni = NFC.dumpTagData(intenta.getParcelableExtra(NfcAdapter.EXTRA_TAG)).toByteArray()
                    val NR: NdefRecord = NdefRecord(NdefRecord.TNF_UNKNOWN, emptyByteArray, Id, ni)
                    val msg: NdefMessage = NdefMessage(arrayOf<NdefRecord>(NR))
                    val sTagNfc="${NFC.getDec(Id)}"
                    Log.d("idalgo",sTagNfc)

                    // Same routing as the branch with NDEF messages, keyed on the same decimal tag
                    // string.
                    if(dataNFC==true){
                        viewmodel.ValidarNFC(sTagNfc).observe(owner,
                            {
                                Log.v(TAG,"Size:"+it.size)
                                if (it.isNotEmpty()) {
                                    viewmodel.obtenerPreguntasRiesgo(sTagNfc).observe(owner, Observer {

                                        if(it.isNotEmpty()){
                                            intenta = Intent(context, ActivityListaPreguntas::class.java)
                                            intenta.putExtra("tipo","Lectura")
                                            intenta.putExtra("tagNfc", sTagNfc)
                                            activity.startActivity(intenta)
                                            activity.finish()

                                        }else{
                                            AlertDialogHelper.alertaErrorSimple(activity,activity.getString(R.string.punto_sin_preguntas),activity.getString(R.string.no_es_posible_realizar_marcacion_punto_sin_preguntas),object : AlertDialogHelper.OnClickListener{ override fun onClick(dialogHelper: AlertDialogHelper, v: View) { dialogHelper.dismiss() } },activity.getString(R.string.aceptar),false)

                                        }
                                    })
                                } else {
                                    MensajeNoEncontado()
                                }
                            })
                    }else{
                        viewmodel.ValidarNFC(sTagNfc).observe(owner, Observer {
                            Log.v(TAG,"Size:"+it.size)
                            if (it.isNotEmpty()) {
                                intenta = Intent(context, ActivityRondas::class.java)
                                intenta.putExtra("tagNfc", sTagNfc)
                                intenta.putExtra("tipo","Lectura")
                                // Unlike the branch with NDEF messages, this path starts
                                // ActivityRondas without finishing the current activity.
                                activity.startActivity(intenta)
                                //Pantalla Rondas
                            } else {
                                MensajeNoEncontado()
                            }
                        })
                    }
                }
            }else{
                MensajeNoParametro()
            }

        }
    }

    /**
     * Shown when ValidarNFC returns an empty list; the button only closes the dialog.
     */
    private fun MensajeNoEncontado() {
        AlertDialogHelper.alertaErrorSimple(this.activity,"Punto No Encontrado","El punto no existe o no ha sido relacionado",object : AlertDialogHelper.OnClickListener {
            override fun onClick(dialogHelper: AlertDialogHelper, v: View) {
                dialogHelper.dismiss()
            }
        }, activity.getString(R.string.aceptar),false)
    }

    //Forms no se puede leer nfc
    fun MensajeNoNfc() {
        // Yes closes the dialog and finishes the current activity, leaving the user on the screen
        // below it in the back stack.
        AlertDialogHelper.alertaErrorSimple(this.activity,"Dentro de este formulario no se puede Leer NFC","Desea volver al menu principal para realizar lectura NFC?",object : AlertDialogHelper.OnClickListener {
            override fun onClick(dialogHelper: AlertDialogHelper, v: View) {
                dialogHelper.dismiss()
                activity.finish()
            }
        }, activity.getString(R.string.btn_SI),true)
    }

    fun MensajeNoParametro() {
        AlertDialogHelper.alertaErrorSimple(this.activity,activity.getString(R.string.riesgo_preguntas_no_configurado),activity.getString(R.string.valida_con_tu_administrador),object : AlertDialogHelper.OnClickListener { override fun onClick(dialogHelper: AlertDialogHelper, v: View) { dialogHelper.dismiss()
            // Accepting sends the user to ActivityMainMenu with logout set to "false" and finishes
            // this activity, so no tag is processed without a configured parameter.
            var intent = Intent(context, ActivityMainMenu::class.java)
            intent.putExtra("logout", "false")
            activity.startActivity(intent)
           activity.finish() } }, activity.getString(R.string.aceptar),false)

    }

}
