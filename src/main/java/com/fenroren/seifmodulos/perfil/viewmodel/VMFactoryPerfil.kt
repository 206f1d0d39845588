/*
 * Creates profile view models by reflection, handing each one the Application and the repository
 * notification listener.
 */
package com.fenroren.seifmodulos.perfil.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.perfil.PerfilRepository

class VMFactoryPerfil(private val application: Application, private val listener: PerfilRepository.NotificacionRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The requested class needs a public constructor with exactly these two parameter types,
        // or getConstructor throws.
        return modelClass.getConstructor(Application::class.java, PerfilRepository.NotificacionRepository::class.java)
            .newInstance(application, listener)
    }
}
