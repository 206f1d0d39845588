/*
 * As a Function2 of Scope and DefinitionParameters, this object can stand wherever Koin expects a
 * definition lambda, and each call constructs a fresh repository.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EscoltasAcompanamientoFinRepository, built from the login and
 * offline-visits DAOs of the root scope.
 */
internal object EscoltasAcompanamientoFinRepositoryDefinition : Function2<Scope, DefinitionParameters, EscoltasAcompanamientoFinRepository> {
	/**
	 * The definition parameters go unused; both DAOs are resolved from the passed scope in
	 * constructor order, and Koin's get throws if either has no definition there.
	 */
	override fun invoke(_rootScope: Scope, defParameters: DefinitionParameters) : EscoltasAcompanamientoFinRepository = EscoltasAcompanamientoFinRepository(
		_rootScope.get<DaoLogin>(),
		_rootScope.get<DaoVisitasOffline>(),
	)
}
