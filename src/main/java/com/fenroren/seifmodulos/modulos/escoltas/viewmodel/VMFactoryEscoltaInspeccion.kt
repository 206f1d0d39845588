/*
 * Lets a ViewModelProvider build models that need the application and an
 * EscoltasInspeccionRepository, finding the constructor by reflection at run time.
 */
package com.fenroren.seifmodulos.modulos.escoltas.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionRepository

/**
 * Creates inspection ViewModels reflectively, passing the application and one shared repository.
 */
class VMFactoryEscoltaInspeccion(
  private val application: Application,
  private val repo : EscoltasInspeccionRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor only finds a public constructor with exactly these parameter types;
        // otherwise it throws NoSuchMethodException.
        return modelClass.getConstructor(Application::class.java,EscoltasInspeccionRepository::class.java)
            .newInstance(application,repo)
    }
}
