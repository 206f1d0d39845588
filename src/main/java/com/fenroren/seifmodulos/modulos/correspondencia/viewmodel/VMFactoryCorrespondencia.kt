/*
 * Builds any requested ViewModel by reflection, passing the stored Application and
 * NotificacionRepository to that class's public two-argument constructor.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaRepository.NotificacionRepository

class VMFactoryCorrespondencia (
    private val application: Application,
    private val listener: NotificacionRepository
): ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T{
        // getConstructor throws NoSuchMethodException when the class has no public constructor
        // taking exactly (Application, NotificacionRepository).
        return modelClass.getConstructor(Application::class.java, NotificacionRepository::class.java).newInstance(application, listener)
    }
}
