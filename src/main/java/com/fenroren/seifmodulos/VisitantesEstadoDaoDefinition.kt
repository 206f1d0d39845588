/*
 * Koin definition function that supplies DaoVisitantesEstado by calling getDaoEstadoVt on the
 * DatabaseVisitantes resolved from the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseVisitantes
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitantesEstadoDaoDefinition : Function2<Scope, DefinitionParameters, DaoVisitantesEstado> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoVisitantesEstado {
        // The database comes from VisitantesDatabaseDefinition when that definition is registered,
        // otherwise resolution throws.
        return scope.get<DatabaseVisitantes>().getDaoEstadoVt()
    }
}
