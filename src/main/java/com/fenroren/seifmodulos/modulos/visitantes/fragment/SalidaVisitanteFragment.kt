/*
 * Fragment that implements the exit repository's notification interface, so it can receive the
 * validated person list for a single visit.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

import androidx.fragment.app.Fragment
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar

class SalidaVisitanteFragment : Fragment(), VisitantesSalidaRepository.NotificacionRepository {

    override fun obtenerSingleVisita(resulSingleVisita: List<PojoPersonaValidar>){

    }
}
