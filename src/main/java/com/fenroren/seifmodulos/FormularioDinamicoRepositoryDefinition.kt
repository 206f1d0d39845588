/*
 * Builds a FormularioDinamicoRepository for Koin, resolving its five constructor arguments from
 * the scope by the types the constructor declares.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.dinamicos.view.FormularioDinamicoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FormularioDinamicoRepositoryDefinition :
    Function2<Scope, DefinitionParameters, FormularioDinamicoRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FormularioDinamicoRepository {
        return FormularioDinamicoRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
