/*
 * Constructs an EntregaViewModel for Koin by resolving the Android Application and an
 * EntregaRepository from the calling scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaRepository
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EntregaViewModelDefinition : Function2<Scope, DefinitionParameters, EntregaViewModel> {
  /**
   * Each call builds a new view model, and the passed parameters are not read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EntregaViewModel =
      EntregaViewModel(scope.androidApplication(), scope.get<EntregaRepository>())
}
