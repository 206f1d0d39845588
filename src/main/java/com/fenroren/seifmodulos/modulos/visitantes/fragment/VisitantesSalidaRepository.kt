package com.fenroren.seifmodulos.modulos.visitantes.fragment

import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar

class VisitantesSalidaRepository {
    /**
     * Contract for the exit screen; the exit view model still requires an instance of it.
     */
    interface NotificacionRepository {
        fun obtenerSingleVisita(resulSingleVisita: List<PojoPersonaValidar>)
    }
}
