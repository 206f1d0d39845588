/*
 * Creates the fragment-package ParqueaderoRegistroViewModel from the Application and one scope
 * dependency. ParqueaderoRegistroViewModelDefinition builds a different class sharing this simple
 * name, from the nuevo.registro package.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoFragmentRegistroViewModelDefinition :
    Function2<Scope, DefinitionParameters, ParqueaderoRegistroViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ParqueaderoRegistroViewModel {
        return ParqueaderoRegistroViewModel(
            scope.androidApplication(),
            scope.get()

        )
    }
}
