/*
 * Creates ParqueaderoAprobacionesViewModel for Koin from the Android Application and one
 * scope-resolved dependency.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoAprobacionesViewModelDefinition :
    Function2<Scope, DefinitionParameters, ParqueaderoAprobacionesViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ParqueaderoAprobacionesViewModel {
        // Resolution fails if Koin has no Android context or no definition for the second
        // parameter's type.
        return ParqueaderoAprobacionesViewModel(
            scope.androidApplication(),
            scope.get()

        )
    }
}
