/*
 * Koin definition function that supplies DaoGPS by reading daoGPS from the DatabaseRiesgos
 * resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoGPS
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GpsDaoDefinition : Function2<Scope, DefinitionParameters, DaoGPS> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoGPS {
        // Depends on a DatabaseRiesgos definition being registered.
        return scope.get<DatabaseRiesgos>().daoGPS
    }
}
