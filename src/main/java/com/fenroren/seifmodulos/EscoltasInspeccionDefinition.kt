/*
 * Supplies Koin with an EscoltasInspeccionRepository by resolving four DAOs from the calling
 * scope. DaoPlantas and DaoZonas come from the escoltas data package, while DaoLogin and
 * DaoVisitasOffline come from database.dao.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas
import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EscoltasInspeccionDefinition : (Scope, DefinitionParameters) -> EscoltasInspeccionRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EscoltasInspeccionRepository {
        // Each scope.get fails if the scope has no definition for that type, so all four DAOs must
        // be registered before this runs.
        return EscoltasInspeccionRepository(
            daoLogin = scope.get<DaoLogin>(),
            daoPlantas = scope.get<DaoPlantas>(),
            daoZonas = scope.get<DaoZonas>(),
            daoVisitasOffline = scope.get<DaoVisitasOffline>()
        )
    }
}
