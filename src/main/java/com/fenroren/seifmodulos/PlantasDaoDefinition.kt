/*
 * Koin definition function that supplies DaoPlantas by reading daoPlantas from the
 * DatabaseEscoltas resolved in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.escoltas.data.DatabaseEscoltas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlantasDaoDefinition : Function2<Scope, DefinitionParameters, DaoPlantas> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoPlantas {
        // The database is resolved on each call, so a DatabaseEscoltas definition must exist.
        return scope.get<DatabaseEscoltas>().daoPlantas
    }
}
