/*
 * Creates LoginViewModel for Koin from the Android Application and one dependency resolved by
 * type.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.login.LoginViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): LoginViewModel {
        // androidApplication() throws unless Koin was started with an Android context.
        return LoginViewModel(
            scope.androidApplication(),
            scope.get()
        )
    }
}
