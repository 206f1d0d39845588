/*
 * Builds an ElementosQRRepository for Koin from five dependencies resolved in the scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.elementosqr.view.ElementosQRRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ElementosQRRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ElementosQRRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ElementosQRRepository {
        // The argument types are inferred from the constructor, so retyping its parameters needs
        // matching Koin definitions.
        return ElementosQRRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
