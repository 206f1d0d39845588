/*
 * Creates a BackupViewModel for Koin from the scope's Application and a BackupRepository, and
 * ignores the definition parameters.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.backup.BackupRepository
import com.fenroren.seifmodulos.backup.BackupViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BackupViewModelDefinition : (Scope, DefinitionParameters) -> BackupViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BackupViewModel {
        val application = scope.androidApplication()
        // Modulo registers BackupRepository as a factory, so each new view model gets its own
        // repository.
        val repository = scope.get<BackupRepository>()
        return BackupViewModel(application, repository)
    }

}
