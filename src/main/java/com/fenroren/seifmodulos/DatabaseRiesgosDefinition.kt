/*
 * Opens DatabaseRiesgos for Koin from the application context.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DatabaseRiesgosDefinition : (Scope, DefinitionParameters) -> DatabaseRiesgos {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DatabaseRiesgos {
        // This is registered as a single, so Koin runs it once and every DAO definition reuses the
        // result.
        return DatabaseRiesgos.getDatabase( scope.androidContext())
    }
}
