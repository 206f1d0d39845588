/*
 * Koin definition function that supplies DaoVisitantesTipoVehiculos by calling
 * getDaoTipoVehiculoVt on the DatabaseVisitantes resolved from the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseVisitantes
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitantesTipoVehiculosDaoDefinition : Function2<Scope, DefinitionParameters, DaoVisitantesTipoVehiculos> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoVisitantesTipoVehiculos {
        // The database comes from VisitantesDatabaseDefinition when that definition is registered,
        // otherwise resolution throws.
        return scope.get<DatabaseVisitantes>().getDaoTipoVehiculoVt()
    }
}
