package com.fenroren.seifmodulos.utilidades

import android.util.Log
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Offline (
    val dataLogin: EntidadLogin,
    val daoVisitasOffline: DaoVisitasOffline,
    val sReporte : String
) {

    var idOffline = 0L
    var fecha = GetFecha()
    var fechaActual :String = fecha.getFechaActual().toString()

    /** Held while a save stores its row, so a delete started by a fast server answer waits for its id. */
    private val guardando = Mutex()

    suspend fun onGuardarOffline(sJsonBody: String):Long{

        // Refreshed on every save so each row gets the time it was stored, not when this object
        // was built.
        fechaActual = fecha.getFechaActual()

        val offline = EntidadVisitasOffline(
            dataLogin.idUser,
            sReporte,
            fechaActual,
            dataLogin.nombreUsuario,
            sJsonBody,
            1
        )

        // The insert result is cast to Number before widening, so both Int and Long row ids become
        // a Long.
        guardando.withLock {
            idOffline = (daoVisitasOffline.insertarVisita(offline) as Number).toLong()
        }

        Log.v("OFFLINE","Visita creada idR:$idOffline")

        return idOffline
    }

    /**
     * Deletes the row saved by onGuardarOffline, matched on the user and idOffline; before any
     * save idOffline is 0. A save still storing its row is waited for.
     */
    suspend fun onEliminarOffline(){
        val idUser = dataLogin.idUser
        guardando.withLock {
            // Narrowed to Int for the DAO call; an id beyond Int range would wrap.
            val id = idOffline.toInt()
            daoVisitasOffline.eliminarVisitaById(idUser, id)
        }

        Log.v("OFFLINE","Visita eliminada userId:${dataLogin.idUser} , idR:$idOffline")
    }

    fun onObtenerID():Long{

        return idOffline

    }

}
