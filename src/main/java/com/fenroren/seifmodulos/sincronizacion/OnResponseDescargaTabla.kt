/*
 * Stores the server's answer for one table of a synchronization run and then decides whether the
 * run goes on or ends. The JSON array in responseJson.data is parsed into the entity type chosen
 * by item.nombreTabla, and the matching local rows are replaced through
 * fragment.sincronizacionModel. The same model then writes item back to the Tablas row with its
 * new nCantidad. Once the data is stored, the counters descargados and porDescargar on the
 * fragment decide the next step: either ValidarTabla is called, or the loader is turned off, an
 * alert is shown, and the question-table phase is closed or started. A malformed payload is
 * reported on the main thread through DescargaTablaError, and the run then moves on as if the
 * table had been handled.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos
import com.fenroren.seifmodulos.database.entidades.EntidadEquivalencias
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntasJson
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas
import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos
import com.fenroren.seifmodulos.database.entidades.EntidadParametrosGenerales
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas
import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios
import com.fenroren.seifmodulos.database.entidades.EntidadProyectos
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda
import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas
import com.fenroren.seifmodulos.utilidades.StringsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Must be a suspend function because the questions branch calls withContext. The item passed in is
 * mutated (nCantidad) and then written back, so callers see its updated count after the call. The
 * fragment supplies the model, the preferences, the adapter, the counters and the flags that the
 * end-of-run logic reads.
 */
