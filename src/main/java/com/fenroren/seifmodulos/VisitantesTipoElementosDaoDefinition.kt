/*
 * Koin definition function that supplies DaoVisitantesTipoElementos by calling
 * getDaoTipoElementoVt on the DatabaseVisitantes resolved from the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseVisitantes
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitantesTipoElementosDaoDefinition : Function2<Scope, DefinitionParameters, DaoVisitantesTipoElementos> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoVisitantesTipoElementos {
        // The database comes from VisitantesDatabaseDefinition when that definition is registered,
        // otherwise resolution throws.
        return scope.get<DatabaseVisitantes>().getDaoTipoElementoVt()
    }
}
