/*
 * Assembles a FormularioDinamicoViewModel for Koin from the scope's Application and a
 * FormularioDinamicoRepository, and ignores the definition parameters.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.dinamicos.view.FormularioDinamicoRepository
import com.fenroren.seifmodulos.modulos.dinamicos.view.FormularioDinamicoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FormularioDinamicoViewModelDefinition : (Scope, DefinitionParameters) -> FormularioDinamicoViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FormularioDinamicoViewModel {
        val application = scope.androidApplication()
        // This goes through the factory in Modulo, so two view models built here never receive the
        // same repository object.
        val repository = scope.get<FormularioDinamicoRepository>()
        return FormularioDinamicoViewModel(application, repository)
    }
}
