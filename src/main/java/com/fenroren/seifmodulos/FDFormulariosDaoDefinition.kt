/*
 * Koin definition function that supplies DaoFDFormularios by calling getDaoFDFormularios on the
 * DatabaseDinamicos resolved from the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FDFormulariosDaoDefinition : Function2<Scope, DefinitionParameters, DaoFDFormularios> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoFDFormularios {
        // The database is resolved first, so Koin must define DatabaseDinamicos before this DAO
        // can be injected.
        return scope.get<DatabaseDinamicos>().getDaoFDFormularios()
    }
}
