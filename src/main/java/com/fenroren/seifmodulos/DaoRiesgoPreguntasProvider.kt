/*
 * Gives Koin DaoRiesgoPreguntas from the DatabaseRiesgos instance the container already manages,
 * reading the daoRiesgoPreguntas property on each invocation.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoRiesgoPreguntasProvider : Function2<Scope, DefinitionParameters, DaoRiesgoPreguntas> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoRiesgoPreguntas {
        return scope.get<DatabaseRiesgos>().daoRiesgoPreguntas
    }
}
