/*
 * Returns daoTipoVehiculoPq from the Koin-resolved DatabaseRiesgos; as a stateless object it holds
 * nothing between calls and can back any number of definitions.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoParqueaderoTipoVehiculosProvider : Function2<Scope, DefinitionParameters, DaoParqueaderoTipoVehiculos> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoParqueaderoTipoVehiculos {
        return scope.get<DatabaseRiesgos>().daoTipoVehiculoPq
    }
}
