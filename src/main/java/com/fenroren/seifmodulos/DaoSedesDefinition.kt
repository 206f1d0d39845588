/*
 * Exposes the sedes DAO by reading the daoSedes property of the DatabaseRiesgos instance resolved
 * from the scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoSedes

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin's get throws if no DatabaseRiesgos is registered.
 */
internal val DaoSedesDefinition: Function2<Scope, DefinitionParameters, DaoSedes> = { scope, _ ->
    scope.get<DatabaseRiesgos>().daoSedes
}
