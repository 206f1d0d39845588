/*
 * Exposes QrRepository's queries to the QR screen and saves photo records for later upload.
 * Construction runs in declaration order: sImei starts empty, init replaces it with the ANDROID_ID
 * value, and then the "RiesgoPreguntas" parameter query starts. guardarOFFLINE builds an
 * EntidadFotosOffline and inserts it on a separate coroutine.
 */
package com.fenroren.seifmodulos.components.qr

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.utilidades.GetFecha
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class QrViewModel(application: Application, val repo: QrRepository) : AndroidViewModel(application) {

    var fecha: GetFecha = GetFecha()
    val sImei = MutableLiveData("")

    init{
        // Once construction ends, observers see the ANDROID_ID string here, not the empty initial
        // value.
        sImei.value =  Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The key is fixed, so this LiveData always tracks the same parameter for the life of the view
     * model.
     */
    val parametroGeneral= repo.getParametroGeneral("RiesgoPreguntas")

    fun Validarfc(tagNfc:String) = repo.Validarfc(tagNfc)

    fun obtenerPreguntasRiesgo(resultado: String) = repo.obtenerPreguntasRiesgo(resultado)

    fun guardarOFFLINE(label:String,content:String,nameFile:String,idVisita:Int,idUser:Int){
        // Photos are saved with estado 1 and the current date at the moment of the call, not the
        // capture time.
        var save = EntidadFotosOffline(
            idUser = idUser,
            sNombreTabla = label,
            sFechaVisita = fecha.getFechaActual(),
            idVisita = idVisita,
            sValores = content,
            SNombreFile = nameFile,
            nEstado = 1
        )
        // launch returns at once, so guardarOFFLINE returns before the row is written.
        MainScope().launch {
            repo.insertFotoOffline(save)
        }
    }
}
