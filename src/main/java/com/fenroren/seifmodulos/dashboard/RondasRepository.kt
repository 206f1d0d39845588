/*
 * Gives the dashboard one access point to its local DAOs: most methods forward their arguments to
 * a single DAO query and return that DAO's LiveData unchanged, so callers observe results instead
 * of receiving them at once. The label lookup and the offline inserts are suspend functions that
 * return a value directly, so they must be called from a coroutine. Offline saving keeps state in
 * the shared offline field, so guardarOffline must run before eliminarOffline, which acts on
 * whatever Offline instance the latest save created.
 */
package com.fenroren.seifmodulos.dashboard

import androidx.lifecycle.LiveData

import com.fenroren.seifmodulos.database.dao.DaoEquivalencias
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesEspecificas
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesGenerales
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.Offline

/**
 * Each DAO is injected once and used only through the pass-through methods below, and offline is
 * the only state the class holds.
 */
class RondasRepository(
  private val daoLogin: DaoLogin,
  private val daoSedes: DaoSedes,
  private val daoParqueaderoAccesos: DaoParqueaderoAccesos,
  private val daoPuntosRonda: DaoPuntosRonda,
  private val daoTipificacionesEspecificas: DaoTipificacionesEspecificas,
  private val daoTipificacionesGenerales: DaoTipificacionesGenerales,
  private val daoVisitasOffline: DaoVisitasOffline,
  private val daoParametrosGenerales: DaoParametrosGenerales,
  private val daoEquivalencias: DaoEquivalencias
) {

  /**
   * Set only inside guardarOffline. Reading it before any save, as eliminarOffline does, throws
   * UninitializedPropertyAccessException, and each save replaces it, so only the latest instance
   * is kept.
   */
  lateinit var offline: Offline //Instancia para el manejo de Offline

  fun obtenerUsuario(): LiveData<EntidadLogin> {
    return daoLogin.obtenerUsuario();
  }

  fun validarParametro(parametro: String): LiveData<String> {
    return daoParametrosGenerales.getValidarParametro(parametro);
  }

  fun obtenerSedes(idSede: Int): LiveData<List<String>> {
    return daoSedes.getSedesListString(idSede);
  }

  fun obtenerAccesos(idSede: Int): LiveData<List<EntidadParqueaderoAccesos>> {
    return daoParqueaderoAccesos.getAccesosSedes(idSede);
  }

  fun ObtenerZonas(idSede: String): LiveData<List<String>> {
    return daoPuntosRonda.getZonasListString(idSede);
  }

  fun ObtenerZonasPuntoRonda(idSede: String): LiveData<List<EntidadPuntosRonda>> {
    return daoPuntosRonda.getZonasPuntosRonda(idSede);
  }

  /**
   * Suspends until the DAO answers. The ViewModel runs this in its coroutine scope and hands the
   * result to a LabelCallback.
   */
  suspend fun ObtenerLabelCampo(sNombre: String): String{
    return daoEquivalencias.obtenerLabelCampo(sNombre);
  }

  fun ObtenerEscenarios(zona: String, idSede: String): LiveData<List<String>> {
    return daoPuntosRonda.getEscenariosListString(zona, idSede);
  }

  fun ObtenerRiesgos(escenario: String): LiveData<List<String>> {
    return daoPuntosRonda.getRiesgosListString(escenario);
  }

  fun obtenerNombreSede(idSede: Int): LiveData<String> {
    return daoSedes.ObtenerNombreSedeString(idSede);
  }

  fun ObtenerIDSede(nombre: String): LiveData<Int> {
    return daoSedes.ObtenerIDString(nombre);
  }

  /**
   * Calls the same DAO method with the same argument as onValidarNFC, so either name can be used
   * for a tag lookup.
   */
  fun Validarfc(tagNfc: String): LiveData<List<EntidadPuntosRonda>> {
    return daoPuntosRonda.Validarfc(tagNfc);
  }

  fun obtenerTipificacionesGenerales(): LiveData<List<String>> {
    return daoTipificacionesGenerales.getListString();
  }

  fun obtenerListaTipificacionesGenerales(): LiveData<List<EntidadTipificacionesGenerales>> {
    return daoTipificacionesGenerales.getListaTipificacionesGenerales()
  }

  fun getNombreTipificacionGeneral(nombre: String): LiveData<Int> {
    return daoTipificacionesGenerales.getnombreString(nombre)
  }

  fun dataTipificacionEspecifica(idGeneral: String): LiveData<List<String>> {
    return daoTipificacionesEspecificas.getListString(idGeneral)
  }

  fun obtenerListaTipificacionEspecifica(idGeneral: String): LiveData<List<EntidadTipificacionesEspecificas>> {
    return daoTipificacionesEspecificas.getListaTipificacionesEspecificas(idGeneral)
  }

  fun getNombreTipificacionEsp(nombre: String): LiveData<Int> {
    return daoTipificacionesEspecificas.getnombreString(nombre)
  }

  /**
   * Stores the row exactly as the caller built it and returns the DAO's Long result. It does not
   * set offline, so rows saved this way give eliminarOffline nothing to work on.
   */
  suspend fun insertarOffline(item: EntidadVisitasOffline): Long {
    return daoVisitasOffline.insertarVisita(item)
  }

  /**
   * Builds a fresh Offline on every call from the given login, the shared visits DAO and the
   * OFF_Riesgos constant. It stores that Offline in offline before returning what onGuardarOffline
   * yields for jsonBody, so a later eliminarOffline uses this same instance.
   */
  suspend fun guardarOffline(dataLogin: EntidadLogin, jsonBody: String): Long {
    offline = Offline(dataLogin, daoVisitasOffline, EntidadVisitasOffline.OFF_Riesgos)
    return offline.onGuardarOffline(jsonBody)
  }

  /**
   * Precondition: guardarOffline has already run on this repository, because this delegates to the
   * Offline created by the most recent save.
   */
  suspend fun eliminarOffline() {
    offline.onEliminarOffline()
  }

  /**
   * Same query as Validarfc. The ViewModel's ValidarNFC reaches it through this name.
   */
  fun onValidarNFC(resultado: String): LiveData<List<EntidadPuntosRonda>> {
    return daoPuntosRonda.Validarfc(resultado);
  }

}
