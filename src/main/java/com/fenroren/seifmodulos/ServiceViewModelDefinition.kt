/*
 * Builds the ServiceViewModel for Koin from the scope's Application and a ServiceRepository,
 * leaving the definition parameters unused.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.services.ServiceRepository
import com.fenroren.seifmodulos.services.ServiceViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServiceViewModelDefinition : (Scope, DefinitionParameters) -> ServiceViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServiceViewModel {
        // Needs an Android context registered when Koin was started; the repository below is a
        // fresh factory instance.
        val application = scope.androidApplication()
        val repository = scope.get<ServiceRepository>() // Koin resuelve automáticamente ServiceRepository().
        return ServiceViewModel(application, repository)
    }
}
