/*
 * Wires a QrRepository with six DAOs from the Koin scope, including the ronda points and risk
 * question DAOs next to the login, offline visit, offline photo and general parameter ones.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.components.qr.QrRepository
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplied parameters are ignored, and each get must find a registered DAO or resolution throws;
 * the arguments follow the constructor's positional order.
 */
internal val QrRepositoryDefinition: Function2<Scope, DefinitionParameters, QrRepository> = { scope, _ ->
    QrRepository(
        scope.get<DaoLogin>(),
        scope.get<DaoVisitasOffline>(),
        scope.get<DaoFotosOffline>(),
        scope.get<DaoPuntosRonda>(),
        scope.get<DaoRiesgoPreguntas>(),
        scope.get<DaoParametrosGenerales>()
    )
}
