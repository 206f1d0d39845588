package com.fenroren.seifmodulos.modulos.visitantes.fragment

class VisitantesSalidaRepository {
    /**
     * Empty contract; the exit view model still requires an instance of it.
     */
    interface NotificacionRepository {

    }
}
