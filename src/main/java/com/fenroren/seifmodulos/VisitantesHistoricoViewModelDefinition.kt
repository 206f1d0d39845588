/*
 * Supplies Koin with a builder for VisitantesHistoricoViewModel, taking the Android Application
 * and a VisitantesHistoricoRepository from the invoking scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoRepository
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitantesHistoricoViewModelDefinition :
    Function2<Scope, DefinitionParameters, VisitantesHistoricoViewModel> {
  /**
   * The incoming parameters are ignored, so callers cannot pass extra constructor arguments
   * through Koin here; each call constructs a new view model.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): VisitantesHistoricoViewModel =
      VisitantesHistoricoViewModel(scope.androidApplication(),
       scope.get<VisitantesHistoricoRepository>())
}
