package com.fenroren.seifmodulos.modulos.escoltas.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinRepository

/**
 * Same reflective factory as the other escort factories, but bound to the Fin repository's
 * type.
 */
class VMFactoryEscoltaAcompFin(
  private val application: Application,
  private val repo : EscoltasAcompanamientoFinRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The parameter type must match the ViewModel constructor exactly; a subtype or the other
        // repository's listener will not be found.
        return modelClass.getConstructor(Application::class.java,EscoltasAcompanamientoFinRepository::class.java)
            .newInstance(application,repo)
    }
}
