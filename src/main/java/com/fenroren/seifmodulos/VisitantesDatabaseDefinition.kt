/*
 * Koin definition function that builds a DatabaseVisitantes through its getDatabase factory, using
 * the Android context held by the resolving scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseVisitantes
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitantesDatabaseDefinition : Function2<Scope, DefinitionParameters, DatabaseVisitantes> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DatabaseVisitantes {
        // androidContext() throws unless a context was registered when Koin started.
        return DatabaseVisitantes.getDatabase(scope.androidContext())
    }
}
