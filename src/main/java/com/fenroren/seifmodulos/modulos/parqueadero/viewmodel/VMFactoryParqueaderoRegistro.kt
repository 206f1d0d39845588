/*
 * Builds ViewModels by reflection, calling a public constructor that takes an Application and a
 * ParqueaderoRegistroRepository listener, and passing in the stored values.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroRepository

class VMFactoryParqueaderoRegistro(
    private val application: Application,
    private val listener: ParqueaderoRegistroRepository.NotificacionRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ViewModel class must have this exact public (Application, NotificacionRepository)
        // constructor, or getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(Application::class.java,
            ParqueaderoRegistroRepository.NotificacionRepository::class.java)
            .newInstance(application, listener)
    }
}
