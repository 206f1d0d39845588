/*
 * Koin definition that constructs a DashboardViewModel from the scope's Android Application and
 * its DashboardRepository binding.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.dashboard.DashboardRepository
import com.fenroren.seifmodulos.dashboard.DashboardViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DashboardViewModelDefinition :
    Function2<Scope, DefinitionParameters, DashboardViewModel> {
  /**
   * Ignores its parameters, and resolution fails if Koin has no Application or no
   * DashboardRepository to supply.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DashboardViewModel =
      DashboardViewModel(scope.androidApplication(), scope.get<DashboardRepository>())
}
