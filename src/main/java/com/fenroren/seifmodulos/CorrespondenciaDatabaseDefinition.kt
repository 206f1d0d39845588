/*
 * Koin definition function that builds a DatabaseCorrespondencia through its getDatabase factory,
 * using the Android context held by the resolving scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.correspondencia.data.DatabaseCorrespondencia
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CorrespondenciaDatabaseDefinition : Function2<Scope, DefinitionParameters, DatabaseCorrespondencia> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DatabaseCorrespondencia {
        // androidContext() throws unless a context was registered when Koin started.
        return DatabaseCorrespondencia.getDatabase(scope.androidContext())
    }
}
