/*
 * Creates the ElementosQRViewModel that Koin injects, from the Application and an
 * ElementosQRRepository resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.elementosqr.view.ElementosQRRepository
import com.fenroren.seifmodulos.modulos.elementosqr.view.ElementosQRViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ElementosQRViewModelDefinition : (Scope, DefinitionParameters) -> ElementosQRViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ElementosQRViewModel {
        val application = scope.androidApplication()
        // Each call builds a new repository, because Modulo declares ElementosQRRepository with
        // factory.
        val repository = scope.get<ElementosQRRepository>()
        return ElementosQRViewModel(application, repository)
    }
}
