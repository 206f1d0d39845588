/*
 * Downloads the reference tables that sync works with and stores them locally through one DAO per
 * table. onDescargarData turns a local table name into a request and sends it through
 * SafeApiRequest. It then marks the EntidadTabla item with a state and the sync date, and gives
 * the response to a Listener. The remaining methods are thin wrappers over the DAOs: LiveData
 * queries, suspend truncate and insert calls per table, and onUpdateTabla to store an item's sync
 * state. The suspend wrappers must run inside a coroutine, and the item's new state only reaches
 * storage when someone passes it to onUpdateTabla.
 */
package com.fenroren.seifmodulos.sincronizacion

import android.content.Context

import androidx.lifecycle.LiveData

import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoPropietarios
import com.fenroren.seifmodulos.database.dao.DaoProyectos
import com.fenroren.seifmodulos.database.dao.DaoPuestos
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesEspecificas
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesGenerales
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.dao.DaoUsuarios
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos
import com.fenroren.seifmodulos.database.entidades.EntidadEquivalencias
import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo
import com.fenroren.seifmodulos.database.entidades.EntidadParametrosGenerales
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios
import com.fenroren.seifmodulos.database.entidades.EntidadProyectos
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda
import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres
import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.utilidades.StringsUtil

import retrofit2.Call

/**
 * Each DAO arrives as a public constructor property, so callers can also reach any DAO directly.
 * The wrappers below only choose which DAO a call goes to. They never combine two DAOs in one
 * method.
 */
