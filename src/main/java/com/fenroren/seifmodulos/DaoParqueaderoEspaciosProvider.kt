/*
 * Maps a Koin request for DaoParqueaderoEspacios onto the daoEspaciosPq property of the
 * container's DatabaseRiesgos, so resolving it first resolves that database definition.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoParqueaderoEspaciosProvider : Function2<Scope, DefinitionParameters, DaoParqueaderoEspacios> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoParqueaderoEspacios {
        return scope.get<DatabaseRiesgos>().daoEspaciosPq
    }
}
