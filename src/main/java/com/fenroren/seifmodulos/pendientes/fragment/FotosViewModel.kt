/*
 * Backs the pending-photos screen with LiveData for a query, a show-data flag and the device's
 * ANDROID_ID. Deletions go to FotosRepository with the database opened from the application.
 */
package com.fenroren.seifmodulos.pendientes.fragment

import android.app.Application
import android.provider.Settings

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences

class FotosViewModel(application: Application, listener: FotosRepository.NotificacionRepository) : AndroidViewModel(application) {
    val app: FotosRepository.NotificacionRepository = listener
    var db: DatabaseRiesgos = DatabaseRiesgos.getDatabase(application)
    var fecha: GetFecha = GetFecha()
    var preferences: Preferences = Preferences(application)

    val sQuery: MutableLiveData<String?> = MutableLiveData("")
    val vData: MutableLiveData<Boolean?> = MutableLiveData(true)
    val sImei: MutableLiveData<String?> = MutableLiveData("")

    /**
     * The ID is read once at construction, so sImei already holds it when first observed.
     */
    init {
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The fragment calls this after each binding, passing true when the list is empty.
     */
    fun showdata(data: Boolean){
        vData.value = data
    }

    suspend fun onEliminarVisita(data: EntidadFotosOffline) {
        FotosRepository.onEliminarVisita(db,data)
    }
}
