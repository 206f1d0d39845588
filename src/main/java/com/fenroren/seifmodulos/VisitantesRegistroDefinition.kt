/*
 * Builds a VisitantesRegistroRepository for Koin. It mixes DAOs from database.dao (DaoLogin and
 * DaoDepartamentos) with the two visitantes catalogue DAOs from modulos.visitantes.data.dao.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoDepartamentos
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VisitantesRegistroDefinition : (Scope, DefinitionParameters) -> VisitantesRegistroRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): VisitantesRegistroRepository {
        // DaoDepartamentos fills the daoDestino parameter and DaoVisitantesTipoElementos fills
        // daoTiposElemento. Each get throws if the scope cannot supply that type.
        return VisitantesRegistroRepository(
            daoLogin = scope.get<DaoLogin>(),
            daoTiposElemento = scope.get<DaoVisitantesTipoElementos>(),
            daoVisitantesTipoVehiculos = scope.get<DaoVisitantesTipoVehiculos>(),
            daoDestino = scope.get<DaoDepartamentos>()
        )
    }
}
