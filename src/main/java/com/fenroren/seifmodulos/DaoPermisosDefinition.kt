/*
 * Supplies DaoPermisos to Koin by reading it off the DatabaseRiesgos resolved from the scope, so
 * the DAO comes from whatever database instance that definition yields.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoPermisos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoPermisosDefinition : Function2<Scope, DefinitionParameters, DaoPermisos> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DaoPermisos {
        return scope.get<DatabaseRiesgos>().daoPermisos
    }
}
