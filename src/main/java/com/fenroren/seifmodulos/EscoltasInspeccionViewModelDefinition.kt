/*
 * Koin definition producing an EscoltasInspeccionViewModel, wired with the Android Application and
 * an EscoltasInspeccionRepository looked up in the invoking scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionRepository
import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EscoltasInspeccionViewModelDefinition :
    Function2<Scope, DefinitionParameters, EscoltasInspeccionViewModel> {
  /**
   * The application is resolved first, then the repository; DefinitionParameters are passed in but
   * never used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EscoltasInspeccionViewModel =
      EscoltasInspeccionViewModel(scope.androidApplication(),
       scope.get<EscoltasInspeccionRepository>())
}
