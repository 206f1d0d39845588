/*
 * Koin definition function that supplies DaoZonas by reading daoZonas from the DatabaseEscoltas
 * resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.data.DatabaseEscoltas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ZonasDaoDefinition : Function2<Scope, DefinitionParameters, DaoZonas> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoZonas {
        // Depends on a DatabaseEscoltas definition being registered in Koin.
        return scope.get<DatabaseEscoltas>().daoZonas
    }
}
