/*
 * Places the device with GPSServiceTest.moverA, opens a menu synced with the general parameter
 * PanicoActivo set to "1" through CatalogosRondas, and taps the panic button twice. The dialog
 * read by Sincronizar.textoDialogo carries the alert's running number and coordinates, so the
 * second tap must show number 2 with the new position. UbicacionFusionada is installed as a shadow
 * for the whole class so moverA controls the reported location.
 */
package com.fenroren.seifmodulos.Menu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.services.GPSServiceTest;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anfitrion.Anfitrion;
import anfitrion.UbicacionFusionada;
import servidor.ServidorReemplazo;

/** With the general parameter PanicoActivo on, the menu's panic button sends the alert with the guard's last position. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UbicacionFusionada.class)
public class MenuPanicoTest {
    /**
     * Kept between iniciar and detener so each test stops the server it started.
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
    public void elBotonDePanicoEnviaLaAlertaConLaUbicacion() {
        // The position is set before the menu opens, so the first alert already carries it.
        GPSServiceTest.moverA(4.6097, -74.0817);
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "PanicoActivo", "1");
        View panico = menu.findViewById(R.id.idBtnPanico);
        // Both conditions are waited for; visibility alone does not mean isObserverUsuario has
        // turned true yet.
        Recorrido.esperar(() -> panico.getVisibility() == View.VISIBLE && menu.isObserverUsuario());
        panico.performClick();

        Recorrido.esperar(() -> Sincronizar.textoDialogo().contains("Alerta de pánico N° 1 recibida en (4.6097, -74.0817)"));
        // The first alert the server registered under "panico"; its idUsuario comes back as the
        // string "1".
        JsonObject alerta = CatalogosRondas.registrados(servidor, "panico").get(0).getAsJsonObject();
        assertEquals("1", alerta.get("idUsuario").getAsString());

        // The guard moves on: the next alert carries the new position.
        GPSServiceTest.moverA(6.2442, -75.5812);
        // Same button, no reopening: only the location changed, so the number must grow to 2 and
        // the coordinates follow the move.
        panico.performClick();
        Recorrido.esperar(() -> Sincronizar.textoDialogo().contains("Alerta de pánico N° 2 recibida en (6.2442, -75.5812)"));
    }
}
