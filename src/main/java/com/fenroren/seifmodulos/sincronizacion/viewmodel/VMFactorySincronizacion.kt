/*
 * Builds any requested ViewModel by reflection through its public (Application,
 * SincronizacionRepository.Listener) constructor, passing in the stored application and listener.
 * A class without that constructor makes getConstructor throw NoSuchMethodException.
 */
package com.fenroren.seifmodulos.sincronizacion.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenroren.seifmodulos.sincronizacion.SincronizacionRepository

class VMFactorySincronizacion(private val application:Application,private val listener: SincronizacionRepository.Listener):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Application::class.java,SincronizacionRepository.Listener::class.java).newInstance(application,listener)
    }
}
