/*
 * Builds a BackupRepository from the login, offline photo and offline visit DAOs, each looked up
 * in the Koin scope when the lambda runs.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.backup.BackupRepository
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and the DAOs are passed positionally in the order the
 * constructor takes them.
 */
internal val BackupRepositoryDefinition: Function2<Scope, DefinitionParameters, BackupRepository> = { scope, _ ->
    BackupRepository(
        scope.get<DaoLogin>(),
        scope.get<DaoFotosOffline>(),
        scope.get<DaoVisitasOffline>()
    )
}
