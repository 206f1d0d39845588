/*
 * Resolves DatabaseRiesgos through Koin and returns daoTiposElemento, so DaoTiposElemento
 * consumers receive it by injection rather than by reaching into the database.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoTiposElementoProvider : Function2<Scope, DefinitionParameters, DaoTiposElemento> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTiposElemento {
        return scope.get<DatabaseRiesgos>().daoTiposElemento
    }
}
