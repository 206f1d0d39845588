/*
 * Creates ParqueaderoViewModel for Koin, passing the Android Application and one dependency
 * resolved from the scope by the constructor's second parameter type.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoViewModelDefinition : Function2<Scope, DefinitionParameters, ParqueaderoViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ParqueaderoViewModel {
        return ParqueaderoViewModel(
            scope.androidApplication(),
            scope.get()

        )
    }
}
