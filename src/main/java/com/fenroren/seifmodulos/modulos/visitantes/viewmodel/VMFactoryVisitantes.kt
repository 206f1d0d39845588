/*
 * Creates visitor view models by reflection, passing the stored Application and repository
 * listener to each new instance.
 */
package com.fenroren.seifmodulos.modulos.visitantes.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.visitantes.VisitantesRepository

class VMFactoryVisitantes(private val application: Application, private val listener: VisitantesRepository.NotificacionRepository): ViewModelProvider.Factory{
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
         // Needs a public (Application, NotificacionRepository) constructor; otherwise
         // getConstructor throws NoSuchMethodException.
         return modelClass.getConstructor(Application::class.java, VisitantesRepository.NotificacionRepository::class.java)
                .newInstance(application,listener)
    }
}
