/*
 * Koin definition lambda that builds a PendientesViewModel from the Android Application and one
 * dependency resolved through get().
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.pendientes.PendientesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val pendientesViewModel: Scope.(DefinitionParameters) -> PendientesViewModel =
    { PendientesViewModel(androidApplication(), get()) }
