/*
 * Declares the app's dependency graph as one Koin module, in four layers: six databases built from
 * the Android Context, DAOs built from those databases, repositories built from the DAOs, and view
 * models built from the repositories. Every definition is a `single`, so each type is built at
 * most once per Koin container and then shared by every caller that asks for it. Nothing is built
 * until it is requested. Requesting a view model resolves its repository, which resolves its DAOs,
 * which resolve a database, which resolves the Context. Each bare get() takes its type from the
 * constructor parameter it fills, so the order of declarations inside the module does not matter.
 */
package com.fenroren.seifmodulos

import android.content.Context
import com.fenroren.seifmodulos.ayuda.AyudaRepository
import com.fenroren.seifmodulos.ayuda.AyudaViewModel
import com.fenroren.seifmodulos.backup.BackupRepository
import com.fenroren.seifmodulos.backup.BackupViewModel
import com.fenroren.seifmodulos.components.DialogActividadRepository
import com.fenroren.seifmodulos.components.DialogActividadViewModel
import com.fenroren.seifmodulos.components.qr.QrRepository
import com.fenroren.seifmodulos.components.qr.QrViewModel
import com.fenroren.seifmodulos.configuracion.sesion.RestaurarRepository
import com.fenroren.seifmodulos.configuracion.sesion.RestaurarViewModel
import com.fenroren.seifmodulos.dashboard.DashboardRepository
import com.fenroren.seifmodulos.dashboard.DashboardViewModel
import com.fenroren.seifmodulos.dashboard.RondasRepository
import com.fenroren.seifmodulos.dashboard.RondasViewModel
import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoGPS
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoPermisos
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
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.login.LoginRepository
import com.fenroren.seifmodulos.login.LoginViewModel
import com.fenroren.seifmodulos.modulos.RegistroElementos.ElementosRepository
import com.fenroren.seifmodulos.modulos.RegistroElementos.ElementosViewModel
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaRepository
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaViewModel
import com.fenroren.seifmodulos.modulos.correspondencia.data.DatabaseCorrespondencia
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaRepository
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeRepository
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel
import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas
import com.fenroren.seifmodulos.modulos.dinamicos.view.FormularioDinamicoRepository
import com.fenroren.seifmodulos.modulos.dinamicos.view.FormularioDinamicoViewModel
import com.fenroren.seifmodulos.modulos.elementosqr.view.ElementosQRRepository
import com.fenroren.seifmodulos.modulos.elementosqr.view.ElementosQRViewModel
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoRepository
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinRepository
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel
import com.fenroren.seifmodulos.modulos.escoltas.data.DatabaseEscoltas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas
import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionRepository
import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel
import com.fenroren.seifmodulos.modulos.minuta.MinutaRepository
import com.fenroren.seifmodulos.modulos.minuta.MinutaViewModel
import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionRepository
import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoRepository
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesRepository
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoRepository
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroRepository
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaRepository
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel
import com.fenroren.seifmodulos.modulos.visitantes.VisitantesRepository
import com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel
import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos
import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseMinuta
import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseVisitantes
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoRepository
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroRepository
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel
import com.fenroren.seifmodulos.pendientes.PendientesRepository
import com.fenroren.seifmodulos.pendientes.PendientesViewModel
import com.fenroren.seifmodulos.perfil.PerfilRepository
import com.fenroren.seifmodulos.perfil.PerfilViewModel
import com.fenroren.seifmodulos.services.ServiceRepository
import com.fenroren.seifmodulos.services.ServiceViewModel
import com.fenroren.seifmodulos.sincronizacion.SincronizacionRepository
import com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel
import org.koin.dsl.module

/**
 * Building this value only registers the definitions; the lambdas inside run the first time their
 * type is resolved from the container.
 */
