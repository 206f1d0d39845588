/*
 * Drives the synchronization screen by exposing the sede list, the table catalog and a loader flag
 * as LiveData, and by passing download, truncate and insert requests to SincronizacionRepository.
 * A single-table download runs repo.onDescargarData on the main dispatcher. It passes the device's
 * ANDROID_ID, the current date, the selected sede, the subdomain read from preferences and the
 * listener. "Download all" checks that a sede is chosen, then raises the loader and leaves the
 * per-table loop to the listener's recorrerTablas. limpiarTabla empties one table chosen by name,
 * and the insert methods hand lists to the repository and return the row ids it gives back.
 * initListener must run before either download path, because listener is lateinit.
 */
package com.fenroren.seifmodulos.sincronizacion

import android.app.Application
import android.provider.Settings
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenroren.seifmodulos.R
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
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntasJson
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.utilidades.ConexionInternet
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Besides the Application, needs a repository that serves the sede and table lists as LiveData and
 * does every database and network operation.
 */
class SincronizacionViewModel(application: Application, val repo: SincronizacionRepository ) : AndroidViewModel(application) {

    /**
     * Provides the date string sent with each download request through getFechaActual().
     */
    var fecha = GetFecha()
    var cnInternet = ConexionInternet(application)
    /**
     * Read only while the view model is constructed, for the subdomain and the initially selected
     * sede.
     */
    private val preferences = Preferences(application)
    val context = application

    /**
     * Both download paths read this, so calling them before initListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: SincronizacionRepository.Listener
    /**
     * Read once at construction, so a subdomain changed later in preferences is not seen until a
     * new view model is built; the cast fails if the preference does not yield a String.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio","Configuracion","String") as String
    /**
     * Starts empty and is overwritten in init with the ANDROID_ID, which is the first argument of
     * every download request.
     */
    val sImei = MutableLiveData("");
    // Starts at the saved sede (0 = none), so a download started without touching the spinner
    // (descargar=true from DialogActivitySede) asks for that sede.
    val idSede = MutableLiveData(preferences.obtenerValor("idSede", "Configuracion", "Int") as Int)
    /**
     * Fetched once when the view model is created and kept for its whole life.
     */
    val listDataSede = repo.obtenerSedes()
    /**
     * Each access calls repo.obtenerTablas() again, so observers should keep the LiveData instance
     * they subscribed to rather than reading the property repeatedly.
     */
    val listTablas: LiveData<List<EntidadTabla>>
        get() = repo.obtenerTablas()
    /**
     * Set to true at the start of both download paths; the screen can bind a progress view to it.
     */
    val loader = MutableLiveData(false)

    /**
     * Property initializers and init blocks run in declaration order, so sImei already exists when
     * this block assigns it.
     */
    init{
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        sImei.value = androidId
    }
    /**
     * Must be called by the screen before any download, typically right after the view model is
     * obtained.
     */
    fun initListener(listener: SincronizacionRepository.Listener) {
        this.listener = listener
    }

