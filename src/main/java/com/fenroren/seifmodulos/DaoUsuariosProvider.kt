/*
 * Returns daoUsuarios from the DatabaseRiesgos that Koin resolves, so DaoUsuarios becomes
 * injectable wherever that database definition is visible.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoUsuarios
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoUsuariosProvider : Function2<Scope, DefinitionParameters, DaoUsuarios> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoUsuarios {
        return scope.get<DatabaseRiesgos>().daoUsuarios
    }
}
