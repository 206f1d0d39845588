/*
 * Builds a CorrespondenciaRepository for Koin by pulling its three DAOs from the resolving scope.
 * The object holds no state, so every invoke constructs a new repository from whatever the scope
 * returns.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CorrespondenciaDefinition : (Scope, DefinitionParameters) -> CorrespondenciaRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CorrespondenciaRepository {
        // parametersHolder is never read, so parameters passed at injection time have no effect.
        return CorrespondenciaRepository(
            daoLogin = scope.get<DaoLogin>(),
            daoParametrosGenerales = scope.get<DaoParametrosGenerales>(),
            daoVisitasOffline = scope.get<DaoVisitasOffline>()
        )
    }
}
