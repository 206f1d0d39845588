/*
 * Calling it adds the Modulo module to the already started Koin context.
 */
package com.fenroren.seifmodulos

import org.koin.core.context.loadKoinModules

internal val LoadFeatureAction: () -> Unit =
    { loadKoinModules(listOf(Modulo)) }