    /**
     * Downloads one table for the sede currently in idSede, with item giving the catalog row of
     * the table being fetched.
     */
    fun onIniciarDescargaInformacion(nombreTabla: String, item: EntidadTabla){
        // GlobalScope is not tied to the ViewModel, so the request keeps running after the screen
        // is cleared.
        GlobalScope.launch {
            // LiveData.value may only be set on the main thread, which is why the loader change
            // and the repository call run on Dispatchers.Main.
            withContext(Dispatchers.Main){
                loader.value = true

                repo.onDescargarData(sImei.value!!, "Sincronizacion", nombreTabla, fecha.getFechaActual(), item, idSede.value!!, listener, context, sSubdominio)

            }
        }
    }
    /**
     * The View parameter is unused and lets a layout bind the click directly. For example, with
     * idSede 0 the "sede required" message is shown with true and the loader stays as it was; with
     * idSede 5 the loader turns on and the listener walks through the tables.
     */
    fun onClickDescargarTodo(view: View?) {
        if(idSede.value!! != 0){
            // Assigned directly, so this must be called on the main thread, as click handlers are.
            loader.value = true
            listener.recorrerTablas()
        }else{
            listener.onShowMensaje(context.getString(R.string.msg_sede_obligatoria), true)
        }
    }
    /**
     * Chooses the truncate call by comparing item.nombreTabla with the StringsUtil name constants.
     * A name with no matching branch leaves the database untouched.
     */
    suspend fun limpiarTabla(item: EntidadTabla ){
        when(item.nombreTabla){
            StringsUtil.tb_proyecto -> repo.onTruncateProyectos()
            StringsUtil.tb_asuntos -> repo.onTruncateAsuntos()
            StringsUtil.tb_puestos -> repo.onTruncatePuestos()
            StringsUtil.tb_usuarios -> repo.onTruncateUsuarios()
            StringsUtil.tb_parametros_generales -> repo.onTruncateParametrosGenerales()
            StringsUtil.tb_sede -> repo.onTruncateSedes()
            StringsUtil.tb_TipoTipificacionGeneral -> repo.onTruncateTipificacionesGenerales()
            StringsUtil.tb_TipoTipificacionEspecifica -> repo.onTipificacionesEspecificas()
            StringsUtil.tb_departamento -> repo.onTruncateDepartamentos()
            StringsUtil.tb_accesos -> repo.onTruncateAccesos()
            StringsUtil.tb_estado_parqueadero -> repo.onTruncateParqueaderoEstados()
            StringsUtil.tb_parqueo_espacio -> repo.onTruncateParqueaderoEspacios()
            StringsUtil.tb_tipo_vehiculo -> repo.onTruncateTiposVehiculo()
            StringsUtil.tb_tipo_persona -> repo.onTruncateTiposPersona()
            StringsUtil.tb_acceso_vehiculo -> repo.onTruncateParqueaderoAccesos()
            StringsUtil.tb_tipo_vehiculo_visitantes -> repo.onTrucateTiposVehiculoVisitantes()
            StringsUtil.tb_tipo_elemento_visitantes -> repo.onTruncateVisitantesTipoElemento()
            StringsUtil.tb_estado_visitantes -> repo.onTrucateVisitantesEstado()
            StringsUtil.tb_punto_ronda -> repo.onTruncatePuntosRonda()
            StringsUtil.tb_preguntas -> repo.onTruncateRiesgoPreguntas()
            StringsUtil.tb_propietarios -> repo.onTruncatePropietarios()
            StringsUtil.tb_tipos_elemento -> repo.onTruncateTiposElemento()
            StringsUtil.tb_tipos_acompanamiento -> repo.onTruncateTiposAcompanamiento()
            StringsUtil.tb_zonas_escolta -> repo.onTruncateZonas()
            StringsUtil.tb_plantas -> repo.onTruncatePlantas()
            StringsUtil.tb_tipos_empaque -> repo.onTruncateTiposEmpaque()
            StringsUtil.tb_tipos_correspondencia -> repo.onTruncateTiposCorres()
            StringsUtil.tb_equivalencias -> repo.onTruncateEquivalencias()
            StringsUtil.tb_marcas_vehiculo -> repo.onTruncateMarcasVehiculo()
            StringsUtil.tb_fd_formulario -> repo.onTruncateFDFormularios()
            StringsUtil.tb_fd_grupo -> repo.onTruncateFDGrupos()
            // This one table name triggers three truncations in sequence: questions, tables and
            // question values.
            StringsUtil.tb_fd_preguntas -> {
                repo.onTruncateFDPreguntas()
                repo.onTruncateFDTablas()
                repo.onTruncateValoresPreguntas()
            }
            else -> {
                if(item.nTipoRegistro==2){

                }
            }
        }
    }
    /**
     * Like the other insert methods below, this passes the list straight to the repository and
     * returns the ids it reports for the inserted rows.
     */
    suspend fun onInsertProyectos(items: List<EntidadProyectos>): List<Long> {
       return repo.onInsertProyectos(items)
    }
    suspend fun onInsertAsuntos(items: List<EntidadMinutaAsuntos>): List<Long> {
        return repo.onInsertAsuntos(items)
    }
    suspend fun onInsertPuestos(items: List<EntidadPuestos>): List<Long> {
        return repo.onInsertPuestos(items)
    }

