/*
 * Resolves DatabaseRiesgos from the Koin scope and returns its daoPuestos, tying the DaoPuestos
 * definition to wherever the database definition is registered.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoPuestos
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoPuestosProvider : Function2<Scope, DefinitionParameters, DaoPuestos> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoPuestos {
        return scope.get<DatabaseRiesgos>().daoPuestos
    }
}
