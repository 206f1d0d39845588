/*
 * Builds a ParqueaderoSalidaRepository for Koin from DaoVisitasOffline and DaoParqueaderoEstado,
 * the same two DAOs the aprobaciones definition resolves.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoNuevoSalidaDefinition : (Scope, DefinitionParameters) -> ParqueaderoSalidaRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ParqueaderoSalidaRepository {
        // A new repository is constructed on every invoke, and the object keeps nothing between
        // calls.
        return ParqueaderoSalidaRepository(
            daoVisitasOffline = scope.get<DaoVisitasOffline>(),
            daoParqueaderoEstado = scope.get<DaoParqueaderoEstado>()
        )
    }
}
