/*
 * Constructs a ServiceRepository from the login, offline visit, offline photo and GPS DAOs
 * resolved from the Koin scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoGPS
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.services.ServiceRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are unused, and the four DAOs are passed in constructor order; a missing registration
 * makes resolution throw.
 */
internal val ServiceRepositoryDefinition: Function2<Scope, DefinitionParameters, ServiceRepository> = { scope, _ ->
    ServiceRepository(
        scope.get<DaoLogin>(),
        scope.get<DaoVisitasOffline>(),
        scope.get<DaoFotosOffline>(),
        scope.get<DaoGPS>()
    )
}
