/*
 * Builds any requested ViewModel class from the stored Application and LoginRepository.
 */
package com.fenroren.seifmodulos.login.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenroren.seifmodulos.login.LoginRepository

class VMFactoryLogin(private val application: Application, private val repo : LoginRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection throws at runtime if the class lacks a public (Application, LoginRepository)
        // constructor.
        return modelClass.getConstructor(Application::class.java,LoginRepository::class.java).newInstance(application,repo)
    }
}
