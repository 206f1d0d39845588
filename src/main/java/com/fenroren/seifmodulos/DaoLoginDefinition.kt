/*
 * Hands Koin the daoLogin property of whatever DatabaseRiesgos the scope resolves; no Application
 * context is needed and the parameters are ignored.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaoLoginDefinition : Function2<Scope, DefinitionParameters, DaoLogin> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoLogin = scope.get<DatabaseRiesgos>().daoLogin
}
