package com.fenroren.seifmodulos.modulos.escoltas.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoRepository

/**
 * Builds any ViewModel that has a public constructor taking exactly (Application,
 * EscoltasAcompanamientoRepository); the same repository goes to every model it creates.
 */
class VMFactoryEscoltaAcomp(
  private val application: Application,
  private val repo : EscoltasAcompanamientoRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection lookup throws NoSuchMethodException at runtime if the requested class lacks
        // this exact constructor signature.
        return modelClass.getConstructor(Application::class.java,EscoltasAcompanamientoRepository::class.java)
            .newInstance(application,repo)
    }
}
