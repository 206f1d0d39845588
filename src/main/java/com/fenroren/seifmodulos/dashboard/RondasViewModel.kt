/*
 * Exposes RondasRepository to the dashboard screens. The LiveData fields are queried once when the
 * ViewModel is built, while each lookup method returns a new LiveData from the repository for its
 * arguments. Suspend repository calls run in viewModelScope, so they stop if the ViewModel is
 * cleared, and their results come back through the two callback interfaces at the end. The two
 * save paths differ: guardarOFFLINE inserts a visit row built here, while guardarOffline takes the
 * current user from dataUsers and goes through the repository's Offline helper, which
 * eliminarOffline later depends on.
 */
package com.fenroren.seifmodulos.dashboard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.GetFecha

import kotlinx.coroutines.launch

class RondasViewModel(
  application: Application,
  private val repo: RondasRepository
) : AndroidViewModel(application) {

  var fecha: GetFecha = GetFecha();

  //LiveData

  val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario();

  val dataTipificacionGeneral: LiveData<List<String>> = repo.obtenerTipificacionesGenerales();

  val listaTipificacionesGenerales: LiveData<List<EntidadTipificacionesGenerales>> =
    repo.obtenerListaTipificacionesGenerales();

  /**
   * Started at construction with a fixed key, so every observer shares this one query instead of
   * opening a new one.
   */
  val dataValidarPreguntas: LiveData<String> = repo.validarParametro("RiesgoPreguntas");

  fun ObtenerSedes(idSede: Int): LiveData<List<String>> {
    return repo.obtenerSedes(idSede);
  }

  fun ValidarNFC(resultado: String): LiveData<List<EntidadPuntosRonda>> {
    return repo.onValidarNFC(resultado);
  }

  fun dataTipificacionEspecifica(idGeneral: String): LiveData<List<String>> {
    return repo.dataTipificacionEspecifica(idGeneral);
  }

  fun obtenerListaTipificacionEspecifica(idGeneral: String): LiveData<List<EntidadTipificacionesEspecificas>> {
    return repo.obtenerListaTipificacionEspecifica(idGeneral);
  }
  fun getNombreTipificacionEspecifica(nombre: String): LiveData<Int> {
    return repo.getNombreTipificacionEsp(nombre);
  }

  fun getNombreTipificacionGeneral(nombre: String): LiveData<Int> {
    return repo.getNombreTipificacionGeneral(nombre);
  }

  fun ObtenerZonas(idSede: String): LiveData<List<String>> {
    return repo.ObtenerZonas(idSede);
  }

  fun ObtenerZonasPuntosRonda(idSede: String): LiveData<List<EntidadPuntosRonda>> {
    return repo.ObtenerZonasPuntoRonda(idSede);
  }

  fun ObtenerEscenarios(Zona: String, idSede: String): LiveData<List<String>> {
    return repo.ObtenerEscenarios(Zona, idSede);
  }

  fun ObtenerRiesgos(Escenario: String): LiveData<List<String>> {
    return repo.ObtenerRiesgos(Escenario);
  }

  fun ObtenerNombreSede(idSede: Int): LiveData<String> {
    return repo.obtenerNombreSede(idSede);
  }

  /**
   * Runs the suspend lookup in viewModelScope, which dispatches on the main thread, so onResponse
   * is called there. The callback's type argument is String?, so sLabel arrives as nullable.
   */
  fun ObtenerLabelCampo(sNombre: String, callback: LabelCallback<String?>) {
    viewModelScope.launch{
      callback.onResponse(repo.ObtenerLabelCampo(sNombre));
    }
  }

  fun ObtenerID(nombre: String): LiveData<Int> {
    return repo.ObtenerIDSede(nombre);
  }

  fun Validarfc(tagNfc: String): LiveData<List<EntidadPuntosRonda>> {
    return repo.Validarfc(tagNfc);
  }


  /**
   * Builds the visit from the caller's values plus a fixed final argument of 1 and inserts it
   * directly. This path never sets the repository's offline field.
   */
  fun guardarOFFLINE(
    idUser: Int,
    label: String,
    FechaActual: String,
    nombreUsuario: String,
    jsonBody: String,
    callback: ConexionCallBack<Int>
  ) {

    val offline = EntidadVisitasOffline(
      idUser,
      label,
      FechaActual,
      nombreUsuario,
      jsonBody,
      1)

    viewModelScope.launch {
      //se retorna el ID del dato insertado
      callback.onResponse(repo.insertarOffline(offline).toInt());
    }

  }

  /**
   * Requires dataUsers to hold a value already. If no user has been loaded, the !! throws
   * NullPointerException inside the coroutine and the callback is never called.
   */
  fun guardarOffline(jsonBody: String, callback: ConexionCallBack<Int>) {
    viewModelScope.launch {

      //Se define objeto de EntidadLogin
      val login = this@RondasViewModel.dataUsers.value!!;

      //se retorna el ID del dato insertado
      callback.onResponse(repo.guardarOffline(login, jsonBody).toInt());

    }
  }

  /**
   * The call returns at once. It only works after guardarOffline has set up the repository's
   * Offline, otherwise the launched coroutine fails.
   */
  fun eliminarOffline() {
    viewModelScope.launch {
      repo.eliminarOffline();
    }
  }

  /**
   * The type parameter is named Int, so inside this interface Int is a generic type, not
   * kotlin.Int. Both save methods pass kotlin.Int as the argument.
   */
  interface ConexionCallBack<Int> {
    fun onResponse(idResponse: Int);
  }

  /**
   * The type parameter named String hides kotlin.String inside this interface, and onResponse
   * takes it as nullable.
   */
  interface LabelCallback<String> {
    fun onResponse(sLabel: String?);
  }

}
