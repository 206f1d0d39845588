/*
 * Koin definition function that supplies DaoMarcasVehiculo from the daoMarcasVehiculo property of
 * the DatabaseRiesgos resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarcasVehiculoDaoDefinition : Function2<Scope, DefinitionParameters, DaoMarcasVehiculo> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoMarcasVehiculo {
        // Resolution throws when DatabaseRiesgos has no definition.
        return scope.get<DatabaseRiesgos>().daoMarcasVehiculo
    }
}
