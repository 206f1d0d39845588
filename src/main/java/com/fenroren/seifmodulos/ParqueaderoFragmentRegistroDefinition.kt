/*
 * Creates the fragment-package ParqueaderoRegistroRepository for Koin from four DAOs taken out of
 * the scope. A class with the same simple name lives in parqueadero.nuevo.registro and is built by
 * ParqueaderoNuevoRegistroDefinition, so the import here decides which type this definition
 * produces.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParqueaderoFragmentRegistroDefinition : (Scope, DefinitionParameters) -> ParqueaderoRegistroRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ParqueaderoRegistroRepository {
        // Arguments are passed by name, so their order here need not match the constructor's.
        return ParqueaderoRegistroRepository(
            daoTiposPersona = scope.get<DaoTiposPersona>(),
            daoParqueaderoTipoVehiculos =  scope.get<DaoParqueaderoTipoVehiculos>(),
            daoMarcasVehiculo = scope.get<DaoMarcasVehiculo>(),
            daoVisitasOffline = scope.get<DaoVisitasOffline>()
        )
    }
}
