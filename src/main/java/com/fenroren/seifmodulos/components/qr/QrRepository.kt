/*
 * Gives the QR screen's view model one object over six DAOs. Each method hands its call straight
 * to one DAO and returns the result unchanged. Reads return LiveData, so callers observe them
 * rather than read a value at once. The two inserts are suspend functions, so they need a
 * coroutine.
 */
package com.fenroren.seifmodulos.components.qr

import androidx.lifecycle.LiveData
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda
import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline

/**
 * Holds no state of its own beyond the DAO references passed in at construction.
 */
class QrRepository(
    private val daoLogin: DaoLogin,
    private val daoVisitasOffline: DaoVisitasOffline,
    private val daoFotosOffline: DaoFotosOffline,
    private val daoPuntosRonda: DaoPuntosRonda,
    private val daoRiesgoPreguntas: DaoRiesgoPreguntas,
    private val daoParametrosGenerales: DaoParametrosGenerales

    ){

    fun obtenerUsuario(): LiveData<EntidadLogin> = this.daoLogin.obtenerUsuario()

    /**
     * Suspends until the visits DAO's insert returns; it must be called from a coroutine.
     */
    suspend fun insertarOffline(saveItem: EntidadVisitasOffline) {
        this.daoVisitasOffline.insertarVisita(saveItem)
    }
    /**
     * Goes to the photo DAO, whose insert method is also named insertarVisita, not to the visits
     * DAO.
     */
    suspend fun insertFotoOffline(saveItem: EntidadFotosOffline) {
        this.daoFotosOffline.insertarVisita(saveItem)
    }


    fun obtenerPreguntasRiesgo(resultado: String): LiveData<List<EntidadRiesgoPreguntas>> = this.daoRiesgoPreguntas.getAll(resultado)

    /**
     * Returns a list, so callers decide what no match or several matches for the tag mean.
     */
    fun Validarfc(tagNfc: String): LiveData<List<EntidadPuntosRonda>> = this.daoPuntosRonda.Validarfc(tagNfc)

    /**
     * The parameter name is the lookup key, for example "RiesgoPreguntas" from QrViewModel.
     */
    fun getParametroGeneral(parametro: String): LiveData<String> = this.daoParametrosGenerales.getParametroGeneral(parametro)
}
