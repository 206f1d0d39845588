package com.fenroren.seifmodulos.sincronizacion

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.utilidades.StringsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stores one downloaded table locally, picked by item.nombreTabla, records how many rows it got,
 * then moves on to the next pending table or ends the download with a dialog. It must be called
 * with the JSON body for that same item, and responseJson.data must be a JSON array.
 */
suspend fun onResponseDescargaTabla(
    fragment: SincronizacionFragment, item: EntidadTabla, responseJson: ResponseJson

) {
    // Only JsonSyntaxException is caught here. Any other exception goes to the caller and stops
    // the chain of downloads.
    try {
        val gson = Gson()
        // Each branch first empties the local table and only then parses. So if parsing throws,
        // the table is left empty and item.nCantidad keeps its previous value.
        when (item.nombreTabla){
            // The list type goes through TypeToken because generic types are erased at runtime.
            // Without it Gson would build maps instead of Proyecto objects.
            StringsUtil.tb_proyecto -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstProyectos = listOf<Proyecto>()
                val typeP = object : TypeToken<List<Proyecto>>() {}.type
                lstProyectos = gson.fromJson(responseJson.data.asJsonArray, typeP)
                val proyectos = fragment.sincronizacionModel.onInsertProyectos(lstProyectos)
                // The count comes from what onInsertProyectos returns, not from the parsed list.
                // It shows the rows actually handed back by the insert.
                item.nCantidad = proyectos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_asuntos -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstAsuntos = listOf<Asunto>()
                val typeA = object : TypeToken<List<Asunto>>() {}.type
                lstAsuntos = gson.fromJson(responseJson.data.asJsonArray, typeA)
                val asuntos = fragment.sincronizacionModel.onInsertAsuntos(lstAsuntos)
                item.nCantidad = asuntos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_usuarios -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstUsuarios = listOf<Usuario>()
                val typeU = object : TypeToken<List<Usuario>>() {}.type
                lstUsuarios = gson.fromJson(responseJson.data.asJsonArray, typeU)
                val usuarios = fragment.sincronizacionModel.onInsertUsuarios(lstUsuarios)
                item.nCantidad = usuarios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_puestos -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstPuestos = listOf<Puesto>()
                val typePu = object : TypeToken<List<Puesto>>() {}.type
                lstPuestos = gson.fromJson(responseJson.data.asJsonArray, typePu)
                val puestos = fragment.sincronizacionModel.onInsertPuestos(lstPuestos)
                item.nCantidad = puestos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_parametros_generales -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstParametrosGenerales = listOf<ParametrosGenerales>()
                val typePG = object : TypeToken<List<ParametrosGenerales>>() {}.type
                lstParametrosGenerales = gson.fromJson(responseJson.data.asJsonArray, typePG)
                val parametrosGenerales =
                    fragment.sincronizacionModel.onInsertParametrosGenerales(lstParametrosGenerales)
                item.nCantidad = parametrosGenerales.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_sede -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstSedes = listOf<Sede>()
                val typeS = object : TypeToken<List<Sede>>() {}.type
                lstSedes = gson.fromJson(responseJson.data.asJsonArray, typeS)
                val sedes = fragment.sincronizacionModel.onInsertSedes(lstSedes)
                item.nCantidad = sedes.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_TipoTipificacionGeneral -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTipGeneral = listOf<Tipificacion>()
                val typeTG = object : TypeToken<List<Tipificacion>>() {}.type
                lstTipGeneral = gson.fromJson(responseJson.data.asJsonArray, typeTG)
                val tG = fragment.sincronizacionModel.onInsertTipificacionesGenerales(lstTipGeneral)
                item.nCantidad = tG.size
                item.bEstado
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_TipoTipificacionEspecifica -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTipEspecifica = listOf<Tipificacion>()
                val typeTE = object : TypeToken<List<Tipificacion>>() {}.type
                lstTipEspecifica = gson.fromJson(responseJson.data.asJsonArray, typeTE)
                val tE =
                    fragment.sincronizacionModel.onInsertTipificacionesEspecificas(lstTipEspecifica)
                item.nCantidad = tE.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_departamento -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstDepartamento = listOf<Departamento>()
                val typeD = object : TypeToken<List<Departamento>>() {}.type
                lstDepartamento = gson.fromJson(responseJson.data.asJsonArray, typeD)
                val departamentos =
                    fragment.sincronizacionModel.onInsertDepartamentos(lstDepartamento)
                item.nCantidad = departamentos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_accesos -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstAccesos = listOf<Acceso>()
                val typeAc = object : TypeToken<List<Acceso>>() {}.type
                lstAccesos = gson.fromJson(responseJson.data.asJsonArray, typeAc)
                val accesos = fragment.sincronizacionModel.onInsertAccesos(lstAccesos)
                item.nCantidad = accesos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_estado_parqueadero -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstParqueaderoEstado = listOf<ParqueaderoEstado>()
                val typePe = object : TypeToken<List<ParqueaderoEstado>>() {}.type
                lstParqueaderoEstado = gson.fromJson(responseJson.data.asJsonArray, typePe)
                val estados = fragment.sincronizacionModel.onInsertParqueaderoEstados(
                    lstParqueaderoEstado
                )
                item.nCantidad = estados.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_parqueo_espacio -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstParqueoEspacio = listOf<ParqueoEspacio>()
                val typePe = object : TypeToken<List<ParqueoEspacio>>() {}.type
                lstParqueoEspacio = gson.fromJson(responseJson.data.asJsonArray, typePe)
                val espacios = fragment.sincronizacionModel.onInsertEspaciosParqueo(lstParqueoEspacio)
                item.nCantidad = espacios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_vehiculo -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTipoVehiculo = listOf<ParqueaderoTipoVehiculo>()
                val typeT = object : TypeToken<List<ParqueaderoTipoVehiculo>>() {}.type
                lstTipoVehiculo = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val vehiculos =
                    fragment.sincronizacionModel.onInsertParqueaderoTiposVehiculos(lstTipoVehiculo)
                item.nCantidad = vehiculos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_marcas_vehiculo -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstMarcasVehiculo = listOf<ParqueoMarcasVehiculo>()
                val typeM = object : TypeToken<List<ParqueoMarcasVehiculo>>() {}.type
                lstMarcasVehiculo = gson.fromJson(responseJson.data.asJsonArray, typeM)
                val marcas = fragment.sincronizacionModel.onInsertMarcasVehiculo(lstMarcasVehiculo)
                item.nCantidad = marcas.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_estado_visitantes -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstEstadoVisitantes = listOf<VisitantesEstado>()
                val typeEs = object : TypeToken<List<VisitantesEstado>>() {}.type
                lstEstadoVisitantes = gson.fromJson(responseJson.data.asJsonArray, typeEs)
                val estado =
                    fragment.sincronizacionModel.onInsertVisitantesEstados(lstEstadoVisitantes)
                item.nCantidad = estado.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_vehiculo_visitantes -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstVisitantesTipoVehiculo = listOf<VisitantesTipoVehiculo>()
                val typeTi = object : TypeToken<List<VisitantesTipoVehiculo>>() {}.type
                lstVisitantesTipoVehiculo = gson.fromJson(responseJson.data.asJsonArray, typeTi)
                val vehiculos =
                    fragment.sincronizacionModel.onInsertVisitantesTiposVehiculos(lstVisitantesTipoVehiculo)
                item.nCantidad = vehiculos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_elemento_visitantes -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTiposElemento = listOf<VisitantesTipoElemento>()
                val typeE = object : TypeToken<List<VisitantesTipoElemento>>() {}.type
                lstTiposElemento = gson.fromJson(responseJson.data.asJsonArray, typeE)
                val elementos =
                    fragment.sincronizacionModel.onInsertVisitantesTiposElementos(lstTiposElemento)
                item.nCantidad = elementos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipo_persona -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstTiposPersona = listOf<VisitantesTipoPersona>()
                val typeP = object : TypeToken<List<VisitantesTipoPersona>>() {}.type
                lstTiposPersona = gson.fromJson(responseJson.data.asJsonArray, typeP)
                val personas = fragment.sincronizacionModel.onInsertTipoPersonas(lstTiposPersona)
                item.nCantidad = personas.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_acceso_vehiculo -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                // The saved access id under "Parqueadero" is reset to 0 whenever the vehicle
                // accesses are replaced, so no stale id points at a row that was just deleted.
                fragment.preferences.guardarValor("idAcceso", 0, "Parqueadero", "Int")
                var lstParqueaderoAccesos = listOf<ParqueaderoAcceso>()
                val typePa = object : TypeToken<List<ParqueaderoAcceso>>() {}.type
                lstParqueaderoAccesos = gson.fromJson(responseJson.data.asJsonArray, typePa)
                val accesoVehiculo =
                    fragment.sincronizacionModel.onInsertParqueaderoAccesos(lstParqueaderoAccesos)
                item.nCantidad = accesoVehiculo.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_punto_ronda -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstPuntoRonda = listOf<PuntoRonda>()
                val typePr = object : TypeToken<List<PuntoRonda>>() {}.type
                lstPuntoRonda = gson.fromJson(responseJson.data.asJsonArray, typePr)
                val puntoRonda = fragment.sincronizacionModel.onInsertPuntosRondas(lstPuntoRonda)
                item.nCantidad = puntoRonda.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_preguntas -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstRiesgoPreguntas = listOf<RiesgoPregunta>()
                val typePR = object : TypeToken<List<RiesgoPregunta>>() {}.type
                lstRiesgoPreguntas = gson.fromJson(responseJson.data.asJsonArray, typePR)
                val riesgoPregunta =
                    fragment.sincronizacionModel.onInsertRiesgoPreguntas(lstRiesgoPreguntas)
                item.nCantidad = riesgoPregunta.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_propietarios -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var lstPropietarios = listOf<Propietario>()
                val typePP = object : TypeToken<List<Propietario>>() {}.type
                lstPropietarios = gson.fromJson(responseJson.data.asJsonArray, typePP)
                val propietarios =
                    fragment.sincronizacionModel.onInsertPropietarios(lstPropietarios)
                item.nCantidad = propietarios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_elemento -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposElemento = listOf<TipoElemento>()
                val typeTe = object : TypeToken<List<TipoElemento>>() {}.type
                tiposElemento = gson.fromJson(responseJson.data.asJsonArray, typeTe)
                val tiposElementoSave =
                    fragment.sincronizacionModel.onInsertTiposElemento(tiposElemento)
                item.nCantidad = tiposElementoSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_zonas_escolta -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var zonas = listOf<Zona>()
                val typeZ = object : TypeToken<List<Zona>>() {}.type
                zonas = gson.fromJson(responseJson.data.asJsonArray, typeZ)
                val zonasSave = fragment.sincronizacionModel.onInsertZonas(zonas)
                item.nCantidad = zonasSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_acompanamiento -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposA = listOf<TipoAcomp>()
                val typeT = object : TypeToken<List<TipoAcomp>>() {}.type
                tiposA = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val tipos = fragment.sincronizacionModel.onInsertTiposAcomp(tiposA)
                item.nCantidad = tipos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_plantas -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var plantas = listOf<Planta>()
                val typeP = object : TypeToken<List<Planta>>() {}.type
                plantas = gson.fromJson(responseJson.data.asJsonArray, typeP)
                val plantasSave = fragment.sincronizacionModel.onInsertPlantas(plantas)
                item.nCantidad = plantasSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_empaque -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposE = listOf<TipoEmpaque>()
                val typeT = object : TypeToken<List<TipoEmpaque>>() {}.type
                tiposE = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val tiposSave = fragment.sincronizacionModel.onInsertTiposEmpaque(tiposE)
                item.nCantidad = tiposSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_correspondencia -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposC = listOf<TipoCorres>()
                val typeT = object : TypeToken<List<TipoCorres>>() {}.type
                tiposC = gson.fromJson(responseJson.data.asJsonArray, typeT)
                val tiposSave = fragment.sincronizacionModel.onInsertTiposCorres(tiposC)
                item.nCantidad = tiposSave.size
                fragment.sincronizacionModel.onUpdateTabla(item)
            }
            StringsUtil.tb_tipos_empaque -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var tiposEmpaques = listOf<TipoEmpaque_2>()
                val typeTE = object : TypeToken<List<TipoEmpaque_2>>() {}.type
                tiposEmpaques = gson.fromJson(responseJson.data.asJsonArray, typeTE)
                // In this branch and the ones below, the count is the parsed size and the table
                // row is updated before the insert. A failing insert would still leave the new
                // count stored.
                item.nCantidad = tiposEmpaques.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertTiposEmpaque(tiposEmpaques)
            }
            StringsUtil.tb_equivalencias -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var equivalencias = listOf<EntidadEquivalencia>()
                val typeEq = object : TypeToken<List<EntidadEquivalencia>>() {}.type
                equivalencias = gson.fromJson(responseJson.data.asJsonArray, typeEq)
                item.nCantidad = equivalencias.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertEquivalencias(equivalencias)
            }
            StringsUtil.tb_fd_formulario -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var formularios = listOf<EntidadFDFormulario>()
                val type = object : TypeToken<List<EntidadFDFormulario>>() {}.type
                formularios = gson.fromJson(responseJson.data.asJsonArray, type)
                item.nCantidad = formularios.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertFDFormularios(formularios)
            }
            StringsUtil.tb_fd_grupo -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                var grupos = listOf<EntidadFDGrupo>()
                // Gson builds this as a MutableList, which can still be assigned to the List
                // variable.
                val type = object : TypeToken<MutableList<EntidadFDGrupo>>() {}.type
                grupos = gson.fromJson(responseJson.data.asJsonArray, type)
                item.nCantidad = grupos.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertFDGrupos(grupos)
            }
            StringsUtil.tb_fd_preguntas -> {
                fragment.sincronizacionModel.limpiarTabla(item)
                // Setting this flag before the values arrive holds back the final "database
                // downloaded" alert until the question values have been handled.
                fragment.tablasPreguntasPendientePorDescargar = true
                var preguntas = listOf<EntidadFDPreguntas>()
                val type = object : TypeToken<List<EntidadFDPreguntas>>() {}.type
                preguntas = gson.fromJson(responseJson.data.asJsonArray, type)
                item.nCantidad = preguntas.size
                fragment.sincronizacionModel.onUpdateTabla(item)
                fragment.sincronizacionModel.onInsertFDPreguntas(preguntas)
                // Loading the question values runs on the IO dispatcher. This function waits for
                // it to finish before it checks progress below.
                withContext(Dispatchers.IO) {
                    fdPreguntasValores(fragment, preguntas)
                }
            }
            else -> {
                // Tables without a name of their own carry the question values
                if (item.nTipoRegistro == 2) {
                    var valoresPreguntas = listOf<EntidadFDPreguntasValores>()
                    val typeV = object : TypeToken<List<EntidadFDPreguntasValores>>() {}.type
                    valoresPreguntas = gson.fromJson(responseJson.data.asJsonArray, typeV)
                    item.nCantidad = valoresPreguntas.size
                    fragment.sincronizacionModel.onUpdateTabla(item)
                    fragment.sincronizacionModel.onInsertFDPreguntasValores(valoresPreguntas)
                }
            }
        }

        // While tables remain, ValidarTabla is called to go on with the next one. Each completed
        // response drives the next request this way.
        if (fragment.descargados != fragment.porDescargar) {
            fragment.ValidarTabla()
        }
        // This is a separate if, not an else, so it is tested again after ValidarTabla. It can be
        // true if that call changed the counters.
        if (fragment.descargados == fragment.porDescargar) {
            fragment.sincronizacionModel.loader.value = false
            // A single-table download shows its own alert, except for the questions table, whose
            // values are still coming.
            if (fragment.descargados == 1) {
                if (item.nombreTabla!=StringsUtil.tb_fd_preguntas){
                    AlertDialogHelper.alertaTablaDescargada(fragment.activity as Activity, item.sLabel)
                }
            } else {
                // After a batch of question tables ends, that mode is closed before the general
                // completion alert is considered.
                if (fragment.descargandoTablasPreguntas) {
                    fragment.finalizarDescargaTablasPreguntas()
                    fragment.adapterTablas.actualizarVistaTablasPreguntas()
                }
                // The full-database alert is only shown once no question tables are pending.
                if (!fragment.tablasPreguntasPendientePorDescargar) {
                    fragment.adapterTablas.notifyDataSetChanged()
                    AlertDialogHelper.alertaBaseDatosDescargada(fragment.activity as Activity)
                }
            }
        }
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        // The error dialog is posted to the Main dispatcher so the UI work runs on the main
        // thread, whatever dispatcher this function runs on.
        GlobalScope.launch(Dispatchers.Main) {
            errorDescarga(fragment, e)
        }

        // After a parse error the download still goes on. A bad table does not stop the rest, and
        // the last one refreshes the list without a success alert.
        if (fragment.descargados != fragment.porDescargar) {
            fragment.ValidarTabla()
        } else {
            if (fragment.descargandoTablasPreguntas) {
                fragment.finalizarDescargaTablasPreguntas()
                fragment.adapterTablas.actualizarVistaTablasPreguntas()
            }
            fragment.adapterTablas.notifyDataSetChanged()
        }
    }
}
