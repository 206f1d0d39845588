/*
 * Builds the nuevo.registro ParqueaderoRegistroViewModel from two scope dependencies. Unlike the
 * fragment-package class of the same name, it receives no Application.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoRegistroViewModelDefinition : Function2<Scope, DefinitionParameters, ParqueaderoRegistroViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ParqueaderoRegistroViewModel {
        return ParqueaderoRegistroViewModel(
            scope.get(),
            scope.get()
        )
    }
}
