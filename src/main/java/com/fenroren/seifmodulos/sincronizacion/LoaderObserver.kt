package com.fenroren.seifmodulos.sincronizacion

import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Bridges a Boolean LiveData status to LoaderObserverBlock; the type parameter T is never used in
 * this class.
 */
class LoaderObserver<T>(private val fragment: SincronizacionFragment) : Observer<Boolean> {
    override fun onChanged(status: Boolean?) {
        try {
            // The handler runs on the main dispatcher, so LoaderObserverBlock may touch views; the
            // catch only covers launching, not failures inside the coroutine.
            GlobalScope.launch(Dispatchers.Main) {
                LoaderObserverBlock().invoke(this@LoaderObserver, status)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
