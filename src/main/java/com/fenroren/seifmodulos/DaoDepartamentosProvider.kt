/*
 * Supplies DaoDepartamentos by returning daoDpto from the DatabaseRiesgos resolved in the same
 * Koin scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function2 of Scope and DefinitionParameters is the same type as Koin's Scope-receiver definition
 * lambda, so this object can be passed as a definition block.
 */
object DaoDepartamentosProvider : Function2<Scope, DefinitionParameters, DaoDepartamentos> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoDepartamentos {
        return scope.get<DatabaseRiesgos>().daoDpto
    }
}
