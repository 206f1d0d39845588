/*
 * Builds a VisitantesViewModel for Koin using the Android Application and a VisitantesRepository,
 * both fetched from the scope that invokes it.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.VisitantesRepository
import com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitantesViewModelDefinition : Function2<Scope, DefinitionParameters, VisitantesViewModel> {
  /**
   * Parameters go unused, and the arguments resolve in order, with the Application first.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): VisitantesViewModel = VisitantesViewModel(
    scope.androidApplication(),
    scope.get<VisitantesRepository>()
  )
}
