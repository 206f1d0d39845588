/*
 * Koin definition that supplies a DaoFDPreguntas, obtained from the DatabaseDinamicos instance
 * resolved out of the calling scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaoFDPreguntasDefinition : Function2<Scope, DefinitionParameters, DaoFDPreguntas> {
  /**
   * The database is resolved on every call to this function, so its Koin definition must already
   * be registered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoFDPreguntas =
      scope.get<DatabaseDinamicos>().getDaoFDPreguntas()
}
