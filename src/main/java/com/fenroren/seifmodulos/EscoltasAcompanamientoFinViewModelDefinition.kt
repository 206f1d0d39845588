/*
 * Koin calls invoke each time this view model is requested; it pairs the application from the
 * scope with a repository the scope resolves.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinRepository
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EscoltasAcompanamientoFinViewModel using the repository from package acompanamiento2,
 * distinct from the non-Fin definition's repository type.
 */
internal object EscoltasAcompanamientoFinViewModelDefinition :
    Function2<Scope, DefinitionParameters, EscoltasAcompanamientoFinViewModel> {
  /**
   * Parameters are never read; get throws when no EscoltasAcompanamientoFinRepository is
   * registered, and androidApplication throws if Koin was started without an Android context.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EscoltasAcompanamientoFinViewModel =
      EscoltasAcompanamientoFinViewModel(scope.androidApplication(),
      scope.get<EscoltasAcompanamientoFinRepository>())
}
