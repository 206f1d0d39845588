/*
 * Supplies Koin with the DaoTablas held by DatabaseRiesgos.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoTablas
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaoTablasDefinition : (Scope, DefinitionParameters) -> DaoTablas {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTablas {
        // The database is a single, so this DAO and the other DAOs read from it all come from one
        // instance.
        return scope.get<DatabaseRiesgos>().daoTablas
    }
}
