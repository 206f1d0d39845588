/*
 * Builds a CorrespondenciaViewModel for Koin, pulling the Android Application and a
 * CorrespondenciaRepository out of whatever scope invokes it.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaRepository
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CorrespondenciaViewModelDefinition :
    Function2<Scope, DefinitionParameters, CorrespondenciaViewModel> {
  /**
   * Parameters go unused, and Kotlin evaluates the application lookup before the repository
   * lookup.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CorrespondenciaViewModel =
      CorrespondenciaViewModel(scope.androidApplication(), scope.get<CorrespondenciaRepository>())
}
