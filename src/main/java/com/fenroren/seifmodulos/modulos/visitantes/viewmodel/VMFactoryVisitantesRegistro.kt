/*
 * Builds visitor registration view models by reflection, handing each new instance the stored
 * Application and the registration repository's notification listener.
 */
package com.fenroren.seifmodulos.modulos.visitantes.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroRepository

class VMFactoryVisitantesRegistro(
    private val application: Application,
    private val listener: VisitantesRegistroRepository.NotificacionRepository
): ViewModelProvider.Factory{
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
         // Fails with NoSuchMethodException unless modelClass has a public constructor taking
         // exactly (Application, NotificacionRepository).
         return modelClass.getConstructor(Application::class.java, VisitantesRegistroRepository.NotificacionRepository::class.java)
                .newInstance(application,listener)
    }
}
