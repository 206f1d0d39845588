/*
 * Returns the daoTipificacionesEsp member of the Koin-resolved DatabaseRiesgos as
 * DaoTipificacionesEspecificas; its Function2 type lets Koin call it as a Scope-receiver
 * definition.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesEspecificas
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoTipificacionesEspecificasProvider : Function2<Scope, DefinitionParameters, DaoTipificacionesEspecificas> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoTipificacionesEspecificas {
        return scope.get<DatabaseRiesgos>().daoTipificacionesEsp
    }
}
