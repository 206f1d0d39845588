/*
 * Exposes the stored user and the list of sedes as LiveData read straight from their DAOs, with no
 * transformation in between.
 */
package com.fenroren.seifmodulos.components

import androidx.lifecycle.LiveData
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadSedes

class DialogActividadRepository(val daoSedes: DaoSedes, val daoLogin: DaoLogin) {

    //Usuario
    fun obtenerUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    //Sedes
    fun obtenerSedes(): LiveData<List<EntidadSedes>> {
        return daoSedes.getAll()
    }


    /**
     * Marker interface with no members; the activity implements it and hands itself to the view
     * model.
     */
    interface Listener
}
