/*
 * Creates visitor history view models by reflection, giving each new instance the stored
 * Application and the history repository's notification listener.
 */
package com.fenroren.seifmodulos.modulos.visitantes.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoRepository

class VMFactoryVisitantesHistorico(
    private val application: Application,
    private val listener: VisitantesHistoricoRepository.NotificacionRepository
): ViewModelProvider.Factory{
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
         // The target class must declare a public constructor with exactly these two parameter
         // types, or getConstructor throws NoSuchMethodException.
         return modelClass.getConstructor(Application::class.java, VisitantesHistoricoRepository.NotificacionRepository::class.java)
                .newInstance(application,listener)
    }
}
