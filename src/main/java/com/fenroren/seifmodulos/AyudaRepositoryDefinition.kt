/*
 * Builds an AyudaRepository for Koin, filling all seven constructor arguments from the scope.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.ayuda.AyudaRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AyudaRepositoryDefinition :
    Function2<Scope, DefinitionParameters, AyudaRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AyudaRepository {
        // Each scope.get() takes its type from the matching constructor parameter, so a parameter
        // type with no Koin definition fails here.
        return AyudaRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
