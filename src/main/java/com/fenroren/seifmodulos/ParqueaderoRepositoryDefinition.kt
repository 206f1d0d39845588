/*
 * Koin definition that creates a ParqueaderoRepository from five DAOs for login, offline visits,
 * sedes, parking accesses and parking spaces, all resolved from the scope that invokes it.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ParqueaderoRepositoryDefinition : Function2<Scope, DefinitionParameters,
    ParqueaderoRepository> {
  /**
   * This is the same DAO list ParqueaderoNuevoRepository receives, minus
   * DaoParqueaderoTipoVehiculos; the order is positional and must match the constructor.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ParqueaderoRepository =
      ParqueaderoRepository(scope.get<DaoLogin>(), scope.get<DaoVisitasOffline>(),
                            scope.get<DaoSedes>(), scope.get<DaoParqueaderoAccesos>(),
                            scope.get<DaoParqueaderoEspacios>())
}
