/*
 * Builds DatabaseEscoltas through its getDatabase factory using the Android Context that Koin
 * holds, rather than resolving an existing database from the container.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.data.DatabaseEscoltas
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EscoltasDatabaseProvider : Function2<Scope, DefinitionParameters, DatabaseEscoltas> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DatabaseEscoltas {
        // androidContext() throws unless Koin was started with an Android context.
        return DatabaseEscoltas.getDatabase(scope.androidContext())
    }
}
