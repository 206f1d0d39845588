/*
 * Creates a PendientesRepository over the login, offline visit, offline photo, GPS and tablas
 * DAOs, all resolved from the Koin scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoGPS
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.pendientes.PendientesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are discarded, and resolution fails if any of the five DAOs lacks a
 * registration; arguments stay in constructor order.
 */
internal val PendientesRepositoryDefinition: Function2<Scope, DefinitionParameters, PendientesRepository> = { scope, _ ->
    PendientesRepository(
        scope.get<DaoLogin>(),
        scope.get<DaoVisitasOffline>(),
        scope.get<DaoFotosOffline>(),
        scope.get<DaoGPS>(),
        scope.get<DaoTablas>()
    )
}
