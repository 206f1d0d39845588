/*
 * Creates ViewModels by reflection for the receiving side, supplying the stored Application and
 * the RecibeRepository listener.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeRepository.NotificacionRepository

class VMFactoryCorrespondenciaRecibe(private val application: Application, private val listener: NotificacionRepository): ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T{
        // Only a public constructor taking (Application, NotificacionRepository) in this order
        // matches; any other signature throws NoSuchMethodException.
        return modelClass.getConstructor(Application::class.java, NotificacionRepository::class.java).newInstance(application, listener)
    }
}
