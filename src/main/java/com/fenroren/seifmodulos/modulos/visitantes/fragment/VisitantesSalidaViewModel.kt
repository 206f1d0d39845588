/*
 * Holds the exit screen's state: the listener given at construction, a search text that starts
 * empty and a flag that starts false.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class VisitantesSalidaViewModel(
    application: Application,
    listener: VisitantesSalidaRepository.NotificacionRepository
) : AndroidViewModel(application) {

    // region var

    val app = listener

    // endregion var

    // region LiveData

    val sQuery = MutableLiveData("")

    /**
     * This class never changes the flag.
     */
    val vData = MutableLiveData(false)


    // endregion LiveData
}
