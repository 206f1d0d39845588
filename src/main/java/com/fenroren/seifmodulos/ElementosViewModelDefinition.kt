package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.RegistroElementos.ElementosViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * [elementosViewModel] Definition to load a [Module]
 */
internal val elementosViewModel: Scope.(DefinitionParameters) -> ElementosViewModel =
    { ElementosViewModel(androidApplication(), get()) }
