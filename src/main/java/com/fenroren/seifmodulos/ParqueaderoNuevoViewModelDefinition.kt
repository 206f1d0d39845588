/*
 * Creates ParqueaderoNuevoViewModel for Koin from the Android Application, which needs Koin
 * started with an Android context, and one dependency resolved by type.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoNuevoViewModelDefinition : Function2<Scope, DefinitionParameters, ParqueaderoNuevoViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ParqueaderoNuevoViewModel {
        return ParqueaderoNuevoViewModel(scope.androidApplication(),scope.get())
    }
}
