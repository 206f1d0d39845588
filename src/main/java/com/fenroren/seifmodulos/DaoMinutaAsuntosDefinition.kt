/*
 * Koin definition that obtains DaoMinutaAsuntos from the DatabaseMinuta resolved in the calling
 * scope, unlike the FD DAOs, which come from DatabaseDinamicos.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseMinuta
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaoMinutaAsuntosDefinition : Function2<Scope, DefinitionParameters, DaoMinutaAsuntos> {
  /**
   * Both minuta repository definitions request this DAO, so it resolves through here.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoMinutaAsuntos =
      scope.get<DatabaseMinuta>().getDaoMinutaAsuntos()
}
