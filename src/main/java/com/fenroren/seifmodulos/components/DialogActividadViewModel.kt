/*
 * Holds the greeting text, the selected sede id, and LiveData for the sedes list and the user,
 * both requested from the repository once when the view model is created.
 */
package com.fenroren.seifmodulos.components

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadSedes

class DialogActividadViewModel (application: Application, val repo: DialogActividadRepository): AndroidViewModel(application) {

    //Variables
    val sSaludo = MutableLiveData("Hola, ")
    lateinit var listener: DialogActividadRepository.Listener
    val idSede = MutableLiveData(0)
    //Data
    val listDataSede: LiveData<List<EntidadSedes>> = repo.obtenerSedes()


    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()

    /**
     * Must run before listener is read, since listener is lateinit.
     */
    fun initListener(app: DialogActividadRepository.Listener) {
        this.listener = app
    }

}
