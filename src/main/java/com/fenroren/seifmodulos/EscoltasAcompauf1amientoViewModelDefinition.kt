package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.acompauf1amiento.EscoltasAcompauf1amientoRepository
import com.fenroren.seifmodulos.modulos.escoltas.acompauf1amiento.EscoltasAcompauf1amientoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EscoltasAcompauf1amientoViewModel; its repository comes from the
 * acompauf1amiento package, and injected parameters are ignored.
 */
internal object EscoltasAcompauf1amientoViewModelDefinition :
    Function2<Scope, DefinitionParameters, EscoltasAcompauf1amientoViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EscoltasAcompauf1amientoViewModel =
      EscoltasAcompauf1amientoViewModel(scope.androidApplication(),
       scope.get<EscoltasAcompauf1amientoRepository>())
}
