/*
 * Hands Koin the DaoProyectos taken from the DatabaseRiesgos instance.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoProyectos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaoProyectosDefinition : (Scope, DefinitionParameters) -> DaoProyectos {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoProyectos {
        // Both this DAO and the database are singles, so Koin reads this property only once.
        return scope.get<DatabaseRiesgos>().daoProyectos
    }
}
