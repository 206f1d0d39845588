package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.escoltas.acompauf1amiento2.EscoltasAcompauf1amientoFinRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EscoltasAcompauf1amientoFinRepository, built from the login and
 * offline-visits DAOs of the root scope.
 */
internal object EscoltasAcompauf1amientoFinRepositoryDefinition : Function2<Scope, DefinitionParameters, EscoltasAcompauf1amientoFinRepository> {
	/**
	 * Any DAO not registered in the root scope makes get throw when this runs.
	 */
	override fun invoke(_rootScope: Scope, defParameters: DefinitionParameters) : EscoltasAcompauf1amientoFinRepository = EscoltasAcompauf1amientoFinRepository(
		_rootScope.get<DaoLogin>(),
		_rootScope.get<DaoVisitasOffline>(),
	)
}
