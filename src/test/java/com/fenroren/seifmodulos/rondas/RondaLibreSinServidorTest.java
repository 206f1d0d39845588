/*
 * Fills a free risk round with the server up, stops the server, then sends it. The report must
 * then sit in the local queue as one pending risks entry whose values contain the typed
 * description.
 */
package com.fenroren.seifmodulos.rondas;

import static org.junit.Assert.assertTrue;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Free risk round without a server: the report stays pending on the device. */
@RunWith(RobolectricTestRunner.class)
public class RondaLibreSinServidorTest {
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
    public void sinServidorLaRondaQuedaPendiente() {
        // Reuses the filled round from RondaLibreTest, so only the send meets the stopped server.
        ActivityRondas rondas = RondaLibreTest.llenarRonda(servidor);
        servidor.detener();
        rondas.findViewById(R.id.idBtnEnviar).performClick();

        // Polls until exactly one risks report is pending for user 1.
        Recorrido.esperar(() -> CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_Riesgos()).size() == 1);
        assertTrue(CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_Riesgos()).get(0).getSValores()
                .contains("Olor a quemado junto al tablero"));
    }
}
