/*
 * Builds a DialogActividadViewModel for Koin from the scope's Application and a
 * DialogActividadRepository, without reading the definition parameters.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.components.DialogActividadRepository
import com.fenroren.seifmodulos.components.DialogActividadViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DialogActividadViewModelDefinition : (Scope, DefinitionParameters) -> DialogActividadViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DialogActividadViewModel {
        val application = scope.androidApplication()
        val repository = scope.get<DialogActividadRepository>() // Koin resuelve automáticamente DialogActividadRepository().
        // The repository is a factory in Modulo, so each view model built here gets a repository
        // of its own.
        return DialogActividadViewModel(application, repository)
    }
}
