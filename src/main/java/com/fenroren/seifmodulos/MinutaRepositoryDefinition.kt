/*
 * Koin definition that constructs a MinutaRepository from sedes, login, minuta-asuntos, usuarios,
 * puestos and offline-visits DAOs, each fetched from the calling scope at creation time.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoPuestos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoUsuarios
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.minuta.MinutaRepository
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MinutaRepositoryDefinition : Function2<Scope, DefinitionParameters, MinutaRepository> {
  /**
   * The same six DAO types go to MinutaAnotacionRepository in this order, so a change to one
   * constructor's dependencies likely needs mirroring in the other definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MinutaRepository =
      MinutaRepository(scope.get<DaoSedes>(), scope.get<DaoLogin>(), scope.get<DaoMinutaAsuntos>(),
                       scope.get<DaoUsuarios>(), scope.get<DaoPuestos>(),
                       scope.get<DaoVisitasOffline>())
}
