/*
 * Koin definition that builds a RondasViewModel from the Android Application and a
 * RondasRepository resolved in the calling scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.dashboard.RondasRepository
import com.fenroren.seifmodulos.dashboard.RondasViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RondasViewModelDefinition : Function2<Scope, DefinitionParameters, RondasViewModel> {
  /**
   * Definition parameters are accepted only to match Function2 and go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RondasViewModel =
      RondasViewModel(scope.androidApplication(), scope.get<RondasRepository>())
}
