package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for DaoFDValoresPreguntas, taken from DatabaseDinamicos;
 * LoginRepositoryDefinition resolves this DAO through the same scope lookup.
 */
private object DaoFDValoresPreguntasDefinition : Function2<Scope, DefinitionParameters,
    DaoFDValoresPreguntas> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DaoFDValoresPreguntas =
      scope.get<DatabaseDinamicos>().daoFDValoresPreguntas
}