    suspend fun onInsertUsuarios(items: List<EntidadUsuarios>): List<Long> {
        return repo.onInsertUsuarios(items)
    }
    /**
     * Saves the given catalog row back through the repository; nothing is returned.
     */
    suspend fun onUpdateTabla(itemTabla: EntidadTabla) {
        repo.onUpdateTabla(itemTabla)
    }
    suspend fun onInsertParametrosGenerales(items: List<EntidadParametrosGenerales>): List<Long> {
        return repo.onInsertParametrosGenerales(items)
    }
    suspend fun onInsertSedes(items: List<EntidadSedes>): List<Long> {
        return repo.onInsertSedes(items)
    }
    suspend fun onInsertTipificacionesGenerales(items: List<EntidadTipificacionesGenerales>): List<Long> {
        return repo.onInsertTipificacionesGenerales(items)
    }
    suspend fun onInsertTipificacionesEspecificas(items: List<EntidadTipificacionesEspecificas>): List<Long> {
        return repo.onInsertTipificacionesEspecificas(items)
    }
    suspend fun onInsertDepartamentos(items: List<EntidadDepartamentos>): List<Long> {
        return repo.onInsertDepartamentos(items)
    }
    suspend fun onInsertAccesos(items: List<EntidadAccesos>): List<Long> {
        return repo.onInsertAccesos(items)
    }
    suspend fun onInsertParqueaderoEstados(items: List<EntidadParqueaderoEstados>): List<Long> {
        return repo.onInsertParqueaderoEstados(items)
    }
    suspend fun onInsertVisitantesEstados(items: List<EntidadVisitantesEstados>): List<Long> {
        return repo.onInsertVisitantesEstados(items)
    }
    suspend fun onInsertEspaciosParqueo(items: List<EntidadParqueaderoEspacios>): List<Long> {
        return repo.onInsertEspaciosParqueo(items)
    }
    suspend fun onInsertParqueaderoTiposVehiculos(items: List<EntidadParqueaderoTipoVehiculos>): List<Long> {
        return repo.onInsertParqueaderoTiposVehiculos(items)
    }
    suspend fun onInsertMarcasVehiculo(items: List<EntidadMarcasVehiculo>): List<Long> {
        return repo.onInsertMarcasVehiculo(items)
    }
    suspend fun onInsertVisitantesTiposVehiculos(items: List<EntidadVisitantesTipoVehiculos>): List<Long> {
        return repo.onInsertVisitantesTiposVehiculos(items)
    }
    suspend fun onInsertVisitantesTiposElementos(items: List<EntidadVisitantesTipoElementos>): List<Long> {
        return repo.onInsertVisitantesTipoElementos(items)
    }
    suspend fun onInsertTipoPersonas(items: List<EntidadTipoPersonas>): List<Long> {
        return repo.onInsertTipoPersonas(items)
    }
    suspend fun onInsertPuntosRondas(items: List<EntidadPuntosRonda>): List<Long> {
        return repo.onInsertPuntosRondas(items)
    }
    suspend fun onInsertRiesgoPreguntas(items: List<EntidadRiesgoPreguntas>): List<Long> {
        return repo.onInsertRiesgoPreguntas(items)
    }
    suspend fun onInsertParqueaderoAccesos(items: List<EntidadParqueaderoAccesos>): List<Long> {
        return repo.onInsertParqueaderoAccesos(items)
    }
    suspend fun onInsertPropietarios(items: List<EntidadPropietarios>): List<Long> {
        return repo.onInsertPropietarios(items)
    }
    suspend fun onInsertTiposElemento(items: List<EntidadTiposElemento>): List<Long> {
        return repo.onInsertTiposElemento(items)
    }
    suspend fun onInsertZonas(items: List<EntidadZonas>): List<Long> {
        return repo.onInsertZonas(items)
    }
    suspend fun onInsertPlantas(items: List<EntidadPlantas>): List<Long> {
        return repo.onInsertPlantas(items)
    }
    suspend fun onInsertTiposAcomp(items: List<EntidadTipoAcomp>): List<Long> {
        return repo.onInsertTiposAcomp(items)
    }
    suspend fun onInsertTiposEmpaque(items: List<EntidadTiposEmpaque>): List<Long> {
        return repo.onInsertTiposEmpaque(items)
    }
    suspend fun onInsertTiposCorres(items: List<EntidadTipoCorres>): List<Long> {
        return repo.onInsertTiposCorres(items)
    }
    suspend fun onInsertEquivalencias(items: List<EntidadEquivalencias>): List<Long> {
        return repo.onInsertEquivalencias(items)
    }
    suspend fun onInsertFDFormularios(items: List<EntidadFDFormularios>): List<Long> {
        return repo.onInsertFDFormularios(items)
    }
    suspend fun onInsertFDGrupos(items: List<EntidadFDGrupos>): List<Long> {
        return repo.onInsertFDGrupos(items)
    }

