/*
 * Produces the RestaurarViewModel that Koin injects, passing in the scope's Application and a
 * RestaurarRepository; the definition parameters are ignored.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.configuracion.sesion.RestaurarRepository
import com.fenroren.seifmodulos.configuracion.sesion.RestaurarViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RestaurarViewModelDefinition : (Scope, DefinitionParameters) -> RestaurarViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RestaurarViewModel {
        val application = scope.androidApplication()
        val repository = scope.get<RestaurarRepository>() // Koin resuelve automáticamente RestaurarRepository().
        // The repository is registered as a factory, so each view model built here holds a
        // repository of its own.
        return RestaurarViewModel(application, repository)
    }
}