suspend fun onResponseDescargaTabla(
    fragment: SincronizacionFragment, item: EntidadTabla, responseJson: ResponseJson

) {
    // Only JsonSyntaxException is caught here. Anything else, such as responseJson.data not being
    // a JSON array when asJsonArray is read, leaves this function and skips all of the counter
    // handling below.
    try {
        // One Gson instance per response, used by whichever branch of the when runs. It is created
        // before the Estado check even when no parsing follows.
        val gson = Gson()
        // A failed download (the repository sets Estado 3) keeps the rows already stored: only
        // the Tablas row records the error and the date of the attempt.
        if (item.bEstado == 3) fragment.sincronizacionModel.onUpdateTabla(item)
        else when (item.nombreTabla){
            // The list type goes through TypeToken because generic types are erased at runtime.
            // Without it Gson would build maps instead of EntidadProyectos objects.
            StringsUtil.tb_proyecto -> {
                // The local table is emptied before the payload is parsed. If parsing then throws,
                // the table stays empty and this branch never reaches onUpdateTabla for it.
                fragment.sincronizacionModel.limpiarTabla(item)
                // The empty starting list is only a placeholder of the right type; fromJson
                // replaces it in the next step. An empty JSON array yields an empty list, and the
                // table ends with nCantidad 0.
                var lstProyectos = listOf<EntidadProyectos>()
                val typeP = object : TypeToken<List<EntidadProyectos>>() {}.type
                lstProyectos = gson.fromJson(responseJson.data.asJsonArray, typeP)
                // In this group of branches the stored count is the size of the list that the
                // model's insert returns, not the size of the parsed list. Example: 12 projects
                // parsed and 12 returned by onInsertProyectos give nCantidad 12.
                val proyectos = fragment.sincronizacionModel.onInsertProyectos(lstProyectos)
                item.nCantidad = proyectos.size
                // The Tablas row is written only after the rows are inserted, so a stored count
                // always follows a completed insert in this branch.
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_asuntos -> {
                // Same clear, parse, insert and record order as the projects branch, for the
                // minuta subject table.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstAsuntos = listOf<EntidadMinutaAsuntos>()
                val typeA = object : TypeToken<List<EntidadMinutaAsuntos>>() {}.type
                lstAsuntos = gson.fromJson(responseJson.data.asJsonArray, typeA)
                val asuntos = fragment.sincronizacionModel.onInsertAsuntos(lstAsuntos)
                item.nCantidad = asuntos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_usuarios -> {
                // Users follow the same order; nCantidad is taken from what onInsertUsuarios
                // returns.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstUsuarios = listOf<EntidadUsuarios>()
                val typeU = object : TypeToken<List<EntidadUsuarios>>() {}.type
                lstUsuarios = gson.fromJson(responseJson.data.asJsonArray, typeU)
                val usuarios = fragment.sincronizacionModel.onInsertUsuarios(lstUsuarios)
                item.nCantidad = usuarios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_puestos -> {
                // Posts (puestos) are replaced in full; nothing from the previous download is
                // kept.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstPuestos = listOf<EntidadPuestos>()
                val typePu = object : TypeToken<List<EntidadPuestos>>() {}.type
                lstPuestos = gson.fromJson(responseJson.data.asJsonArray, typePu)
                val puestos = fragment.sincronizacionModel.onInsertPuestos(lstPuestos)
                item.nCantidad = puestos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_parametros_generales -> {
                // General parameters are reloaded as a whole list. Their count comes from the
                // result of onInsertParametrosGenerales.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstParametrosGenerales = listOf<EntidadParametrosGenerales>()
                val typePG = object : TypeToken<List<EntidadParametrosGenerales>>() {}.type
                lstParametrosGenerales = gson.fromJson(responseJson.data.asJsonArray, typePG)
                val parametrosGenerales =
                    fragment.sincronizacionModel.onInsertParametrosGenerales(lstParametrosGenerales)
                item.nCantidad = parametrosGenerales.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_sede -> {
                // Sites (sedes) are cleared and reloaded the same way.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstSedes = listOf<EntidadSedes>()
                val typeS = object : TypeToken<List<EntidadSedes>>() {}.type
                lstSedes = gson.fromJson(responseJson.data.asJsonArray, typeS)
                val sedes = fragment.sincronizacionModel.onInsertSedes(lstSedes)
                item.nCantidad = sedes.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_TipoTipificacionGeneral -> {
                // General typifications; the count is the size of the list that
                // onInsertTipificacionesGenerales returns.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTipGeneral = listOf<EntidadTipificacionesGenerales>()
                val typeTG = object : TypeToken<List<EntidadTipificacionesGenerales>>() {}.type
                lstTipGeneral = gson.fromJson(responseJson.data.asJsonArray, typeTG)
                val tG = fragment.sincronizacionModel.onInsertTipificacionesGenerales(lstTipGeneral)
                item.nCantidad = tG.size
                item.bEstado
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_TipoTipificacionEspecifica -> {
                // Specific typifications follow the same order as the general ones above.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTipEspecifica = listOf<EntidadTipificacionesEspecificas>()
                val typeTE = object : TypeToken<List<EntidadTipificacionesEspecificas>>() {}.type
                lstTipEspecifica = gson.fromJson(responseJson.data.asJsonArray, typeTE)
                val tE =
                    fragment.sincronizacionModel.onInsertTipificacionesEspecificas(lstTipEspecifica)
                item.nCantidad = tE.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_departamento -> {
                // Departments are cleared, parsed and inserted, then the Tablas row gets the
                // inserted count.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstDepartamento = listOf<EntidadDepartamentos>()
                val typeD = object : TypeToken<List<EntidadDepartamentos>>() {}.type
                lstDepartamento = gson.fromJson(responseJson.data.asJsonArray, typeD)
                val departamentos =
                    fragment.sincronizacionModel.onInsertDepartamentos(lstDepartamento)
                item.nCantidad = departamentos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_accesos -> {
                // Access points are replaced in full; the count comes from onInsertAccesos.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstAccesos = listOf<EntidadAccesos>()
                val typeAc = object : TypeToken<List<EntidadAccesos>>() {}.type
                lstAccesos = gson.fromJson(responseJson.data.asJsonArray, typeAc)
                val accesos = fragment.sincronizacionModel.onInsertAccesos(lstAccesos)
                item.nCantidad = accesos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_estado_parqueadero -> {
                // Parking states. The variable name typePe is reused in the next branch, which is
                // allowed because each branch has its own block scope.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstParqueaderoEstado = listOf<EntidadParqueaderoEstados>()
                val typePe = object : TypeToken<List<EntidadParqueaderoEstados>>() {}.type
                lstParqueaderoEstado = gson.fromJson(responseJson.data.asJsonArray, typePe)
                val estados = fragment.sincronizacionModel.onInsertParqueaderoEstados(
                    lstParqueaderoEstado
                )
                item.nCantidad = estados.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_parqueo_espacio -> {
                // Parking spaces follow the same order; the count comes from
                // onInsertEspaciosParqueo.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstParqueoEspacio = listOf<EntidadParqueaderoEspacios>()
                val typePe = object : TypeToken<List<EntidadParqueaderoEspacios>>() {}.type
                lstParqueoEspacio = gson.fromJson(responseJson.data.asJsonArray, typePe)
                val espacios = fragment.sincronizacionModel.onInsertEspaciosParqueo(lstParqueoEspacio)
                item.nCantidad = espacios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_vehiculo -> {
                // Parking vehicle types, stored through onInsertParqueaderoTiposVehiculos.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTipoVehiculo = listOf<EntidadParqueaderoTipoVehiculos>()
                val typeT = object : TypeToken<List<EntidadParqueaderoTipoVehiculos>>() {}.type
                lstTipoVehiculo = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val vehiculos =
                    fragment.sincronizacionModel.onInsertParqueaderoTiposVehiculos(lstTipoVehiculo)
                item.nCantidad = vehiculos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_marcas_vehiculo -> {
                // Vehicle brands are replaced in full before their count is recorded.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstMarcasVehiculo = listOf<EntidadMarcasVehiculo>()
                val typeM = object : TypeToken<List<EntidadMarcasVehiculo>>() {}.type
                lstMarcasVehiculo = gson.fromJson(responseJson.data.asJsonArray, typeM)
                val marcas = fragment.sincronizacionModel.onInsertMarcasVehiculo(lstMarcasVehiculo)
                item.nCantidad = marcas.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_estado_visitantes -> {
                // Visitor states; the count comes from what onInsertVisitantesEstados returns.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstEstadoVisitantes = listOf<EntidadVisitantesEstados>()
                val typeEs = object : TypeToken<List<EntidadVisitantesEstados>>() {}.type
                lstEstadoVisitantes = gson.fromJson(responseJson.data.asJsonArray, typeEs)
                val estado =
                    fragment.sincronizacionModel.onInsertVisitantesEstados(lstEstadoVisitantes)
                item.nCantidad = estado.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_vehiculo_visitantes -> {
                // Visitor vehicle types are kept apart from the parking vehicle types handled
                // above, in their own entity and insert call.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstVisitantesTipoVehiculo = listOf<EntidadVisitantesTipoVehiculos>()
                val typeTi = object : TypeToken<List<EntidadVisitantesTipoVehiculos>>() {}.type
                lstVisitantesTipoVehiculo = gson.fromJson(responseJson.data.asJsonArray, typeTi)
                val vehiculos =
                    fragment.sincronizacionModel.onInsertVisitantesTiposVehiculos(lstVisitantesTipoVehiculo)
                item.nCantidad = vehiculos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_elemento_visitantes -> {
                // Visitor element types, stored through onInsertVisitantesTiposElementos.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTiposElemento = listOf<EntidadVisitantesTipoElementos>()
                val typeE = object : TypeToken<List<EntidadVisitantesTipoElementos>>() {}.type
                lstTiposElemento = gson.fromJson(responseJson.data.asJsonArray, typeE)
                val elementos =
                    fragment.sincronizacionModel.onInsertVisitantesTiposElementos(lstTiposElemento)
                item.nCantidad = elementos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_persona -> {
                // Person types are cleared and reloaded with the same steps.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTiposPersona = listOf<EntidadTipoPersonas>()
                val typeP = object : TypeToken<List<EntidadTipoPersonas>>() {}.type
                lstTiposPersona = gson.fromJson(responseJson.data.asJsonArray, typeP)
                val personas = fragment.sincronizacionModel.onInsertTipoPersonas(lstTiposPersona)
                item.nCantidad = personas.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_acceso_vehiculo -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                // The saved idAcceso value under the Parqueadero group is set to 0 in the same
                // step that empties the access table. This way the saved choice and the rows it
                // refers to are cleared together, before the new rows arrive.
                fragment.preferences.guardarValor("idAcceso", 0, "Parqueadero", "Int")
                var lstParqueaderoAccesos = listOf<EntidadParqueaderoAccesos>()
                val typePa = object : TypeToken<List<EntidadParqueaderoAccesos>>() {}.type
                lstParqueaderoAccesos = gson.fromJson(responseJson.data.asJsonArray, typePa)
                val accesoVehiculo =
                    fragment.sincronizacionModel.onInsertParqueaderoAccesos(lstParqueaderoAccesos)
                item.nCantidad = accesoVehiculo.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_punto_ronda -> {
                // Round points are replaced in full; the count comes from onInsertPuntosRondas.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstPuntoRonda = listOf<EntidadPuntosRonda>()
                val typePr = object : TypeToken<List<EntidadPuntosRonda>>() {}.type
                lstPuntoRonda = gson.fromJson(responseJson.data.asJsonArray, typePr)
                val puntoRonda = fragment.sincronizacionModel.onInsertPuntosRondas(lstPuntoRonda)
                item.nCantidad = puntoRonda.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_preguntas -> {
                // Risk questions follow the same clear, parse, insert and record order.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstRiesgoPreguntas = listOf<EntidadRiesgoPreguntas>()
                val typePR = object : TypeToken<List<EntidadRiesgoPreguntas>>() {}.type
                lstRiesgoPreguntas = gson.fromJson(responseJson.data.asJsonArray, typePR)
                val riesgoPregunta =
                    fragment.sincronizacionModel.onInsertRiesgoPreguntas(lstRiesgoPreguntas)
                item.nCantidad = riesgoPregunta.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_propietarios -> {
                // Owners; the count is the size of the list returned by onInsertPropietarios.
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstPropietarios = listOf<EntidadPropietarios>()
                val typePP = object : TypeToken<List<EntidadPropietarios>>() {}.type
                lstPropietarios = gson.fromJson(responseJson.data.asJsonArray, typePP)
                val propietarios =
                    fragment.sincronizacionModel.onInsertPropietarios(lstPropietarios)
                item.nCantidad = propietarios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_elemento -> {
                // Element types are cleared and reloaded, and the saved list's size becomes
                // nCantidad.
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposElemento = listOf<EntidadTiposElemento>()
                val typeTe = object : TypeToken<List<EntidadTiposElemento>>() {}.type
                tiposElemento = gson.fromJson(responseJson.data.asJsonArray, typeTe)
                val tiposElementoSave =
                    fragment.sincronizacionModel.onInsertTiposElemento(tiposElemento)
                item.nCantidad = tiposElementoSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_zonas_escolta -> {
                // Escort zones follow the same order as the tables above.
                fragment.sincronizacionModel.limpiarTabla(item)
                var zonas = listOf<EntidadZonas>()
                val typeZ = object : TypeToken<List<EntidadZonas>>() {}.type
                zonas = gson.fromJson(responseJson.data.asJsonArray, typeZ)
                val zonasSave = fragment.sincronizacionModel.onInsertZonas(zonas)
                item.nCantidad = zonasSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_acompanamiento -> {
                // Accompaniment types; the count comes from onInsertTiposAcomp.
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposA = listOf<EntidadTipoAcomp>()
                val typeT = object : TypeToken<List<EntidadTipoAcomp>>() {}.type
                tiposA = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val tipos = fragment.sincronizacionModel.onInsertTiposAcomp(tiposA)
                item.nCantidad = tipos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_plantas -> {
                // Plants are replaced in full before the count is recorded.
                fragment.sincronizacionModel.limpiarTabla(item)
                var plantas = listOf<EntidadPlantas>()
                val typeP = object : TypeToken<List<EntidadPlantas>>() {}.type
                plantas = gson.fromJson(responseJson.data.asJsonArray, typeP)
                val plantasSave = fragment.sincronizacionModel.onInsertPlantas(plantas)
                item.nCantidad = plantasSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_empaque -> {
                // Packaging types. This is the first when entry with this constant, so it is the
                // one that runs for that table name.
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposE = listOf<EntidadTiposEmpaque>()
                val typeT = object : TypeToken<List<EntidadTiposEmpaque>>() {}.type
                tiposE = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val tiposSave = fragment.sincronizacionModel.onInsertTiposEmpaque(tiposE)
                item.nCantidad = tiposSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_correspondencia -> {
                // Correspondence types; the count comes from onInsertTiposCorres.
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposC = listOf<EntidadTipoCorres>()
                val typeT = object : TypeToken<List<EntidadTipoCorres>>() {}.type
                tiposC = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val tiposSave = fragment.sincronizacionModel.onInsertTiposCorres(tiposC)
                item.nCantidad = tiposSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_empaque -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposEmpaques = listOf<EntidadTiposEmpaque>()
                val typeTE = object : TypeToken<List<EntidadTiposEmpaque>>() {}.type
                tiposEmpaques = gson.fromJson(responseJson.data.asJsonArray, typeTE)
                item.nCantidad = tiposEmpaques.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertTiposEmpaque(tiposEmpaques)
            }
            StringsUtil.tb_equivalencias -> {
                // From here on, the count is the size of the parsed list, and the Tablas row is
                // written before the rows are inserted. If the insert then fails, the Tablas row
                // already shows the parsed count.
                fragment.sincronizacionModel.limpiarTabla(item)
                var equivalencias = listOf<EntidadEquivalencias>()
                val typeEq = object : TypeToken<List<EntidadEquivalencias>>() {}.type
                equivalencias = gson.fromJson(responseJson.data.asJsonArray, typeEq)
                item.nCantidad = equivalencias.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertEquivalencias(equivalencias)
            }
            StringsUtil.tb_fd_formulario -> {
                // Form definitions follow the parsed-count order: record first, then insert.
                fragment.sincronizacionModel.limpiarTabla(item)
                var formularios = listOf<EntidadFDFormularios>()
                val type = object : TypeToken<List<EntidadFDFormularios>>() {}.type
                formularios = gson.fromJson(responseJson.data.asJsonArray, type)
                item.nCantidad = formularios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertFDFormularios(formularios)
            }
            StringsUtil.tb_fd_grupo -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var grupos = listOf<EntidadFDGrupos>()
                // The token asks for MutableList, but the result is assigned to a List variable.
                // Either way Gson returns a list of EntidadFDGrupos objects.
                val type = object : TypeToken<MutableList<EntidadFDGrupos>>() {}.type
                grupos = gson.fromJson(responseJson.data.asJsonArray, type)
                item.nCantidad = grupos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertFDGrupos(grupos)
            }
            StringsUtil.tb_fd_preguntas -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                // The flag is set before parsing. The end-of-run checks below read it to hold back
                // the whole-database alert and to start the question tables again. Nothing in this
                // function clears it.
                fragment.tablasPreguntasPendientePorDescargar = true
                var preguntas = listOf<EntidadFDPreguntasJson>()
                val type = object : TypeToken<List<EntidadFDPreguntasJson>>() {}.type
                preguntas = gson.fromJson(responseJson.data.asJsonArray, type)
                item.nCantidad = preguntas.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertFDPreguntas(preguntas)
                // fdPreguntasValores runs on the IO dispatcher, and this call waits for it. The
                // extra Tablas rows therefore exist before the counters and the pending flag are
                // checked below.
                withContext(Dispatchers.IO) {
                    fdPreguntasValores(fragment, item, preguntas)
                }
            }
            else -> {
                // Tables without a name of their own carry the question values
                if (item.nTipoRegistro == 2) {
                    // Unlike the named tables, no limpiarTabla call runs here, so existing values
                    // are not cleared by this branch. A row whose name matches no constant and
                    // whose nTipoRegistro is not 2 stores nothing and keeps its nCantidad, but it
                    // still goes through the counter checks below.
                    var valoresPreguntas = listOf<EntidadFDValoresPreguntas>()
                    val typeV = object : TypeToken<List<EntidadFDValoresPreguntas>>() {}.type
                    valoresPreguntas = gson.fromJson(responseJson.data.asJsonArray, typeV)
                    item.nCantidad = valoresPreguntas.size
                    fragment.sincronizacionModel.onUpdateTabla(item)
                    fragment.sincronizacionModel.onInsertFDPreguntasValores(valoresPreguntas)
                }
            }
        }

        // This function never changes descargados or porDescargar; it only reads them. While they
        // differ, the run is not over and ValidarTabla is called.
        if (fragment.descargados != fragment.porDescargar) {
            fragment.ValidarTabla()
        }
        // This is a separate check rather than an else, so it reads the counters again after
        // ValidarTabla. If ValidarTabla has made them equal by then, the closing steps run in the
        // same call.
        if (fragment.descargados == fragment.porDescargar) {
            // The loader is turned off only when the two counters match. It stays on for every
            // response of a multi-table run except the one that closes it.
            fragment.sincronizacionModel.loader.value = false
            // A single-table download shows its own alert, except for the questions table, whose
            // values are still coming; a run of one question table ends like any question run.
            if (fragment.descargados == 1 && !fragment.descargandoTablasPreguntas) {
                // Example: a run of one table that is not a question table, with descargados 1 and
                // porDescargar 1, ends with an alert that shows item.sLabel.
                if (item.nombreTabla!=StringsUtil.tb_fd_preguntas){
                    // If the fragment is no longer attached, activity is null and no alert is
                    // shown.
                    fragment.activity?.let { AlertDialogHelper.alertaTablaDescargada(it, item.sLabel) }
                }
            } else {
                // A run of question tables ends by calling finalizarDescargaTablasPreguntas first,
                // then refreshing the adapter's question view.
                if (fragment.descargandoTablasPreguntas) {
                    fragment.finalizarDescargaTablasPreguntas()
                    fragment.adapterTablas.actualizarVistaTablasPreguntas()
                }
                // The whole-database alert is shown only when no question tables are pending.
                // Example: if 5 of 5 tables are done and one of them was tb_fd_preguntas, the flag
                // is true, so no alert appears here, and the observer below runs instead.
                if (!fragment.tablasPreguntasPendientePorDescargar) {
                    fragment.adapterTablas.notifyDataSetChanged()
                    fragment.activity?.let { AlertDialogHelper.alertaBaseDatosDescargada(it) }
                }
            }
            // The table list may have been observed while this response was still being stored;
            // it is taken again now that the loader is off, so the question tables can start.
            if (fragment.tablasPreguntasPendientePorDescargar) {
                // The current table list is passed straight to the observer's onChanged. If
                // tablasObservadas has no value yet, nothing is passed and no question download
                // starts from here.
                fragment.tablasObservadas.value?.let { fragment.observerTablas.onChanged(it) }
            }
        }
    } catch (e: JsonSyntaxException) {
        // The trace goes to standard error before the user sees anything.
        e.printStackTrace()
        // The error dialog is started on the main thread and not awaited, so the counter checks
        // below run without waiting for it.
        GlobalScope.launch(Dispatchers.Main) {
            errorDescarga(fragment, item, e)
        }

        // A parse failure does not stop the run. While tables remain, ValidarTabla is called
        // exactly as on success.
        if (fragment.descargados != fragment.porDescargar) {
            fragment.ValidarTabla()
        } else {
            // When this was the last table, the question phase is closed and the list is
            // refreshed. Unlike the success path, this path does not touch the loader and shows no
            // completion alert.
            if (fragment.descargandoTablasPreguntas) {
                fragment.finalizarDescargaTablasPreguntas()
                fragment.adapterTablas.actualizarVistaTablasPreguntas()
            }
            fragment.adapterTablas.notifyDataSetChanged()
        }
    }
}

/** Adds a Tablas row for every value table the downloaded questions name (tb_N, td_N, tds_N). */
private suspend fun fdPreguntasValores(fragment: SincronizacionFragment, item: EntidadTabla, preguntas: List<EntidadFDPreguntasJson>) =
    DescargaTablaInsert(DescargaTablaCallback(fragment, item), preguntas).insertTablas()

/**
 * Wraps the fragment and the failing table in a DescargaTablaCallback and passes the exception to
 * DescargaTablaError.showError. It is called only from the coroutine started on the main
 * dispatcher in the catch block above.
 */
private fun errorDescarga(fragment: SincronizacionFragment, item: EntidadTabla, e: JsonSyntaxException) =
    DescargaTablaError(DescargaTablaCallback(fragment, item), e).showError()
