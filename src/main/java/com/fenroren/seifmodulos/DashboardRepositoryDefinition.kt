/*
 * Builds a DashboardRepository for Koin by resolving twelve DAOs from the root scope and passing
 * them to its constructor by position; each call to invoke builds a new repository.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.dashboard.DashboardRepository
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoPermisos
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Typed as a function from the resolving scope and its definition parameters to the instance,
 * which is the shape Koin uses for a definition, so this object can take the place of the usual
 * definition lambda.
 */
internal object DashboardRepositoryDefinition : Function2<Scope, DefinitionParameters, DashboardRepository> {
	/**
	 * Each DAO is looked up only when invoke runs, so all twelve must be resolvable from this
	 * scope by then; Koin's get throws if one has no definition.
	 */
	override fun invoke(_rootScope: Scope, defParameters: DefinitionParameters) : DashboardRepository = DashboardRepository(
		_rootScope.get<DaoLogin>(),
		_rootScope.get<DaoSedes>(),
		_rootScope.get<DaoParqueaderoAccesos>(),
		_rootScope.get<DaoParqueaderoEspacios>(),
		_rootScope.get<DaoParametrosGenerales>(),
		_rootScope.get<DaoPermisos>(),
		_rootScope.get<DaoFotosOffline>(),
		_rootScope.get<DaoVisitasOffline>(),
		_rootScope.get<DaoPuntosRonda>(),
		_rootScope.get<DaoRiesgoPreguntas>(),
		_rootScope.get<DaoTablas>(),
		_rootScope.get<DaoFDFormularios>(),
	)
}
