/*
 * Koin definition that assembles a LoginRepository from six DAOs, each resolved from the same
 * scope when the definition runs. Four of them are the database.dao sedes, login, tablas and
 * permisos DAOs, and the other two are the FD formularios and valores-preguntas DAOs from the
 * visitantes data package.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoPermisos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.login.LoginRepository
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, DefinitionParameters, LoginRepository> {
  /**
   * Arguments are positional, so their order must match the LoginRepository constructor; if any
   * one DAO lacks a definition, the whole resolution fails.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginRepository =
      LoginRepository(scope.get<DaoSedes>(), scope.get<DaoLogin>(), scope.get<DaoTablas>(),
                      scope.get<DaoPermisos>(), scope.get<DaoFDFormularios>(),
                      scope.get<DaoFDValoresPreguntas>())
}
