package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.acompauf1amiento2.EscoltasAcompauf1amientoFinRepository
import com.fenroren.seifmodulos.modulos.escoltas.acompauf1amiento2.EscoltasAcompauf1amientoFinViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EscoltasAcompauf1amientoFinViewModel using the repository from package acompauf1amiento2,
 * distinct from the non-Fin definition's repository type.
 */
internal object EscoltasAcompauf1amientoFinViewModelDefinition :
    Function2<Scope, DefinitionParameters, EscoltasAcompauf1amientoFinViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EscoltasAcompauf1amientoFinViewModel =
      EscoltasAcompauf1amientoFinViewModel(scope.androidApplication(),
      scope.get<EscoltasAcompauf1amientoFinRepository>())
}
