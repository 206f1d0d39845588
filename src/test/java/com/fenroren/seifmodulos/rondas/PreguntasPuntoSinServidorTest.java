/*
 * Fills the checkpoint questions with the server up, then stops it just before sending. The app
 * must tell the user the record was stored offline and keep one pending question report whose
 * stored values include the typed observation.
 */
package com.fenroren.seifmodulos.rondas;

import static org.junit.Assert.assertTrue;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityListaPreguntas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Checkpoint answers without a server: they stay pending on the device and the user is told so. */
@RunWith(RobolectricTestRunner.class)
public class PreguntasPuntoSinServidorTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void sinServidorLasRespuestasQuedanPendientes() {
        ActivityListaPreguntas preguntas = PreguntasPuntoQRTest.responderPreguntas(servidor);
        // Stopped only after the form is filled, since opening it needs the synced menu; only the
        // send meets a dead server.
        servidor.detener();
        preguntas.findViewById(R.id.idBtnEnviar).performClick();

        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Registro Almacenado Offline"));
        Recorrido.esperar(() -> CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_RONDA_PREGUNTAS()).size() == 1);
        // The pending row's stored values must keep the observation so it can be sent later.
        assertTrue(CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_RONDA_PREGUNTAS()).get(0).getSValores()
                .contains("Portón sin candado"));
    }
}
