/*
 * Koin definition that builds an EntregaRepository from the DaoVisitasOffline resolved in the root
 * scope; each call to invoke builds a new repository.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EntregaRepositoryDefinition : Function2<Scope, DefinitionParameters, EntregaRepository> {
	override fun invoke(_rootScope: Scope, defParameters: DefinitionParameters) : EntregaRepository = EntregaRepository(
		_rootScope.get<DaoVisitasOffline>(),
	)
}
