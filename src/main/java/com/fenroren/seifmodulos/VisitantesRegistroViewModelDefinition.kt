/*
 * Koin definition constructing a VisitantesRegistroViewModel from the scope's Android Application
 * and its VisitantesRegistroRepository binding.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroRepository
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitantesRegistroViewModelDefinition :
    Function2<Scope, DefinitionParameters, VisitantesRegistroViewModel> {
  /**
   * The Application lookup runs before the repository lookup, and the parameters are never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): VisitantesRegistroViewModel =
      VisitantesRegistroViewModel(scope.androidApplication(),
       scope.get<VisitantesRegistroRepository>())
}
