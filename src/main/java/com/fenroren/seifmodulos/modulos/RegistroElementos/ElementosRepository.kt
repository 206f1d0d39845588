/*
 * Passes read requests for the element-registration screen straight to the DAOs it is given. The
 * user, access list, a named general parameter, person types, element types and owners come back
 * as LiveData the caller observes. An access id is fetched by name through a suspending call
 * instead.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos

import androidx.lifecycle.LiveData

import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoPropietarios
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento

class ElementosRepository(
    private val daoLogin: DaoLogin,
    private val daoAccesos: DaoAccesos,
    private val daoTiposPersona: DaoTiposPersona,
    private val daoTipoElementos: DaoTiposElemento,
    private val daoParametrosGenerales: DaoParametrosGenerales,
    private val daoPropietarios:DaoPropietarios) {

    fun obtenerUsuario(): LiveData<EntidadLogin> {
        return daoLogin.obtenerUsuario();
    }

    fun obtenerAccesos():LiveData<List<EntidadAccesos>>{
        return daoAccesos.obtenerAccesos();
    }

    /**
     * parametro is the key handed to the parameters DAO; ElementosViewModel asks for
     * "CambioAcceso".
     */
    fun obtenerparametro(parametro: String):LiveData<String>{
        return daoParametrosGenerales.getParametroGeneral(parametro)
    }

    /**
     * Suspends, so callers need a coroutine; ElementosViewModel calls it inside viewModelScope and
     * passes the result to a CallBackIdAcceso.
     */
    suspend fun obtenerIdAcceso(nombre: String): Int {
        return daoAccesos.obtenerIdAcceso(nombre)
    }

    fun obtenerTipoPersona():LiveData<List<EntidadTipoPersonas>>{
        return daoTiposPersona.getAll()
    }

    fun obtenerTipoElemento():LiveData<List<EntidadTiposElemento>>{
        return daoTipoElementos.getAll()
    }

    fun obtenerpropietarios():LiveData<List<EntidadPropietarios>>{
        return daoPropietarios.getAll()
    }

    /**
     * Lets code outside coroutines receive a value; ElementosViewModel calls onidAcceso with the
     * Int from obtenerIdAcceso.
     */
    interface CallBackIdAcceso<T>{
        fun onidAcceso(response: T)

    }

}
