/*
 * Koin definition that produces a DaoFDGrupos by fetching the DatabaseDinamicos instance from the
 * same scope and asking it for that DAO.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaoFDGruposDefinition : Function2<Scope, DefinitionParameters, DaoFDGrupos> {
  /**
   * Resolution fails if DatabaseDinamicos has no definition in this scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoFDGrupos =
      scope.get<DatabaseDinamicos>().getDaoFDGrupos()
}
