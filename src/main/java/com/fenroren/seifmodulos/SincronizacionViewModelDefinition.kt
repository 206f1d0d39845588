/*
 * Produces a SincronizacionViewModel for Koin, resolving its Application and
 * SincronizacionRepository from the scope passed to invoke.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.sincronizacion.SincronizacionRepository
import com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SincronizacionViewModelDefinition :
    Function2<Scope, DefinitionParameters, SincronizacionViewModel> {
  /**
   * Either lookup throws if Koin has no matching definition, so the repository must be registered
   * before this runs.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SincronizacionViewModel =
      SincronizacionViewModel(scope.androidApplication(), scope.get<SincronizacionRepository>())
}
