/*
 * Creates the ParqueaderoRegistroRepository from parqueadero.nuevo.registro, not the
 * fragment-package one, using five DAOs resolved in the Koin scope. Compared with the fragment
 * version, it also receives DaoParametrosGenerales.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns the nuevo.registro type, so registering this alongside
 * ParqueaderoFragmentRegistroDefinition gives Koin two distinct types despite the shared simple
 * name.
 */
object ParqueaderoNuevoRegistroDefinition : (Scope, DefinitionParameters) -> ParqueaderoRegistroRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ParqueaderoRegistroRepository {
        return ParqueaderoRegistroRepository(
            daoTiposPersona = scope.get<DaoTiposPersona>(),
            daoMarcasVehiculo = scope.get<DaoMarcasVehiculo>(),
            daoParqueaderoTipoVehiculos = scope.get<DaoParqueaderoTipoVehiculos>(),
            daoParametrosGenerales = scope.get<DaoParametrosGenerales>(),
            daoVisitasOffline = scope.get<DaoVisitasOffline>()
        )
    }
}
