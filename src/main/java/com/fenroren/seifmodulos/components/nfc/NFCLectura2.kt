/*
 * Turns NFC tag intents into navigation for the rounds module, and shows dialogs for NFC that is
 * off, a point that is not found, or a form that cannot read NFC. The constructor observes the
 * supplied LiveData and sets the dataNFC flag once it emits a non-empty value. resolveIntent then
 * reads the tag ID, converts it with NFC.getDec and asks RondasViewModel.ValidarNFC whether any
 * round points match. The flag picks the target: ActivityListaPreguntas when set, ActivityRondas
 * otherwise. newTextRecord builds an NDEF text record on its own and is not called by the other
 * methods.
 */
package com.fenroren.seifmodulos.components.nfc

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.dashboard.RondasViewModel
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityListaPreguntas
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas
import java.nio.charset.Charset
import java.util.Locale

/**
 * The activity launches and finishes the target screens, the context builds intents and dialogs,
 * and the owner scopes every LiveData observation, both the one in init and those made per tag
 * read.
 */
class NFCLectura2(var activity: Activity, var context: Context, var owner: LifecycleOwner, data: LiveData<String>, var viewmodel: RondasViewModel) {
    private val Parametro: LiveData<String>
    lateinit var observer: Observer<String>
    var TAG: String
    /**
     * Starts false and is only set to true, by the observer in init; nothing here sets it back to
     * false.
     */
    var dataNFC=false

    init {

        this.Parametro = data!!
        // Once a non-empty value arrives, reads are routed to the question list
        observer = object : Observer<String> {
            override fun onChanged(data: String?) {
                if (!data.isNullOrEmpty()) {
                    dataNFC=true

                }
            }

        }

        // The observer is tied to the owner's lifecycle, so flag updates stop arriving once the
        // owner is destroyed.
        data.observe(owner!!, observer!!)
        TAG = "NFC"
    }

