/*
 * Koin definition that builds a SincronizacionRepository by resolving thirty-four DAOs from the
 * root scope and passing them to its constructor by position. The DAOs come from the shared
 * database.dao package and from the correspondencia, dinamicos, escoltas and visitantes module
 * packages. Each call to invoke builds a new repository, and every DAO is looked up at that
 * moment. All of them must therefore already be registered somewhere this scope can reach.
 */
package com.fenroren.seifmodulos

import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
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
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres
import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.sincronizacion.SincronizacionRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Typed as Function2 from the scope and definition parameters to the repository, which is the
 * shape Koin uses for a definition, so this object can stand in for the lambda usually given when
 * registering the repository.
 */
internal object SincronizacionRepositoryDefinition : Function2<Scope, DefinitionParameters, SincronizacionRepository> {
	/**
	 * The arguments are matched by position, not by name, so the order here must follow the
	 * constructor's parameter list. Adding, removing or reordering a DAO there needs the same
	 * change here. Koin's get throws when a type has no definition, so a failed lookup stops
	 * construction and no repository is built with a DAO left out.
	 */
	override fun invoke(_rootScope: Scope, defParameters: DefinitionParameters) : SincronizacionRepository = SincronizacionRepository(
		_rootScope.get<DaoSedes>(),
		_rootScope.get<DaoTablas>(),
		_rootScope.get<DaoProyectos>(),
		_rootScope.get<DaoParametrosGenerales>(),
		_rootScope.get<DaoTipificacionesEspecificas>(),
		_rootScope.get<DaoTipificacionesGenerales>(),
		_rootScope.get<DaoDepartamentos>(),
		_rootScope.get<DaoAccesos>(),
		_rootScope.get<DaoParqueaderoAccesos>(),
		_rootScope.get<DaoParqueaderoEstado>(),
		_rootScope.get<DaoParqueaderoEspacios>(),
		_rootScope.get<DaoParqueaderoTipoVehiculos>(),
		_rootScope.get<DaoVisitantesTipoVehiculos>(),
		_rootScope.get<DaoVisitantesTipoElementos>(),
		_rootScope.get<DaoVisitantesEstado>(),
		_rootScope.get<DaoTiposPersona>(),
		_rootScope.get<DaoTiposElemento>(),
		_rootScope.get<DaoPuntosRonda>(),
		_rootScope.get<DaoRiesgoPreguntas>(),
		_rootScope.get<DaoPropietarios>(),
		_rootScope.get<DaoTiposEmpaque>(),
		_rootScope.get<DaoPlantas>(),
		_rootScope.get<DaoZonas>(),
		_rootScope.get<DaoTiposAcomp>(),
		_rootScope.get<DaoTiposCorres>(),
		_rootScope.get<DaoEquivalencias>(),
		_rootScope.get<DaoMarcasVehiculo>(),
		_rootScope.get<DaoFDFormularios>(),
		_rootScope.get<DaoFDPreguntas>(),
		_rootScope.get<DaoFDValoresPreguntas>(),
		_rootScope.get<DaoFDGrupos>(),
		_rootScope.get<DaoMinutaAsuntos>(),
		_rootScope.get<DaoPuestos>(),
		_rootScope.get<DaoUsuarios>(),
	)
}
