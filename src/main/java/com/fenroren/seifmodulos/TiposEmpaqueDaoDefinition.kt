/*
 * Koin definition function that supplies DaoTiposEmpaque by reading daoTipoEmp from the
 * DatabaseEscoltas resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.data.DatabaseEscoltas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TiposEmpaqueDaoDefinition : Function2<Scope, DefinitionParameters, DaoTiposEmpaque> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTiposEmpaque {
        // Resolution throws if no DatabaseEscoltas definition is registered in Koin.
        return scope.get<DatabaseEscoltas>().daoTipoEmp
    }
}
