/*
 * Creates a QrViewModel for Koin from the Application and a QrRepository found in the same scope;
 * the parameters go unused.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.components.qr.QrRepository
import com.fenroren.seifmodulos.components.qr.QrViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QrViewModelDefinition : (Scope, DefinitionParameters) -> QrViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrViewModel {
        val application = scope.androidApplication()
        val repository = scope.get<QrRepository>() // Koin resuelve automáticamente QrRepository().
        // Each view model gets a new repository, because QrRepository is registered as a factory.
        return QrViewModel(application, repository)
    }
}
