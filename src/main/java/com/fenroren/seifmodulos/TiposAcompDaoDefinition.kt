/*
 * Koin definition function that supplies DaoTiposAcomp from the daoTipoAcompanamiento property of
 * the DatabaseEscoltas resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.data.DatabaseEscoltas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TiposAcompDaoDefinition : Function2<Scope, DefinitionParameters, DaoTiposAcomp> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTiposAcomp {
        // Resolution throws if DatabaseEscoltas is not registered in Koin.
        return scope.get<DatabaseEscoltas>().daoTipoAcompanamiento
    }
}
