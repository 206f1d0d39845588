package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for VisitantesHistoricoRepository. The three catalogue DAOs come from the visitantes
 * data package, the offline one (failed exits) from database.dao; the scope must provide each, and parametersHolder is ignored.
 */
object VisitantesHistoricoDefinition : (Scope, DefinitionParameters) -> VisitantesHistoricoRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): VisitantesHistoricoRepository {
        return VisitantesHistoricoRepository(
            daoVisitantesEstado = scope.get<DaoVisitantesEstado>(),
            daoVisitantesTipoVehiculos = scope.get<DaoVisitantesTipoVehiculos>(),
            daoVisitantesTipoElementos = scope.get<DaoVisitantesTipoElementos>(),
            daoVisitasOffline = scope.get<com.fenroren.seifmodulos.database.dao.DaoVisitasOffline>()
        )
    }
}