    /**
     * Turns each JSON-shaped item into an EntidadFDPreguntas and stores the value as text. Unlike
     * the other inserts, it returns nothing to the caller.
     */
    suspend fun onInsertFDPreguntas(items: List<EntidadFDPreguntasJson>) {
        val list = arrayListOf<EntidadFDPreguntas>()
        items.forEach{item ->
            var valorPregunta:String
            // Type "6" (subform) stores its value as a JSON array
            if(item.idFORM_DINAMICOS_Tipos_campos != "6"){
                valorPregunta = item.Valor.asString.toString()
            }else{
                valorPregunta = item.Valor.asJsonArray.toString()
            }
            list.add(EntidadFDPreguntas(item.idFORM_DINAMICOS_Formulario, item.idFORM_DINAMICOS_Nombre_Formulario,
                item.idFORM_DINAMICOS_GRUPOS,item.idFORM_DINAMICOS_Preguntas, item.Pregunta,item.Modifica_A_ID, item.idFORM_DINAMICOS_Tipos_campos,
                item.Obligatorio, valorPregunta))
        }

        // Every item is converted first and then inserted in one repository call.
        repo.onInsertFDPreguntas(list)
    }

    suspend fun onInsertFDPreguntasValores(items: List<EntidadFDValoresPreguntas>): List<Long> {
        return repo.onInsertFDPreguntasValores(items)
    }
    /**
     * Registers a dynamic table by its code and builds a readable name from its prefix. It returns
     * the repository's row id, or 0 when nothing is inserted.
     */
    suspend fun onInsertFDPreguntasTablas(item: String): Long {

        // A bare prefix with no number after it names no table, so it is skipped and 0 is
        // returned.
        if(item=="tb_" || item=="tds_" || item=="td_"){
            return 0
        }else{

            val nombre: String
             // contains and replace act anywhere in the string and "tb_" is tested first. So
             // "tb_12" becomes "Dinámico 12", "td_7" becomes "Pregunta #7", and "td_tb_1" becomes
             // "Dinámico td_1".
             if(item.contains("tb_")) {
                 nombre = "Dinámico " + item.replace("tb_", "")
              }else{
                  if(item.contains("td_")){
                      nombre = "Pregunta #" + item.replace("td_", "")
                  }else{
                      // "tds_3" contains neither "tb_" nor "td_", so it reaches this branch and
                      // becomes "SubFormulario Pregunta #3"; a code with no known prefix keeps
                      // itself as its name.
                      if(item.contains("tds_")){
                          nombre = "SubFormulario Pregunta #" + item.replace("tds_", "")
                      }else{
                          nombre = item
                      }
                  }
             }
            // Besides the code and the derived name, the row is built with 0, an empty string and
            // 2.
            var entidadTabla = EntidadTabla(item, nombre, 0, "", 2)
            return repo.onInsertTablaDinamica(entidadTabla)
        }
    }
}
