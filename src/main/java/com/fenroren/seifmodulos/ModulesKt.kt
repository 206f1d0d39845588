/*
 * Declares the app's Koin module, Modulo, and a way to load it only once: injectFeature forces a
 * lazy value whose initializer calls loadKoinModules. Modulo binds each database and DAO as a
 * single, and binds each repository as a factory and each view model through viewModel. Koin
 * creates all of these only when something first asks for them. Koin must already be started
 * before injectFeature runs. JvmName keeps the Java class named ModulesKt; without it, Java
 * callers would see a file named ModulesKt.kt as ModulesKtKt.
 */
@file:JvmName("ModulesKt")

package com.fenroren.seifmodulos

import org.koin.core.context.loadKoinModules
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Loads the module into Koin only once, the first time it is requested.
private val loadFeature by lazy {
    // The lazy uses synchronized mode by default, so concurrent first calls load the module only
    // once. If loadKoinModules throws, the value stays uninitialized and the next injectFeature
    // call tries again.
    loadKoinModules(Modulo)
}

/**
 * Database and DAOs are singletons so every repository shares one database instance; view models
 * and repositories are factories, so each request builds a fresh one (view models through
 * viewModel, so `by viewModel()` keeps one per screen).
 */
val Modulo = module {
    // Bases de datos
    single(definition = DatabaseRiesgosDefinition)
    // Koin looks definitions up by type when they are requested, not in declaration order. A DAO
    // line may therefore appear before or after the database it reads, and each single is built on
    // first use and then cached.
    single(definition = DatabaseDinamicosDefinition)
    single(definition = MinutaDatabaseDefinition)
    single(definition = EscoltasDatabaseProvider)
    single(definition = CorrespondenciaDatabaseDefinition)
    single(definition = VisitantesDatabaseDefinition)

    // DAOs de DatabaseRiesgos
    single(definition = DaoLoginDefinition)
    // A DAO line that reads a database with no loaded definition fails on its first get, because
    // Koin throws when no definition matches the type.
    single(definition = GpsDaoDefinition)
    single(definition = DaoDepartamentosProvider)
    // The type each definition is bound under comes from its invoke return type, so
    // DaoTablasDefinition is bound as DaoTablas.
    single(definition = DaoTablasDefinition)
    single(definition = DaoPuestosProvider)
    single(definition = DaoPermisosDefinition)
    single(definition = DaoSedesDefinition)
    single(definition = DaoAccesosProvider)
    single(definition = DaoTipificacionesGeneralesProvider)
    single(definition = DaoTipificacionesEspecificasProvider)
    single(definition = EquivalenciasDaoDefinition)
    single(definition = DaoPropietariosProvider)
    single(definition = DaoParametrosGeneralesDefinition)
    single(definition = VisitasOfflineDaoDefinition)
    single(definition = DaoTiposPersonaProvider)
    single(definition = DaoParqueaderoTipoVehiculosProvider)
    single(definition = DaoParqueaderoAccesosProvider)
    single(definition = DaoParqueaderoEspaciosProvider)
    single(definition = DaoParqueaderoEstadoProvider)
    single(definition = FotosOfflineDaoDefinition)
    single(definition = MarcasVehiculoDaoDefinition)
    single(definition = DaoPuntosRondaProvider)
    single(definition = DaoRiesgoPreguntasProvider)
    single(definition = DaoProyectosDefinition)
    single(definition = DaoTiposElementoProvider)
    single(definition = DaoUsuariosProvider)
    // DAOs de DatabaseDinamicos, DatabaseMinuta, DatabaseEscoltas, DatabaseCorrespondencia y DatabaseVisitantes
    single(definition = FDFormulariosDaoDefinition)
    single(definition = DaoFDGruposDefinition)
    single(definition = DaoFDPreguntasDefinition)
    single(definition = DaoFDValoresPreguntasDefinition)
    single(definition = DaoMinutaAsuntosDefinition)
    single(definition = ZonasDaoDefinition)
    single(definition = TiposAcompDaoDefinition)
    single(definition = TiposEmpaqueDaoDefinition)
    single(definition = PlantasDaoDefinition)
    single(definition = TiposCorresDaoDefinition)
    single(definition = VisitantesEstadoDaoDefinition)
    single(definition = VisitantesTipoElementosDaoDefinition)
    single(definition = VisitantesTipoVehiculosDaoDefinition)

    // Repositorios y view models
    factory(definition = LoginRepositoryDefinition)
    viewModel(definition = LoginViewModelDefinition)
    factory(definition = DashboardRepositoryDefinition)
    viewModel(definition = DashboardViewModelDefinition)
    factory(definition = RondasRepositoryDefinition)
    viewModel(definition = RondasViewModelDefinition)
    factory(definition = PerfilRepositoryDefinition)
    viewModel(definition = PerfilViewModelDefinition)
    factory(definition = AyudaRepositoryDefinition)
    // AyudaViewModelDefinition calls scope.get for AyudaRepository, which runs the factory just
    // above it. Two activities that each use by viewModel for AyudaViewModel therefore get two
    // view models and two repositories.
    viewModel(definition = AyudaViewModelDefinition)
    factory(definition = BackupRepositoryDefinition)
    // A viewModel instance is kept by the ViewModelStoreOwner that requested it. Recreating an
    // activity on rotation reuses that instance instead of running the definition again.
    viewModel(definition = BackupViewModelDefinition)
    factory(definition = RestaurarRepositoryDefinition)
    viewModel(definition = RestaurarViewModelDefinition)
    factory(definition = DialogActividadRepositoryDefinition)
    viewModel(definition = DialogActividadViewModelDefinition)
    factory(definition = QrRepositoryDefinition)
    viewModel(definition = QrViewModelDefinition)
    factory(definition = ServiceRepositoryDefinition)
    viewModel(definition = ServiceViewModelDefinition)
    factory(definition = PendientesRepositoryDefinition)
    viewModel(definition = pendientesViewModel)
    factory(definition = SincronizacionRepositoryDefinition)
    viewModel(definition = SincronizacionViewModelDefinition)
    factory(definition = ElementosRepositoryDefinition)
    viewModel(definition = elementosViewModel)
    factory(definition = ElementosQRRepositoryDefinition)
    viewModel(definition = ElementosQRViewModelDefinition)
    factory(definition = VisitantesDefinition)
    viewModel(definition = VisitantesViewModelDefinition)
    factory(definition = VisitantesRegistroDefinition)
    viewModel(definition = VisitantesRegistroViewModelDefinition)
    factory(definition = VisitantesHistoricoDefinition)
    viewModel(definition = VisitantesHistoricoViewModelDefinition)
    factory(definition = MinutaRepositoryDefinition)
    viewModel(definition = MinutaViewModelDefinition)
    factory(definition = MinutaAnotacionRepositoryDefinition)
    viewModel(definition = MinutaAnotacionViewModelDefinition)
    factory(definition = FormularioDinamicoRepositoryDefinition)
    viewModel(definition = FormularioDinamicoViewModelDefinition)
    factory(definition = EscoltasInspeccionDefinition)
    viewModel(definition = EscoltasInspeccionViewModelDefinition)
    factory(definition = EscoltasAcompanamientoRepositoryDefinition)
    viewModel(definition = EscoltasAcompanamientoViewModelDefinition)
    factory(definition = EscoltasAcompanamientoFinRepositoryDefinition)
    viewModel(definition = EscoltasAcompanamientoFinViewModelDefinition)
    factory(definition = CorrespondenciaDefinition)
    viewModel(definition = CorrespondenciaViewModelDefinition)
    factory(definition = RecibeRepositoryDefinition)
    viewModel(definition = RecibeViewModelDefinition)
    factory(definition = EntregaRepositoryDefinition)
    viewModel(definition = EntregaViewModelDefinition)
    // Parqueadero: modulos.parqueadero (ParqueaderoActivity y sus fragments)
    factory(definition = ParqueaderoRepositoryDefinition)
    viewModel(definition = ParqueaderoViewModelDefinition)
    factory(definition = ParqueaderoFragmentRegistroDefinition)
    viewModel(definition = ParqueaderoFragmentRegistroViewModelDefinition)
    factory(definition = ParqueaderoFragmentAprobacionesDefinition)
    viewModel(definition = ParqueaderoAprobacionesViewModelDefinition)
    // Parqueadero nuevo: modulos.parqueadero.nuevo (registro y salida). Los fragments de
    // ParqueaderoSalidaActivity toman el view model de la actividad (sharedViewModel).
    factory(definition = ParqueaderoNuevoRepositoryDefinition)
    viewModel(definition = ParqueaderoNuevoViewModelDefinition)
    factory(definition = ParqueaderoNuevoRegistroDefinition)
    viewModel(definition = ParqueaderoRegistroViewModelDefinition)
    factory(definition = ParqueaderoNuevoSalidaDefinition)
    viewModel(definition = ParqueaderoSalidaViewModelDefinition)
}

/**
 * Reading loadFeature forces the lazy initializer, and later calls only return the cached Unit.
 * Calling this from several entry points is therefore harmless.
 */
fun injectFeature() { loadFeature }
