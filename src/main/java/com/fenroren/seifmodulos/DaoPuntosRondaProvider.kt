/*
 * Answers Koin lookups for DaoPuntosRonda with the daoPuntosRonda property of the DatabaseRiesgos
 * found in the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoPuntosRondaProvider : Function2<Scope, DefinitionParameters, DaoPuntosRonda> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoPuntosRonda {
        return scope.get<DatabaseRiesgos>().daoPuntosRonda
    }
}
