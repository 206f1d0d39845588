/*
 * Builds a VisitantesRepository for Koin from four DAOs resolved in the scope; parametersHolder is
 * unused.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.visitantes.VisitantesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VisitantesDefinition : (Scope, DefinitionParameters) -> VisitantesRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): VisitantesRepository {
        // The repository receives the DaoAccesos instance as daoVisitantesAccesos, so swapping
        // that DAO means changing the DaoAccesos binding.
        return VisitantesRepository(
            daoLogin = scope.get<DaoLogin>(),
            daoSedes = scope.get<DaoSedes>(),
            daoVisitasOffline = scope.get<DaoVisitasOffline>(),
            daoVisitantesAccesos = scope.get<DaoAccesos>()
        )
    }
}
