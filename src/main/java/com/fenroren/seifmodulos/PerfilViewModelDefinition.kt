/*
 * Builds the PerfilViewModel for Koin by passing the scope's Application and a PerfilRepository to
 * its constructor.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.perfil.PerfilRepository
import com.fenroren.seifmodulos.perfil.PerfilViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PerfilViewModelDefinition : (Scope, DefinitionParameters) -> PerfilViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PerfilViewModel {
        // androidApplication needs Koin to have been started with an Android context.
        val application = scope.androidApplication()
        val repository = scope.get<PerfilRepository>() // Koin resuelve automáticamente PerfilRepository().
        return PerfilViewModel(application, repository)
    }
}
