/*
 * Starts Koin when the process's Application is created and keeps that Application as a static
 * Context.
 */
package com.fenroren.seifmodulos

import android.app.Application
import android.content.Context
import android.util.Log
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class RiesgosApplication:Application(),KoinComponent {
    companion object {
        /**
         * Set only after configureDi returns, so a call to getContext during Koin startup throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mContext: Context

        fun getContext(): Context = mContext
    }
    override fun onCreate() {
        super.onCreate()
        Log.v("APP","onCreate")
        configureDi()
        mContext = this@RiesgosApplication
    }

    private fun configureDi(): KoinApplication {
        return startKoin{
            androidContext(this@RiesgosApplication)
            injectFeature()
        }
    }
    override fun onTerminate() {
        super.onTerminate()
        Log.v("APP","onTerminate")
        // Android does not call onTerminate on production devices, so this cleanup seldom runs.
        stopKoin()
    }
}
