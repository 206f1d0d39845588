/*
 * Checks that a fix taken while the server is down is kept in the local gps table and uploaded
 * later. The test starts tracking, stops the server, sends a fix and restarts a server on the same
 * port. It then opens the main menu and runs by hand the ServicePendientes start the menu
 * recorded. The upload must reach the server and empty the local table.
 */
package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import anfitrion.Anfitrion;
import anfitrion.UbicacionFusionada;
import servidor.ServidorReemplazo;

/** G1 without the server: the position is kept in the gps table and goes up with the pending uploads later. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UbicacionFusionada.class)
public class GPSSinConexionTest {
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
    public void sinServidorLaPosicionQuedaPendienteYSeSubeDespues() {
        GPSServiceTest.iniciarRastreo(servidor);
        // Takes the port from the URL by dropping everything up to the last colon, so a URL ending
        // in :8080 gives 8080; the restarted server then answers where the first one did.
        int puerto = Integer.parseInt(servidor.url().replaceAll(".*:", ""));
        servidor.detener();
        GPSServiceTest.moverA(4.6097, -74.0817);
        // The fix must land in the local gps table while no server answers.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM gps") == 1);
        servidor = ServidorReemplazo.iniciar(puerto);

        // The main menu starts the pending uploads when it opens: the kept positions go in one batch.
        Intent inicio = new Intent(RuntimeEnvironment.getApplication(), ActivityMainMenu.class).putExtra("logout", "false");
        ActivityMainMenu menu = Robolectric.buildActivity(ActivityMainMenu.class, inicio).setup().get();
        Intent[] servicio = new Intent[1];
        Recorrido.esperar(() -> {
            Intent siguiente = shadowOf(menu).getNextStartedService();
            if (siguiente != null && siguiente.getComponent().getClassName().equals(ServicePendientes.class.getName())) servicio[0] = siguiente;
            return servicio[0] != null;
        });
        Robolectric.buildService(ServicePendientes.class, servicio[0]).create().startCommand(0, 1);

        Recorrido.esperar(() -> CatalogosRondas.registrados(servidor, "gps").size() == 1);
        assertEquals("4.6097", CatalogosRondas.registrados(servidor, "gps").get(0).getAsJsonObject().get("Latitud").getAsString());
        // After the upload the local row is gone as well.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM gps") == 0);
    }
}
