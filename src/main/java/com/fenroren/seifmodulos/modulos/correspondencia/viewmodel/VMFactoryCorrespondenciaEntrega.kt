/*
 * Creates ViewModels by reflection for the delivery side, handing each the stored Application and
 * the EntregaRepository listener.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaRepository.NotificacionRepository

class VMFactoryCorrespondenciaEntrega(
    private val application: Application,
    private val listener: NotificacionRepository
): ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T{
        // The lookup needs a public constructor of exactly these two types, in this order;
        // otherwise NoSuchMethodException is thrown.
        return modelClass.getConstructor(Application::class.java, NotificacionRepository::class.java).newInstance(application, listener)
    }
}
