/*
 * Creates a RecibeViewModel for Koin from the scope's Android Application and its
 * RecibeRepository.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeRepository
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecibeViewModelDefinition :
    Function2<Scope, DefinitionParameters, RecibeViewModel> {
  /**
   * Needs Koin started with an Android context; parameters are ignored and each invocation returns
   * a new instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RecibeViewModel =
      RecibeViewModel(scope.androidApplication(), scope.get<RecibeRepository>())
}
