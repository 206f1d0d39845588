/*
 * Bridges a Boolean LiveData to the fragment's loader dialog. Each change launches a coroutine on
 * the main dispatcher, which calls LoaderObserverBlock to show or hide the dialog. That keeps UI
 * calls on the main thread whatever thread emitted.
 */
package com.fenroren.seifmodulos.sincronizacion

import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoaderObserver<T>(internal val fragment: SincronizacionFragment) : Observer<Boolean> {
    override fun onChanged(status: Boolean?) {
        try {
            // The try covers only the launch call. An exception thrown inside the coroutine body
            // is not caught by this block.
            GlobalScope.launch(Dispatchers.Main) {
                LoaderObserverBlock().invoke(this@LoaderObserver, status)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Shows the fragment's loader dialog while status is true and hides it otherwise. */
internal class LoaderObserverBlock {
    operator fun invoke(observer: LoaderObserver<*>, status: Boolean?) {
        // A null status counts as not true, so it hides the loader.
        if (status == true) observer.fragment.loader.mostrarDialog() else observer.fragment.loader.ocultarDialog()
    }
}
