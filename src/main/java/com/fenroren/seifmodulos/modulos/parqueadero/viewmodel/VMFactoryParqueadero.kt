/*
 * Builds ViewModels by reflection, calling a public constructor that takes an Application and a
 * ParqueaderoRepository listener, and passing in the two values given to the factory.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoRepository

class VMFactoryParqueadero(
    private val application: Application,
    private val listener: ParqueaderoRepository.NotificacionRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ViewModel class must have this exact public signature, or getConstructor throws
        // NoSuchMethodException.
        return modelClass.getConstructor(Application::class.java,
            ParqueaderoRepository.NotificacionRepository::class.java)
            .newInstance(application, listener)
    }
}
