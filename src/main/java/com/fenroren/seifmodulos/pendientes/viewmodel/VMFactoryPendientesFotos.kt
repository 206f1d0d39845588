/*
 * Creates view models that need an Application and a photo repository listener, giving each one
 * the two values held by this factory.
 */
package com.fenroren.seifmodulos.pendientes.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.pendientes.fragment.FotosRepository

class VMFactoryPendientesFotos(
        private val application: Application,
        private val listener: FotosRepository.NotificacionRepository
        ): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection throws if the requested class has no constructor with exactly these two
        // parameter types.
        return modelClass.getConstructor(Application::class.java, FotosRepository.NotificacionRepository::class.java)
                .newInstance(application, listener)
    }
}
