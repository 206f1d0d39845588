package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposed under the DaoParametrosGenerales type, although the database property that supplies it is
 * daoParametrosG.
 */
internal object DaoParametrosGeneralesDefinition : (Scope, DefinitionParameters) -> DaoParametrosGenerales {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoParametrosGenerales {
        return scope.get<DatabaseRiesgos>().daoParametrosG
    }
}
