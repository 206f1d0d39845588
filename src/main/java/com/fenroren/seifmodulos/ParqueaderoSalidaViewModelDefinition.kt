/*
 * Builds ParqueaderoSalidaViewModel for Koin from two dependencies resolved in the scope by the
 * constructor's parameter types, without the Android Application.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoSalidaViewModelDefinition :
    Function2<Scope, DefinitionParameters, ParqueaderoSalidaViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ParqueaderoSalidaViewModel {
        return ParqueaderoSalidaViewModel(
            scope.get(),
            scope.get()

        )
    }
}
