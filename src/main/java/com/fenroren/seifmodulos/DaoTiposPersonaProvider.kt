/*
 * Supplies DaoTiposPersona from the daoTipoPersona property of the DatabaseRiesgos that the given
 * Koin scope resolves.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoTiposPersonaProvider : Function2<Scope, DefinitionParameters, DaoTiposPersona> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTiposPersona {
        return scope.get<DatabaseRiesgos>().daoTipoPersona
    }
}
