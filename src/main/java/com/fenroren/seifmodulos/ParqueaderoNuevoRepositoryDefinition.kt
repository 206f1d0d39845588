/*
 * Koin definition that builds a ParqueaderoNuevoRepository from six DAOs resolved from the calling
 * scope. The first five match ParqueaderoRepositoryDefinition in type and order: login, offline
 * visits, sedes, parking accesses and parking spaces. This definition adds the vehicle-type DAO as
 * a sixth argument.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ParqueaderoNuevoRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ParqueaderoNuevoRepository> {
  /**
   * Every DAO must have a Koin definition; resolution stops at the first missing one, and argument
   * order must follow the constructor.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ParqueaderoNuevoRepository =
      ParqueaderoNuevoRepository(scope.get<DaoLogin>(), scope.get<DaoVisitasOffline>(),
                                 scope.get<DaoSedes>(), scope.get<DaoParqueaderoAccesos>(),
                                 scope.get<DaoParqueaderoEspacios>(),
                                 scope.get<DaoParqueaderoTipoVehiculos>())
}
