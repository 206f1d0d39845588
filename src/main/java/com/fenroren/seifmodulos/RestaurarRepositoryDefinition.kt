/*
 * Provides a RestaurarRepository that depends only on the login DAO from the Koin scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.configuracion.sesion.RestaurarRepository
import com.fenroren.seifmodulos.database.dao.DaoLogin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The parameters argument is ignored, and get throws if DaoLogin is unregistered.
 */
internal val RestaurarRepositoryDefinition: Function2<Scope, DefinitionParameters, RestaurarRepository> = { scope, _ ->
    RestaurarRepository(scope.get<DaoLogin>())
}
