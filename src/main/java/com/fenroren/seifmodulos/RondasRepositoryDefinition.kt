/*
 * Builds a RondasRepository, the widest of these wirings, from nine DAOs resolved in the Koin
 * scope: login, sedes, parking accesses, ronda points, specific and general tipificaciones,
 * offline visits, general parameters and equivalencias.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.dashboard.RondasRepository
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesEspecificas
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesGenerales
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are discarded, and every one of the nine get calls must find a
 * registration or creation throws. Arguments are positional, so a constructor change needs this
 * list reordered to match.
 */
internal val RondasRepositoryDefinition: Function2<Scope, DefinitionParameters, RondasRepository> = { scope, _ ->
    RondasRepository(
        scope.get<DaoLogin>(),
        scope.get<DaoSedes>(),
        scope.get<DaoParqueaderoAccesos>(),
        scope.get<DaoPuntosRonda>(),
        scope.get<DaoTipificacionesEspecificas>(),
        scope.get<DaoTipificacionesGenerales>(),
        scope.get<DaoVisitasOffline>(),
        scope.get<DaoParametrosGenerales>(),
        scope.get<DaoEquivalencias>()
    )
}
