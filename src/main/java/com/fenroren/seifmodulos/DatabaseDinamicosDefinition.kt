/*
 * Koin definition that creates DatabaseDinamicos through its getDatabase factory, passing the
 * Android context registered with Koin.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DatabaseDinamicosDefinition : Function2<Scope, DefinitionParameters, DatabaseDinamicos> {
  /**
   * androidContext() throws unless Koin was started with an Android context, so that setup must
   * come first.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DatabaseDinamicos =
      DatabaseDinamicos.getDatabase(scope.androidContext())
}
