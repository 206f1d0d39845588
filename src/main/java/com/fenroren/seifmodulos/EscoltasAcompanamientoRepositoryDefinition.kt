package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoProyectos
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoRepository
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that builds an EscoltasAcompanamientoRepository from five DAOs taken from the
 * root scope; each call to invoke builds a new repository.
 */
internal object EscoltasAcompanamientoRepositoryDefinition : Function2<Scope, DefinitionParameters, EscoltasAcompanamientoRepository> {
	/**
	 * Arguments are positional, so this order must match the constructor; the definition
	 * parameters are never read.
	 */
	override fun invoke(_rootScope: Scope, defParameters: DefinitionParameters) : EscoltasAcompanamientoRepository = EscoltasAcompanamientoRepository(
		_rootScope.get<DaoLogin>(),
		_rootScope.get<DaoProyectos>(),
		_rootScope.get<DaoTiposEmpaque>(),
		_rootScope.get<DaoTiposAcomp>(),
		_rootScope.get<DaoVisitasOffline>(),
	)
}
