/*
 * Koin definition function that supplies DaoTiposCorres by calling getDaoTipoCorres on the
 * DatabaseCorrespondencia resolved from the same scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.correspondencia.data.DatabaseCorrespondencia
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TiposCorresDaoDefinition : Function2<Scope, DefinitionParameters, DaoTiposCorres> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTiposCorres {
        // The database itself comes from CorrespondenciaDatabaseDefinition, provided that
        // definition is registered.
        return scope.get<DatabaseCorrespondencia>().getDaoTipoCorres()
    }
}
