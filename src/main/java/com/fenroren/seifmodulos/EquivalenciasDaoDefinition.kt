/*
 * Koin definition function that supplies DaoEquivalencias by reading the daoEquivalencias property
 * of the DatabaseRiesgos resolved from the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EquivalenciasDaoDefinition : Function2<Scope, DefinitionParameters, DaoEquivalencias> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoEquivalencias {
        // Resolution throws if DatabaseRiesgos has no Koin definition.
        return scope.get<DatabaseRiesgos>().daoEquivalencias
    }
}