val Modulo = module {

    // The cast makes Koin look up a Context, so a Context must be resolvable from the container.
    // If it is not, resolution fails when the first object on this chain is requested, not when
    // the module is loaded. Because of `single`, getDatabase runs at most once here, and every DAO
    // built on this type shares that one instance.
    single { DatabaseRiesgos.getDatabase(get() as Context) }
    // Each database is registered under its own class, which lets the one-argument DAO
    // constructors below pick the right database purely by their declared parameter type.
    single { DatabaseEscoltas.getDatabase(get() as Context) }
    single { DatabaseCorrespondencia.getDatabase(get() as Context) }
    single { DatabaseVisitantes.getDatabase(get() as Context) }
    single { DatabaseDinamicos.getDatabase(get() as Context) }
    single { DatabaseMinuta.getDatabase(get() as Context) }

    // Every DAO here takes exactly one argument, resolved from the type of its constructor
    // parameter. A DAO whose parameter type has no registration fails when it is first used, not
    // when the module is defined.
    single { DaoSedes(get()) }
    single { DaoPermisos(get()) }
    single { DaoLogin(get()) }
    single { DaoTablas(get()) }
    single { DaoProyectos(get()) }
    single { DaoParametrosGenerales(get()) }
    single { DaoTipificacionesEspecificas(get()) }
    single { DaoTipificacionesGenerales(get()) }
    single { DaoDepartamentos(get()) }
    single { DaoAccesos(get()) }
    single { DaoParqueaderoAccesos(get()) }
    single { DaoParqueaderoEspacios(get()) }
    single { DaoParqueaderoEstado(get()) }
    single { DaoParqueaderoTipoVehiculos(get()) }
    single { DaoTiposElemento(get()) }
    single { DaoTiposPersona(get()) }
    single { DaoPuntosRonda(get()) }
    single { DaoRiesgoPreguntas(get()) }
    single { DaoPropietarios(get()) }
    single { DaoUsuarios(get()) }
    single { DaoPuestos(get()) }
    single { DaoVisitantesEstado(get()) }
    single { DaoVisitantesTipoElementos(get()) }
    single { DaoVisitantesTipoVehiculos(get()) }
    single { DaoTiposEmpaque(get()) }
    single { DaoTiposAcomp(get()) }
    single { DaoPlantas(get()) }
    single { DaoZonas(get()) }
    single { DaoTiposCorres(get()) }
    // These DAOs are singletons like the rest, so every repository that asks for one of them
    // receives the same instance.
    single { DaoVisitasOffline(get()) }
    single { DaoFotosOffline(get()) }
    single { DaoGPS(get()) }
    single { DaoEquivalencias(get()) }
    single { DaoMarcasVehiculo(get()) }
    // The form DAOs come from two packages, visitantes.data.dao and dinamicos.data.dao, but Koin
    // keys definitions by class, so the package makes no difference to how they are resolved.
    single { DaoFDFormularios(get()) }
    single { DaoFDGrupos(get()) }
    single { DaoFDPreguntas(get()) }
    single { DaoFDValoresPreguntas(get()) }
    single { DaoMinutaAsuntos(get()) }

    // region DATA LAYER
    single { LoginRepository(get(),get(),get(), get(), get(), get(), get(), get(), get(), get(), get(),get(), get(), get(), get(),get(), get(), get()) }
    // Each get() fills one constructor parameter, in order, with the type that parameter declares,
    // so the number of get() calls must match the constructor's parameter count. For example,
    // MinutaRepository receives two resolved arguments, and adding a third constructor parameter
    // means adding a third get() here.
    single { MinutaRepository(get(), get()) }
    single { MinutaAnotacionRepository(get()) }
    // Five dependencies are resolved here. If two parameters declare the same type, both receive
    // the same singleton.
    single { ParqueaderoRepository(get(), get(), get(), get(), get()) }
    single { ParqueaderoNuevoRepository(get(), get()) }
    single { ParqueaderoRegistroRepository(get(), get(), get(), get(), get(), get()) }
    single { ParqueaderoSalidaRepository(get()) }
    // This entry is written fully qualified because the import binds the simple name
    // ParqueaderoRegistroRepository to the nuevo.registro class registered above. This class lives
    // in the fragment package, so Koin treats the two as distinct types with separate singletons.
    single { com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroRepository(get(), get(), get(), get(), get()) }
    single { ParqueaderoAprobacionesRepository(get()) }
    single { VisitantesRepository(get(), get()) }
    // Seventeen arguments are resolved here, one per constructor parameter. Every one of them must
    // have a registration in this module or elsewhere in the container, or the first request for
    // this repository fails.
    single { VisitantesRegistroRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),get(), get(), get(), get(), get()) }
    single { VisitantesHistoricoRepository(get(), get()) }
    single { CorrespondenciaRepository(get(), get(), get(), get(), get(), get()) }
    single { EscoltasInspeccionRepository(get(), get(), get(), get()) }
    single { EscoltasAcompanamientoRepository(get(), get(), get(), get(), get(), get()) }
    single { EscoltasAcompanamientoFinRepository(get(), get(), get(), get(), get(), get()) }
    single { RecibeRepository(get(), get(), get(), get(), get(), get(), get()) }
    single { EntregaRepository(get(), get()) }
    // Sixteen arguments are resolved here, so this repository pulls in a large part of the DAO
    // layer the first time it is built.
    single { SincronizacionRepository(get(),get(),get(), get(), get(), get(), get(), get(), get(), get(),get(),get(),get(),get(),get(), get()) }
    single { DashboardRepository(get(), get()) }
    single { RondasRepository(get(), get(), get()) }
    single { ElementosRepository(get(), get(), get()) }
    single { PendientesRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
    single { PerfilRepository(get()) }
    // Twelve arguments are resolved here, the same count as RestaurarRepository below. The two
    // constructors still resolve independently, each by its own parameter types.
    single { ServiceRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),get(), get()) }
    single { QrRepository(get(), get()) }
    single { DialogActividadRepository(get(), get(), get(), get(), get(), get()) }
    single { BackupRepository(get(), get()) }
    single { RestaurarRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),get(), get()) }
    single { AyudaRepository(get()) }
    // Nine arguments are resolved here. As with every repository in this module, the DAOs it
    // receives are the same instances shared with every other repository that asks for them.
    single { FormularioDinamicoRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ElementosQRRepository(get()) }
    // endregion DATA LAYER

    // region VIEWMODEL
    single { LoginViewModel(get()) }
    // View models are registered with `single` rather than a per-screen scope. One instance
    // therefore lives as long as the container and is shared by every screen that requests it, and
    // its state carries over between those screens.
    single { MinutaViewModel(get()) }
    single { ParqueaderoViewModel(get()) }
    single { ParqueaderoNuevoViewModel(get()) }
    // This is the imported nuevo.registro view model. It receives whichever of the two
    // ParqueaderoRegistroRepository classes its constructor parameter declares.
    single { ParqueaderoRegistroViewModel(get()) }
    single { ParqueaderoSalidaViewModel(get()) }
    single { ParqueaderoAprobacionesViewModel(get()) }
    // Fully qualified for the same reason as the repository of the same name: this
    // fragment-package class is a separate type from the imported one, so Koin keeps one singleton
    // of each.
    single { com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel(get()) }
    // This view model takes two dependencies, resolved by parameter type like every other entry.
    single { VisitantesViewModel(get(), get()) }
    single { VisitantesHistoricoViewModel(get()) }
    single { VisitantesRegistroViewModel(get()) }
    single { CorrespondenciaViewModel(get()) }
    single { RecibeViewModel(get()) }
    single { EntregaViewModel(get()) }
    single { EscoltasInspeccionViewModel(get()) }
    single { EscoltasAcompanamientoViewModel(get()) }
    single { EscoltasAcompanamientoFinViewModel(get()) }
    // Being a singleton, this view model shares the single SincronizacionRepository instance, and
    // with it the DAOs that repository receives.
    single { SincronizacionViewModel(get()) }
    single { DashboardViewModel(get()) }
    single { RondasViewModel(get()) }
    single { ElementosViewModel(get()) }
    single { PendientesViewModel(get()) }
    single { PerfilViewModel(get()) }
    // ServiceViewModel takes two arguments. ServiceRepository's twelve dependencies are built the
    // first time that repository is resolved, unless another caller has already created them.
    single { ServiceViewModel(get(), get()) }
    single { QrViewModel(get()) }
    single { RestaurarViewModel(get()) }
    single { AyudaViewModel(get()) }
    single { FormularioDinamicoViewModel(get()) }
    single { BackupViewModel(get()) }
    single { ElementosQRViewModel(get()) }
    single { MinutaAnotacionViewModel(get()) }
    // Resolving this view model builds DialogActividadRepository and that repository's six
    // dependencies on first request. Any of them already created by earlier requests are reused
    // rather than rebuilt.
    single { DialogActividadViewModel(get()) }
    // endregion VIEWMODEL
}
