/*
 * Supplies DaoPropietarios by resolving DatabaseRiesgos through the given Koin scope and handing
 * back its daoPropietarios property unchanged.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoPropietarios
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoPropietariosProvider : Function2<Scope, DefinitionParameters, DaoPropietarios> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoPropietarios {
        return scope.get<DatabaseRiesgos>().daoPropietarios
    }
}
