// Stand-in for the pre-AndroidX Koin extensions org.koin.android.viewmodel.ext.android
// (viewModel / getViewModel), written from their callers in this project: Koin 2.1.6 serves them
// only for the old support classes, so these hand on to koin-androidx-viewmodel 2.1.6. Callers
// are AppCompatActivity and Fragment, both ViewModelStoreOwner; the view model lives in the
// caller's own store.
package org.koin.android.viewmodel.ext.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel as getViewModelAndroidx
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModelAndroidx

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = viewModelAndroidx(qualifier, parameters)

inline fun <reified T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getViewModelAndroidx(qualifier, parameters)
