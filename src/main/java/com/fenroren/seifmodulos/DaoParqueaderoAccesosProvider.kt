/*
 * Returns the daoAccesosPq member of the DatabaseRiesgos that Koin resolves, letting
 * DaoParqueaderoAccesos share the one database definition instead of building its own.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoParqueaderoAccesosProvider : Function2<Scope, DefinitionParameters, DaoParqueaderoAccesos> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoParqueaderoAccesos {
        return scope.get<DatabaseRiesgos>().daoAccesosPq
    }
}
