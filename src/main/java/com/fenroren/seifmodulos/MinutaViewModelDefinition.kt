/*
 * Creates MinutaViewModel for Koin, passing the Android Application and one dependency the scope
 * resolves from the constructor's second parameter type.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.minuta.MinutaViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MinutaViewModelDefinition : Function2<Scope, DefinitionParameters, MinutaViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): MinutaViewModel {
        return MinutaViewModel(
            scope.androidApplication(),
            scope.get()
        )
    }
}