class SincronizacionRepository(
    val daoSedes: DaoSedes,
    val daoTabla: DaoTablas,
    val daoProyectos: DaoProyectos,
    val daoParametrosGenerales: DaoParametrosGenerales,
    val daoTipificacionesEspecificas: DaoTipificacionesEspecificas,
    val daoTipificacionesGenerales: DaoTipificacionesGenerales,
    val daoDepartamentos: DaoDepartamentos,
    val daoAccesos: DaoAccesos,
    val daoParqueaderoAccesos: DaoParqueaderoAccesos,
    val daoParqueaderoEstado: DaoParqueaderoEstado,
    val daoParqueaderoEspacios: DaoParqueaderoEspacios,
    val daoParqueaderoTipoVehiculos: DaoParqueaderoTipoVehiculos,
    val daoVisitantesTipoVehiculos: DaoVisitantesTipoVehiculos,
    val daoVisitantesTipoElementos: DaoVisitantesTipoElementos,
    val daoVisitantesEstados: DaoVisitantesEstado,
    val daoTiposPersona: DaoTiposPersona,
    val daoTiposElemento: DaoTiposElemento,
    val daoPuntosRonda: DaoPuntosRonda,
    val daoRiesgoPreguntas: DaoRiesgoPreguntas,
    val daoPropietarios: DaoPropietarios,
    val daoTiposEmpaque: DaoTiposEmpaque,
    val daoPlantas: DaoPlantas,
    val daoZonas: DaoZonas,
    val daoTiposAcomp: DaoTiposAcomp,
    val daoTiposCorres: DaoTiposCorres,
    val daoEquivalencias: DaoEquivalencias,
    val daoMarcasVehiculo: DaoMarcasVehiculo,
    val daoFDFormularios: DaoFDFormularios,
    val daoFDPreguntas: DaoFDPreguntas,
    val daoFDValoresPreguntas: DaoFDValoresPreguntas,
    val daoFDGrupos: DaoFDGrupos,
    val daoMinutaAsuntos: DaoMinutaAsuntos,
    val daoPuestos: DaoPuestos,
    val daoUsuarios: DaoUsuarios,
) {

    // Returns the DAO's LiveData as it is. Callers observe it to see changes to the table list,
    // including the bEstado and sUltimaAct values that onUpdateTabla writes.
    fun obtenerTablas(): LiveData<List<EntidadTabla>> {
        return daoTabla.obtenerTablas()
    }

    // Nothing is returned; the result always arrives later through
    // listener.onResponseDescargaTabla. nombreTabla picks the remote request, and item is the row
    // whose state is changed once the request ends. fecha is used twice: it is passed to
    // SafeApiRequest and stored as the item's sUltimaAct. imei, app, idSede and sSubdominio go
    // into every request, though each request method takes a different set of arguments.
    fun onDescargarData(
        imei: String,
        app: String,
        nombreTabla: String,
        fecha: String,
        item: EntidadTabla,
        idSede: Int,
        listener: Listener,
        context: Context,
        sSubdominio: String
    ) {
        // sincronizar becomes true only in a branch that also assigns call. If no branch matches,
        // nothing is sent, the item is left unchanged, and the listener is never called. This
        // happens when nombreTabla matches no constant and item.nTipoRegistro is not 2.
        var sincronizar = false
        var call: Call<ResponseJson>? = null
        // Each branch compares nombreTabla with a StringsUtil constant and sends the matching
        // remote table name as a literal. For example, tb_sede sends getTablas(imei, app, "Sede",
        // idSede, sSubdominio, isPerfil). Branches that call getTablas read
        // SincronizacionActivity.dataLogin.isPerfil with !!, so that login data must be filled in
        // before sync starts, or a NullPointerException is thrown here.
        if (nombreTabla == StringsUtil.tb_proyecto) {
            // A new ApiAdapter is created for each download instead of being kept in a field. Each
            // call therefore gets its own getPeticion() service object.
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "Clientes", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_asuntos) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "MinutaAsuntos", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_puestos) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "Puestos", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_usuarios) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "sec_users", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_parametros_generales) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "ParametrosGenerales", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_sede) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "Sede", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_TipoTipificacionGeneral) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "RiesgoGrupos", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_TipoTipificacionEspecifica) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "RiesgoTipificacion", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_departamento) {
            // Department, access point and parking state tables go through the same generic
            // getTablas call. Only the remote name differs between them.
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "Departamentos", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_accesos) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "Accesos", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_estado_parqueadero) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "PARQUEADERO_Estados", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_parqueo_espacio) {
            // Parking spaces use their own request method, getEspaciosParqueo. It takes no
            // isPerfil argument, so this branch does not need dataLogin.
            call = ApiAdapter().getPeticion()
                .getEspaciosParqueo(imei, app, "EspaciosParqueo", idSede, sSubdominio)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipo_vehiculo) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "PARQUEADERO_Tipos_Vehiculo", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipo_persona) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "TipoPersona", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_acceso_vehiculo) {
            // The literal names here are the server's table names and differ from the local
            // constants. For example, tb_acceso_vehiculo sends "PARQUEADERO_Accesos_Parqueadero".
            // Changing a literal changes which remote table is fetched.
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "PARQUEADERO_Accesos_Parqueadero", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipo_vehiculo_visitantes) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "VISITANTES_Tipos_Vehiculo", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_estado_visitantes) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "VISITANTES_Estados", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipo_elemento_visitantes) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "VISITANTES_TipoElemento", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_punto_ronda) {
            // Patrol points and risk questions each have their own request method. Like
            // getEspaciosParqueo, neither one takes isPerfil.
            call = ApiAdapter().getPeticion()
                .getPuntoRonda(imei, app, "Puntos_Riesgos", idSede, sSubdominio)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_preguntas) {
            call = ApiAdapter().getPeticion()
                .getPreguntasRiesgos(imei, app, "Preguntas_Riesgos", idSede, sSubdominio)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_propietarios) {
            // The element, escort and correspondence tables below all use the generic getTablas
            // call with their own remote names.
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "ELEMENTOS_Propietario", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipos_elemento) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "ELEMENTOS_TipoElemento", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_zonas_escolta) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "ESCOLTA_zona", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipos_acompanamiento) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "ESCOLTA_tipo_acompanamiento", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_plantas) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "ESCOLTA_planta", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipos_empaque) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "ESCOLTA_tipo_empaque", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_tipos_correspondencia) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "CORRESPONDENCIA_Tipos", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_remitentes_correspondencia) {
            // tb_remitentes_correspondencia is downloaded here even though no remitentes DAO or
            // insert method appears in this class.
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "CORRESPONDENCIA_Remitentes", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_marcas_vehiculo) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "PARQUEADERO_Marcas", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_equivalencias) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "equivalencia", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_fd_grupo) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "FD_Grupos", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_fd_formulario) {
            call = ApiAdapter().getPeticion()
                .getTablas(imei, app, "FD_Formulario", idSede, sSubdominio, SincronizacionActivity.dataLogin.isPerfil!!)
            sincronizar = true
        } else if (nombreTabla == StringsUtil.tb_fd_preguntas) {
            // getFDPreguntas takes neither a remote table name nor isPerfil. The request method
            // alone decides what is fetched.
            call = ApiAdapter().getPeticion()
                .getFDPreguntas(imei, app, idSede, sSubdominio)
            sincronizar = true
        } else {
            // This is the fallback for names that match no constant. Only items with nTipoRegistro
            // equal to 2 are fetched, and the request uses item.nombreTabla rather than the
            // nombreTabla argument. For example, an unknown table whose item has nTipoRegistro 2
            // is requested through getPreguntasValores under its own item name, while an unknown
            // item with any other type is skipped without a callback.
            if (item.nTipoRegistro == 2) {
                call = ApiAdapter().getPeticion()
                    .getPreguntasValores(imei, app, idSede, item.nombreTabla, sSubdominio)
                sincronizar = true
            }
        }
        // call cannot be null inside this block, because every path that sets sincronizar also
        // assigns call. The request URL is read from the built call and passed along with fecha to
        // SafeApiRequest.obtenerRespuesta.
        if (sincronizar) {
            // The anonymous ApiCallback receives both outcomes. Each path changes item before
            // notifying the listener, so the listener always receives the item with its new state
            // already set.
            SafeApiRequest.obtenerRespuesta(call!!, call.request().url().toString(), fecha, object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    // State 3 marks a failed download and state 2 a successful one. sUltimaAct is
                    // set to fecha in both cases, so a failed attempt also records its date. These
                    // changes exist only in memory until the item goes through onUpdateTabla.
                    item.bEstado = 3
                    item.sUltimaAct = fecha
                    listener.onResponseDescargaTabla(responseJson, item)
                }

                // The listener gets the same responseJson and item on success as on error. It has
                // to tell the two apart using item.bEstado or the response contents.
                override fun onSuccess(responseJson: ResponseJson) {
                    item.bEstado = 2
                    item.sUltimaAct = fecha
                    listener.onResponseDescargaTabla(responseJson, item)
                }
            }, context)
        }
    }

    // Returns the DAO's LiveData for all sites, for callers that observe the local site list after
    // it has been synced.
    fun obtenerSedes(): LiveData<List<EntidadSedes>> {
        return daoSedes.getAll()
    }

    // Each truncate wrapper calls its DAO's truncate and returns nothing. Truncating a table and
    // then inserting into it are separate calls, so the caller decides the order.
    suspend fun onTruncateProyectos() {
        daoProyectos.truncate()
    }

    suspend fun onTruncateAsuntos() {
        daoMinutaAsuntos.truncate()
    }

    suspend fun onTruncatePuestos() {
        daoPuestos.truncate()
    }

    suspend fun onTruncateUsuarios() {
        daoUsuarios.truncate()
    }

    // Each insert wrapper passes the list to the DAO's insertAll and returns the DAO's List<Long>
    // unchanged. Any policy for empty lists or duplicate rows is decided by the DAO.
    suspend fun onInsertProyectos(items: List<EntidadProyectos>): List<Long> {
        return daoProyectos.insertAll(items)
    }

    suspend fun onInsertAsuntos(items: List<EntidadMinutaAsuntos>): List<Long> {
        return daoMinutaAsuntos.insertAll(items)
    }

    suspend fun onInsertPuestos(items: List<EntidadPuestos>): List<Long> {
        return daoPuestos.insertAll(items)
    }

    suspend fun onInsertUsuarios(items: List<EntidadUsuarios>): List<Long> {
        return daoUsuarios.insertAll(items)
    }

    // The general parameters insert is listed here, but its truncate,
    // onTruncateParametrosGenerales, appears further down with the other tables.
    suspend fun onInsertParametrosGenerales(items: List<EntidadParametrosGenerales>): List<Long> {
        return daoParametrosGenerales.insertAll(items)
    }

    // Writes bEstado, sUltimaAct and nCantidad from the item, together with its nombreTabla,
    // through one DAO call. This is how the state set in onDescargarData's callback gets stored.
    // nCantidad is never set anywhere in this class, so the caller must fill it in before calling.
    suspend fun onUpdateTabla(itemTabla: EntidadTabla) {
        daoTabla.updateTabla(itemTabla.bEstado, itemTabla.sUltimaAct, itemTabla.nCantidad, itemTabla.nombreTabla)
    }

    suspend fun onTruncateParametrosGenerales() {
        daoParametrosGenerales.truncate()
    }

    // The insert wrappers from here down follow the same pattern: one entity list in, the DAO's
    // List<Long> out.
    suspend fun onInsertSedes(items: List<EntidadSedes>): List<Long> {
        return daoSedes.insertAll(items)
    }

    suspend fun onInsertTipificacionesGenerales(items: List<EntidadTipificacionesGenerales>): List<Long> {
        return daoTipificacionesGenerales.insertAll(items)
    }

    suspend fun onInsertTipificacionesEspecificas(items: List<EntidadTipificacionesEspecificas>): List<Long> {
        return daoTipificacionesEspecificas.insertAll(items)
    }

    suspend fun onInsertDepartamentos(items: List<EntidadDepartamentos>): List<Long> {
        return daoDepartamentos.insertAll(items)
    }

    suspend fun onInsertAccesos(items: List<EntidadAccesos>): List<Long> {
        return daoAccesos.insertAll(items)
    }

    suspend fun onInsertEspaciosParqueo(items: List<EntidadParqueaderoEspacios>): List<Long> {
        return daoParqueaderoEspacios.insertAll(items)
    }

    // Parking states use the DAO field daoParqueaderoEstado, with no trailing s, while the entity
    // type is EntidadParqueaderoEstados.
    suspend fun onInsertParqueaderoEstados(items: List<EntidadParqueaderoEstados>): List<Long> {
        return daoParqueaderoEstado.insertAll(items)
    }

    suspend fun onInsertParqueaderoTiposVehiculos(items: List<EntidadParqueaderoTipoVehiculos>): List<Long> {
        return daoParqueaderoTipoVehiculos.insertAll(items)
    }

    suspend fun onInsertMarcasVehiculo(items: List<EntidadMarcasVehiculo>): List<Long> {
        return daoMarcasVehiculo.insertAll(items)
    }

    // Person types use daoTiposPersona, which stores EntidadTipoPersonas entities.
    suspend fun onInsertTipoPersonas(items: List<EntidadTipoPersonas>): List<Long> {
        return daoTiposPersona.insertAll(items)
    }

    suspend fun onInsertParqueaderoAccesos(items: List<EntidadParqueaderoAccesos>): List<Long> {
        return daoParqueaderoAccesos.insertAll(items)
    }

    suspend fun onInsertVisitantesTiposVehiculos(items: List<EntidadVisitantesTipoVehiculos>): List<Long> {
        return daoVisitantesTipoVehiculos.insertAll(items)
    }

    suspend fun onInsertVisitantesEstados(items: List<EntidadVisitantesEstados>): List<Long> {
        return daoVisitantesEstados.insertAll(items)
    }

    suspend fun onInsertVisitantesTipoElementos(items: List<EntidadVisitantesTipoElementos>): List<Long> {
        return daoVisitantesTipoElementos.insertAll(items)
    }

    // Risk questions and patrol points are kept in separate DAOs, matching their separate request
    // methods in onDescargarData.
    suspend fun onInsertRiesgoPreguntas(items: List<EntidadRiesgoPreguntas>): List<Long> {
        return daoRiesgoPreguntas.insertAll(items)
    }

    suspend fun onInsertPuntosRondas(items: List<EntidadPuntosRonda>): List<Long> {
        return daoPuntosRonda.insertAll(items)
    }

    suspend fun onInsertPropietarios(items: List<EntidadPropietarios>): List<Long> {
        return daoPropietarios.insertAll(items)
    }

    suspend fun onInsertTiposElemento(items: List<EntidadTiposElemento>): List<Long> {
        return daoTiposElemento.insertAll(items)
    }

    suspend fun onInsertZonas(items: List<EntidadZonas>): List<Long> {
        return daoZonas.insertAll(items)
    }

    suspend fun onInsertPlantas(items: List<EntidadPlantas>): List<Long> {
        return daoPlantas.insertAll(items)
    }

    suspend fun onInsertEquivalencias(items: List<EntidadEquivalencias>): List<Long> {
        return daoEquivalencias.insertAll(items)
    }

    // Escort companion types are stored through daoTiposAcomp.
    suspend fun onInsertTiposAcomp(items: List<EntidadTipoAcomp>): List<Long> {
        return daoTiposAcomp.insertAll(items)
    }

    suspend fun onInsertTiposEmpaque(items: List<EntidadTiposEmpaque>): List<Long> {
        return daoTiposEmpaque.insertAll(items)
    }

    // Correspondence types are stored through daoTiposCorres.
    suspend fun onInsertTiposCorres(items: List<EntidadTipoCorres>): List<Long> {
        return daoTiposCorres.insertAll(items)
    }

    suspend fun onInsertFDFormularios(items: List<EntidadFDFormularios>): List<Long> {
        return daoFDFormularios.insertAll(items)
    }

    suspend fun onInsertFDGrupos(items: List<EntidadFDGrupos>): List<Long> {
        return daoFDGrupos.insertAll(items)
    }

    // Stores the rows downloaded for tb_fd_preguntas. Question values from the nTipoRegistro 2
    // fallback have their own insert, onInsertFDPreguntasValores.
    suspend fun onInsertFDPreguntas(items: List<EntidadFDPreguntas>): List<Long> {
        return daoFDPreguntas.insertAll(items)
    }

    // Question values go to daoFDValoresPreguntas, which is separate from the question rows above.
    suspend fun onInsertFDPreguntasValores(items: List<EntidadFDValoresPreguntas>): List<Long> {
        return daoFDValoresPreguntas.insertAll(items)
    }

    // Unlike the list inserts, this adds one EntidadTabla to the table list and returns the single
    // Long from daoTabla.insertarTabla.
    suspend fun onInsertTablaDinamica(entidadTabla: EntidadTabla): Long {
        return daoTabla.insertarTabla(entidadTabla)
    }

    // The truncate wrappers from here down each clear one DAO and return nothing.
    suspend fun onTruncateSedes() {
        daoSedes.truncate()
    }

    suspend fun onTruncateTipificacionesGenerales() {
        daoTipificacionesGenerales.truncate()
    }

    // Despite its name, this method truncates daoTipificacionesEspecificas, the same way the other
    // onTruncate methods clear their tables.
    suspend fun onTipificacionesEspecificas() {
        daoTipificacionesEspecificas.truncate()
    }

    suspend fun onTruncateDepartamentos() {
        daoDepartamentos.truncate()
    }

    suspend fun onTruncateAccesos() {
        daoAccesos.truncate()
    }

    suspend fun onTruncateParqueaderoEstados() {
        daoParqueaderoEstado.truncate()
    }

    suspend fun onTruncateParqueaderoEspacios() {
        daoParqueaderoEspacios.truncate()
    }

    suspend fun onTruncateTiposVehiculo() {
        daoParqueaderoTipoVehiculos.truncate()
    }

    suspend fun onTruncateTiposPersona() {
        daoTiposPersona.truncate()
    }

    suspend fun onTruncateParqueaderoAccesos() {
        daoParqueaderoAccesos.truncate()
    }

    // onTrucateVisitantesEstado and onTrucateTiposVehiculoVisitantes are spelled this way, and
    // callers must use those exact names.
    suspend fun onTrucateVisitantesEstado() {
        daoVisitantesEstados.truncate()
    }

    suspend fun onTruncateVisitantesTipoElemento() {
        daoVisitantesTipoElementos.truncate()
    }

    suspend fun onTrucateTiposVehiculoVisitantes() {
        daoVisitantesTipoVehiculos.truncate()
    }

    suspend fun onTruncatePuntosRonda() {
        daoPuntosRonda.truncate()
    }

    suspend fun onTruncateRiesgoPreguntas() {
        daoRiesgoPreguntas.truncate()
    }

    suspend fun onTruncatePropietarios() {
        daoPropietarios.truncate()
    }

    suspend fun onTruncateTiposElemento() {
        daoTiposElemento.truncate()
    }

    // Companion types are cleared through daoTiposAcomp, the same DAO that onInsertTiposAcomp
    // writes to.
    suspend fun onTruncateTiposAcompanamiento() {
        daoTiposAcomp.truncate()
    }

    suspend fun onTruncateZonas() {
        daoZonas.truncate()
    }

    suspend fun onTruncatePlantas() {
        daoPlantas.truncate()
    }

    suspend fun onTruncateTiposEmpaque() {
        daoTiposEmpaque.truncate()
    }

    suspend fun onTruncateTiposCorres() {
        daoTiposCorres.truncate()
    }

    suspend fun onTruncateEquivalencias() {
        daoEquivalencias.truncate()
    }

    suspend fun onTruncateMarcasVehiculo() {
        daoMarcasVehiculo.truncate()
    }

    suspend fun onTruncateFDFormularios() {
        daoFDFormularios.truncate()
    }

    suspend fun onTruncateFDGrupos() {
        daoFDGrupos.truncate()
    }

    suspend fun onTruncateFDPreguntas() {
        daoFDPreguntas.truncate()
    }

    // Calls daoTabla.truncateDinamicos instead of a plain truncate. Along with onUpdateTabla and
    // onInsertTablaDinamica, this is one of three methods here that change the table list itself.
    suspend fun onTruncateFDTablas() {
        daoTabla.truncateDinamicos()
    }
    // Clears the question values stored by onInsertFDPreguntasValores.
    suspend fun onTruncateValoresPreguntas() {
        daoFDValoresPreguntas.truncate()
    }

    // onDescargarData calls only onResponseDescargaTabla, once per request it actually sends. The
    // other two methods are not called anywhere in this class.
    interface Listener {

        fun recorrerTablas()

        /**
         * Receives the response and the item after bEstado and sUltimaAct have been set. A bEstado
         * of 2 means success and 3 means error.
         */
        fun onResponseDescargaTabla(responseJson: ResponseJson, item: EntidadTabla)
        fun onShowMensaje(mensaje: String, error: Boolean)
    }

    // Declared with no members, so it adds no shared state or factory to the class.
    companion object
}
