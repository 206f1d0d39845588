/*
 * Gives Koin DaoParqueaderoEstado by reading daoEstadoPq from DatabaseRiesgos, and scope.get
 * throws when no DatabaseRiesgos definition can be found for this scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoParqueaderoEstadoProvider : Function2<Scope, DefinitionParameters, DaoParqueaderoEstado> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoParqueaderoEstado {
        return scope.get<DatabaseRiesgos>().daoEstadoPq
    }
}
