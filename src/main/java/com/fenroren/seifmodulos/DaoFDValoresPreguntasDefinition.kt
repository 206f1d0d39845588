/*
 * Koin definition that hands out the DaoFDValoresPreguntas held by DatabaseDinamicos, so consumers
 * such as LoginRepositoryDefinition can ask for the DAO directly.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaoFDValoresPreguntasDefinition : Function2<Scope, DefinitionParameters,
    DaoFDValoresPreguntas> {
  /**
   * Depends on DatabaseDinamicosDefinition or another DatabaseDinamicos definition being
   * registered in the same Koin graph.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoFDValoresPreguntas =
      scope.get<DatabaseDinamicos>().getDaoFDValoresPreguntas()
}
