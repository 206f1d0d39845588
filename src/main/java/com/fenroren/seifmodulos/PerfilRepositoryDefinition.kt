/*
 * Creates a PerfilRepository from the login, general parameter, offline visit, offline photo and
 * tablas DAOs looked up in the Koin scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.perfil.PerfilRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are unused, and a missing registration for any of the five DAOs makes the get call
 * throw.
 */
internal val PerfilRepositoryDefinition: Function2<Scope, DefinitionParameters, PerfilRepository> = { scope, _ ->
    PerfilRepository(
        scope.get<DaoLogin>(),
        scope.get<DaoParametrosGenerales>(),
        scope.get<DaoVisitasOffline>(),
        scope.get<DaoFotosOffline>(),
        scope.get<DaoTablas>()
    )
}
