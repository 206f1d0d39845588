/*
 * Supplies a DialogActividadRepository wired with the sedes and login DAOs taken from the Koin
 * scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.components.DialogActividadRepository
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoSedes

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Passed parameters are unused, and the two DAOs follow the constructor's positional order: sedes
 * first, then login.
 */
internal val DialogActividadRepositoryDefinition: Function2<Scope, DefinitionParameters, DialogActividadRepository> = { scope, _ ->
    DialogActividadRepository(scope.get<DaoSedes>(), scope.get<DaoLogin>())
}
