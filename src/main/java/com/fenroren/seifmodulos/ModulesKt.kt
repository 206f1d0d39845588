@file:JvmName("ModulesKt")

package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.ayuda.AyudaRepository
import com.fenroren.seifmodulos.backup.BackupRepository
import com.fenroren.seifmodulos.components.DialogActividadRepository
import com.fenroren.seifmodulos.components.qr.QrRepository
import com.fenroren.seifmodulos.configuracion.sesion.RestaurarRepository
import com.fenroren.seifmodulos.modulos.dinamicos.view.FormularioDinamicoRepository
import com.fenroren.seifmodulos.modulos.elementosqr.view.ElementosQRRepository
import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionRepository
import com.fenroren.seifmodulos.perfil.PerfilRepository
import com.fenroren.seifmodulos.services.ServiceRepository
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

// Loads the module into Koin only once, the first time it is requested.
private val loadFeature by lazy {
    // Runs at most once per process because the lazy delegate caches its result; later reads
    // return the cached Unit without loading the module again.
    loadKoinModules(Modulo)
}

/**
 * Database and DAOs are singletons so every repository shares one database instance; view models
 * and repositories are factories, so each request builds a fresh one.
 */
val Modulo = module {
    single(definition = DatabaseRiesgosDefinition)
    single(definition = DaoTablasDefinition)
    single(definition = DaoParametrosGeneralesDefinition)
    single(definition = DaoProyectosDefinition)

    factory(definition = DialogActividadViewModelDefinition)
    // The repository's single argument is resolved by type from this module, so exactly one
    // matching definition must be registered or resolution fails.
    factory { DialogActividadRepository(get()) }

    factory(definition = PerfilViewModelDefinition)
    factory { PerfilRepository(get()) }

    factory(definition = QrViewModelDefinition)
    factory { QrRepository(get()) }

    factory(definition = AyudaViewModelDefinition)
    factory { AyudaRepository(get()) }

    factory(definition = RestaurarViewModelDefinition)
    factory { RestaurarRepository(get()) }

    factory(definition = ServiceViewModelDefinition)
    factory { ServiceRepository(get()) }

    factory(definition = BackupViewModelDefinition)
    factory { BackupRepository(get()) }

    factory(definition = FormularioDinamicoViewModelDefinition)
    factory { FormularioDinamicoRepository(get()) }

    factory(definition = MinutaAnotacionViewModelDefinition)
    factory { MinutaAnotacionRepository(get()) }

    factory(definition = ElementosQRViewModelDefinition)
    factory { ElementosQRRepository(get()) }
}

/**
 * Reading the lazy property triggers the load; calling this repeatedly is harmless, since the
 * module is only loaded on the first call.
 */
fun injectFeature() { loadFeature }
