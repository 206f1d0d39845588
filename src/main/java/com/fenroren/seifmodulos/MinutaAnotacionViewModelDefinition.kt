/*
 * Gives Koin a MinutaAnotacionViewModel built from the Application and a MinutaAnotacionRepository
 * taken from the requesting scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionRepository
import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MinutaAnotacionViewModelDefinition : (Scope, DefinitionParameters) -> MinutaAnotacionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MinutaAnotacionViewModel {
        val application = scope.androidApplication()
        // Koin throws here if no MinutaAnotacionRepository definition is loaded; Modulo supplies
        // one as a factory.
        val repository = scope.get<MinutaAnotacionRepository>()
        return MinutaAnotacionViewModel(application, repository)
    }
}
