/*
 * Provides DaoTipificacionesGenerales by resolving DatabaseRiesgos in the passed scope and
 * returning daoTipificacionesGen, so a missing database definition makes the lookup fail.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesGenerales
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoTipificacionesGeneralesProvider : Function2<Scope, DefinitionParameters, DaoTipificacionesGenerales> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTipificacionesGenerales {
        return scope.get<DatabaseRiesgos>().daoTipificacionesGen
    }
}
