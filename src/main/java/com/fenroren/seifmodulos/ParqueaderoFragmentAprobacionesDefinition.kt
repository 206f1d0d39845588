/*
 * Builds the fragment-package ParqueaderoAprobacionesRepository for Koin from DaoVisitasOffline
 * and DaoParqueaderoEstado, both resolved from the scope; the definition parameters are ignored.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its type, from scope and parameters to repository, matches a Koin definition, so the object can
 * be passed where a definition lambda is expected.
 */
object ParqueaderoFragmentAprobacionesDefinition : (Scope, DefinitionParameters) -> ParqueaderoAprobacionesRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ParqueaderoAprobacionesRepository {
        return ParqueaderoAprobacionesRepository(
            daoVisitasOffline = scope.get<DaoVisitasOffline>(),
            daoParqueaderoEstado = scope.get<DaoParqueaderoEstado>()
        )
    }
}
