/*
 * Builds visitor exit view models by reflection, passing each new instance the stored Application
 * and the exit repository's notification listener.
 */
package com.fenroren.seifmodulos.modulos.visitantes.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesSalidaRepository

class VMFactoryVisitantesSalida(
    private val application: Application,
    private val listener: VisitantesSalidaRepository.NotificacionRepository
): ViewModelProvider.Factory{
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
         // Only works for classes declaring a public constructor with exactly these two parameter
         // types; otherwise getConstructor throws NoSuchMethodException.
         return modelClass.getConstructor(Application::class.java, VisitantesSalidaRepository.NotificacionRepository::class.java)
                .newInstance(application,listener)
    }
}
