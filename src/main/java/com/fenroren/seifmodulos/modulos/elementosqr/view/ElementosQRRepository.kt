package com.fenroren.seifmodulos.modulos.elementosqr.view

import androidx.lifecycle.LiveData
import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline

/**
 * Thin wrapper over the Room DAOs; reads return LiveData, so queries run off the main thread and
 * re-emit whenever the underlying tables change.
 */
class ElementosQRRepository constructor(
    val daoLogin: DaoLogin,
    val daoVisitasOffline: DaoVisitasOffline,
    val daoTiposElemento: DaoTiposElemento,
    val daoTiposPersona: DaoTiposPersona,
    val daoAccesos: DaoAccesos
) {

    fun onGetUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario()
    }

    /**
     * Callback for the screen to learn that the page's record was stored offline.
     */
    interface ListenerRepository {
        fun onFinalizarFormulario()
    }

    /**
     * Row id of the last record stored offline (0 until one is); its photos are tied to it.
     */
    var idOffline = 0L

    /**
     * Stores what the page sends for later upload, then notifies the listener.
     */
    suspend fun onGuardarDataOffline(sData: String, fecha: String, listener: ListenerRepository) {
        val offline = EntidadVisitasOffline(ActivityElementosQR.usuario.idUser,
            EntidadVisitasOffline.OFF_ELEMENTOS_QR,
            fecha,
            ActivityElementosQR.usuario.nombreUsuario,
            sData,
            1)
        idOffline = daoVisitasOffline.insertarVisita(offline)
        listener.onFinalizarFormulario()
    }

    fun getTiposElementos(): LiveData<List<EntidadTiposElemento>> {
        return daoTiposElemento.getAll()
    }

    fun getTipoPersonas(): LiveData<List<EntidadTipoPersonas>> {
        return daoTiposPersona.getAll()
    }

    fun getAccesos(): LiveData<List<EntidadAccesos>> {
        return daoAccesos.obtenerAccesos()
    }
}
