/*
 * Koin definition that builds a MinutaAnotacionRepository from six DAOs resolved from the calling
 * scope. It requests the same DAO types, in the same order, as MinutaRepositoryDefinition, so the
 * two repositories are wired to identical dependencies.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoPuestos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoUsuarios
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionRepository
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MinutaAnotacionRepositoryDefinition :
    Function2<Scope, DefinitionParameters, MinutaAnotacionRepository> {
  /**
   * DaoMinutaAsuntos comes through DatabaseMinuta via its own definition; the constructor receives
   * the DAOs by position, so reordering them here must follow the constructor.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MinutaAnotacionRepository =
      MinutaAnotacionRepository(scope.get<DaoSedes>(), scope.get<DaoLogin>(),
                                scope.get<DaoMinutaAsuntos>(), scope.get<DaoUsuarios>(),
                                scope.get<DaoPuestos>(), scope.get<DaoVisitasOffline>())
}
