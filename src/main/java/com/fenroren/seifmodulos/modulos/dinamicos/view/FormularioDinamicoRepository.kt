/*
 * Gathers the data sources for a dynamic form: the logged-in user, the form's questions, groups
 * and answer values, and offline storage of a finished submission. Reads return Room LiveData
 * straight from the DAOs. Saving builds an offline visit record, inserts it, keeps the new row id
 * in idOffline and only then calls the listener, so the listener can read idOffline.
 */
package com.fenroren.seifmodulos.modulos.dinamicos.view

import android.util.Log

import androidx.lifecycle.LiveData

import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas

class FormularioDinamicoRepository(val daoLogin : DaoLogin, val daoVisitasOffline: DaoVisitasOffline, val daoFDPreguntas: DaoFDPreguntas, val daoFDValoresPreguntas: DaoFDValoresPreguntas, val daoFDGrupos: DaoFDGrupos) {
    /**
     * Callback that onGuardarDataOffline invokes once the offline record has been inserted.
     */
    interface ListenerRepository {
        fun onFinalizarFormulario()
    }


    /**
     * Row id of the last submission stored offline (0 until one is); its photos are tied to it.
     */
    var idOffline = 0L

    fun onGetUsuario() : LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    /**
     * Suspends for the database insert; fecha is stored as given, and listener runs afterwards on
     * the caller's coroutine.
     */
    suspend fun onGuardarDataOffline(
        sData: String,
        fecha: String,
        listener: FormularioDinamicoRepository.ListenerRepository
    ) {

        Log.v("CONSOLE", " OFFLINE Registro Data $fecha")


        // User id and name come from ActivityFormularioDinamico.usuario, so it must hold the
        // current user before this is called.
        val offline = EntidadVisitasOffline(ActivityFormularioDinamico.usuario.idUser,
            EntidadVisitasOffline.OFF_Formulario_Dinamico,
            fecha,
            ActivityFormularioDinamico.usuario.nombreUsuario,
            sData,
            1)

       val resp =  daoVisitasOffline.insertarVisita(offline)
       // Set before notifying the listener so code reacting to the callback sees the new row id.
       idOffline = resp

       Log.v("CONSOLE", " OFFLINE RESP OFFLINE $resp")
        listener.onFinalizarFormulario()
    }


    fun getFormularioPreguntas(idFormulario: String) : LiveData<List<EntidadFDPreguntas>>{
        return daoFDPreguntas.obtenerPreguntas(idFormulario)
    }

    fun getGrupos() : LiveData<List<EntidadFDGrupos>>{
        return daoFDGrupos.getAll()
    }

    fun getValores() : LiveData<List<EntidadFDValoresPreguntas>>{
        return daoFDValoresPreguntas.getAll()
    }
}