    /**
     * Packs a text record payload as one status byte, then the ASCII language code, then the
     * encoded text.
     */
    fun newTextRecord(text: String, locale: Locale, encodeInUtf8: Boolean): NdefRecord? {
        val langBytes = locale.language.toByteArray(charset("US-ASCII"))
        val utfEncoding  =  if (encodeInUtf8)  Charset.forName("UTF-8")  else  Charset.forName("UTF-16")
        val textBytes: ByteArray = text.toByteArray(utfEncoding)
        // Status byte: bit 7 flags UTF-16, the low bits hold the language code length
        val utfBit: Int = if (encodeInUtf8) 0 else 128
        val status = (utfBit + langBytes.size).toChar()
        // For example, text "hi" with language "en" and UTF-8 gives status 2 and a 5-byte array:
        // status, 'e', 'n', 'h', 'i'.
        val data = ByteArray(1 + langBytes.size + textBytes.size)
        data[0] = status.toByte()
        System.arraycopy(langBytes, 0, data, 1, langBytes.size)
        System.arraycopy(
            textBytes,
            0,
            data,
            1 + langBytes.size,
            textBytes.size
        )
        return NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, ByteArray(0), data)
    }

    /**
     * The OK button opens the system wireless settings; the dialog itself has no negative button.
     */
    fun showWirelessSettingsDialog(context: Context) {
        val builder =
            AlertDialog.Builder(context)
        builder.setMessage(R.string.nfc_disabled)
        builder.setPositiveButton(
            R.string.ok
        ) { dialog, id ->
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            context.startActivity(intent)
        }
        builder.create().show()
    }

    /**
     * Intents with any other action are ignored silently, so callers may pass every incoming
     * intent here.
     */
    fun resolveIntent(intenta: Intent) {
        var intent = intenta
        val action = intent.action
        if (action == NfcAdapter.ACTION_TAG_DISCOVERED || action == NfcAdapter.ACTION_TECH_DISCOVERED || action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            val rawMsgs = intent.getParcelableArrayExtra(
                NfcAdapter.EXTRA_NDEF_MESSAGES
            )
            var msgs: Array<NdefMessage?>
            // Both branches identify the tag by EXTRA_ID and not by the NDEF content; the raw
            // messages only decide how often the lookup runs.
            if (rawMsgs != null) {
                msgs = arrayOfNulls(rawMsgs.size)
                // The body runs once per raw NDEF message, so a tag carrying two messages starts
                // two ValidarNFC lookups for the same ID.
                for (i in rawMsgs.indices) {
                    msgs[i] = rawMsgs[i] as NdefMessage
                    var empty = byteArrayOf()
                    val id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)
                    val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
                    val payload: ByteArray = NFC.dumpTagData(tag).toByteArray()
                    var record = NdefRecord(NdefRecord.TNF_UNKNOWN, empty, id, payload)
                    var msg = NdefMessage(arrayOf(record))
                    msgs = arrayOf<NdefMessage?>(msg)
                    // The decimal string from getDec is both the key sent to ValidarNFC and the
                    // tagNfc extra passed on to the next screen.
                    val nfcdec = NFC.getDec(id)
                    val dec =  nfcdec.toString()
                    Log.d(TAG+"algo", dec)

                    // When the flag is set, an empty decimal string shows the not-found dialog
                    // without a lookup; when it is not set, the lookup runs for any value.
                    if(dataNFC){
                        if(dec!=""){
                            // Each call registers a new observer on the returned LiveData, so the
                            // callback runs whenever that LiveData emits while the owner is
                            // active, not just once.
                            viewmodel.ValidarNFC(dec!!).observe(
                                owner
                            ) { puntosRonda ->
                                if (puntosRonda.size > 0) {
                                    intent =
                                        Intent(
                                            context,
                                            ActivityListaPreguntas::class.java
                                        )
                                    intent!!.putExtra("tipo", "Lectura")
                                    intent!!.putExtra("tagNfc", dec!!)
                                    activity.startActivity(intent)
                                    // Finishing right after starting the next screen removes this
                                    // activity from the back stack.
                                    activity.finish()
                                } else {
                                    MensajeNoEncontado()
                                }
                            }

                        }else{
                            MensajeNoEncontado()
                        }
                    }else{
                        // With the flag unset, a match opens the round list with the same extras
                        // that the question-list path uses.
                        viewmodel.ValidarNFC(dec!!).observe(
                            owner
                        ) { puntosRonda ->
                            if (puntosRonda.size > 0) {
                                intent =
                                    Intent(
                                        context,
                                        ActivityRondas::class.java
                                    )
                                intent!!.putExtra("tipo", "Lectura")
                                intent!!.putExtra("tagNfc", dec!!)
                                activity.startActivity(intent)
                                activity.finish()
                            } else {
                                MensajeNoEncontado()
                            }
                        }
                    }
                }
            } else {

                // With no NDEF messages, as with a plain tag, the same lookup runs exactly once
                // using the tag ID alone.
                val id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)
                var empty = byteArrayOf()
                val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
                val payload: ByteArray = NFC.dumpTagData(tag).toByteArray()
                var record = NdefRecord(NdefRecord.TNF_UNKNOWN, empty, id, payload)
                var msg = NdefMessage(arrayOf(record))
                val nfcdec = NFC.getDec(id)
                val dec = nfcdec.toString()
                Log.d("idalgo",dec!!)
                if(dataNFC){
                    if(dec!=""){
                        viewmodel.ValidarNFC(dec!!).observe(
                            owner
                        ) { puntosRonda ->
                            if (puntosRonda.size > 0) {
                                intent =
                                    Intent(
                                        context,
                                        ActivityListaPreguntas::class.java
                                    )
                                intent!!.putExtra("tipo", "Lectura")
                                intent!!.putExtra("tagNfc", dec!!)
                                activity.startActivity(intent)
                                activity.finish()
                            } else {
                                MensajeNoEncontado()
                            }
                        }

                    }else{
                        MensajeNoEncontado()
                    }
                }else{
                    // This branch starts ActivityRondas without finishing the current activity,
                    // unlike the matching path inside the loop.
                    viewmodel.ValidarNFC(dec!!).observe(
                        owner
                    ) { puntosRonda ->
                        if (puntosRonda.size > 0) {
                            intent =
                                Intent(
                                    context,
                                    ActivityRondas::class.java
                                )
                            intent!!.putExtra("tagNfc", dec!!)
                            intent!!.putExtra("tipo", "Lectura")
                            activity.startActivity(intent)
                        } else {
                            MensajeNoEncontado()
                        }
                    }
                }

            }
        }
    }

    /**
     * Shown when the lookup finds no round points, or when the flag is set and the decimal string
     * is empty; the single button only closes the dialog.
     */
    private fun MensajeNoEncontado() {
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle("Punto No Encontrado")
        builder.setMessage("El punto no existe o no ha sido relacionado")
        builder.setPositiveButton(
            R.string.btn_SI, null)
        builder.show()
    }

    /**
     * Is not called by resolveIntent; choosing "yes" finishes the host activity, so the user
     * returns to whatever screen is below it.
     */
    fun MensajeNoNfc(){
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle("Dentro de este formulario no se puede Leer NFC")
        builder.setMessage("Desea volver al menu principal para realizar lectura NFC?")
        builder.setNegativeButton(
            R.string.btn_NO, null)
        builder.setPositiveButton(
            R.string.btn_SI, DialogInterface.OnClickListener { dialog, hour ->
                activity.finish()
            })
        builder.show()
    }
}
