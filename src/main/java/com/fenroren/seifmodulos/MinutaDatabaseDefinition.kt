/*
 * Gives Koin a DatabaseMinuta by handing the Android context held in the scope to
 * DatabaseMinuta.getDatabase.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseMinuta
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MinutaDatabaseDefinition : (Scope, DefinitionParameters) -> DatabaseMinuta {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DatabaseMinuta {
        // androidContext() only works if Koin was started with an Android context.
        return DatabaseMinuta.getDatabase(context = scope.androidContext())
    }
}
