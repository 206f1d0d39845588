/*
 * Resolves DatabaseRiesgos from the calling Koin scope and returns its daoAccesos, so a DaoAccesos
 * definition depends on the database definition being registered.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoAccesos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoAccesosProvider : Function2<Scope, DefinitionParameters, DaoAccesos> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoAccesos {
        return scope.get<DatabaseRiesgos>().daoAccesos
    }
}
