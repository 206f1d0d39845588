/*
 * Koin calls invoke to build each instance; the application and the repository both come from the
 * scope passed in.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoRepository
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EscoltasAcompanamientoViewModel; its repository comes from the
 * acompanamiento package, and injected parameters are ignored.
 */
internal object EscoltasAcompanamientoViewModelDefinition :
    Function2<Scope, DefinitionParameters, EscoltasAcompanamientoViewModel> {
  /**
   * Arguments are positional, so this order must match the view model's constructor; a missing
   * repository definition makes get throw here.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EscoltasAcompanamientoViewModel =
      EscoltasAcompanamientoViewModel(scope.androidApplication(),
       scope.get<EscoltasAcompanamientoRepository>())
}
