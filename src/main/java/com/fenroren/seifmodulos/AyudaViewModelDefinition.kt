/*
 * Builds the AyudaViewModel that Koin injects by passing the scope's Application and an
 * AyudaRepository to its constructor, leaving the definition parameters unused.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.ayuda.AyudaRepository
import com.fenroren.seifmodulos.ayuda.AyudaViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AyudaViewModelDefinition : (Scope, DefinitionParameters) -> AyudaViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AyudaViewModel {
        // Needs Koin to have been started with an Android context.
        val application = scope.androidApplication()
        val repository = scope.get<AyudaRepository>() // Koin resuelve automáticamente AyudaRepository().
        return AyudaViewModel(application, repository)
    }
}
