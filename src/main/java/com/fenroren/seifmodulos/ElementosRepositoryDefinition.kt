/*
 * Assembles an ElementosRepository from six DAOs resolved from the Koin scope when the lambda
 * runs, covering login, accesos, person types, element types, general parameters and propietarios.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoPropietarios
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.modulos.RegistroElementos.ElementosRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get call throws if its DAO has no definition in the scope, so all six must be registered
 * before this repository is requested; parameters are ignored.
 */
internal val ElementosRepositoryDefinition: Function2<Scope, DefinitionParameters, ElementosRepository> = { scope, _ ->
    ElementosRepository(
        scope.get<DaoLogin>(),
        scope.get<DaoAccesos>(),
        scope.get<DaoTiposPersona>(),
        scope.get<DaoTiposElemento>(),
        scope.get<DaoParametrosGenerales>(),
        scope.get<DaoPropietarios>()
    )
}
