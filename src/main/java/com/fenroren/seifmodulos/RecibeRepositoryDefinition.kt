/*
 * Koin definition that builds a RecibeRepository from two DAOs resolved in the root scope; each
 * call to invoke builds a new repository.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecibeRepositoryDefinition : Function2<Scope, DefinitionParameters, RecibeRepository> {
	/**
	 * The arguments are passed by position, so their order must follow the constructor's parameter
	 * list.
	 */
	override fun invoke(_rootScope: Scope, defParameters: DefinitionParameters) : RecibeRepository = RecibeRepository(
		_rootScope.get<DaoTiposCorres>(),
		_rootScope.get<DaoVisitasOffline>(),
	)
}
