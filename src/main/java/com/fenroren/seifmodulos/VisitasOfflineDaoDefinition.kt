/*
 * Koin definition function that supplies DaoVisitasOffline from the daoVisitasOffline property of
 * the DatabaseRiesgos resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitasOfflineDaoDefinition : Function2<Scope, DefinitionParameters, DaoVisitasOffline> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoVisitasOffline {
        // Resolution throws when DatabaseRiesgos has no Koin definition.
        return scope.get<DatabaseRiesgos>().daoVisitasOffline
    }
}
