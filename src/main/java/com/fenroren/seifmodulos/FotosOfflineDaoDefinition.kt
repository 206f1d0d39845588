/*
 * Koin definition function that supplies DaoFotosOffline from the daoFotosOffline property of the
 * DatabaseRiesgos resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FotosOfflineDaoDefinition : Function2<Scope, DefinitionParameters, DaoFotosOffline> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoFotosOffline {
        // Resolution throws if DatabaseRiesgos is not defined.
        return scope.get<DatabaseRiesgos>().daoFotosOffline
    }
}
