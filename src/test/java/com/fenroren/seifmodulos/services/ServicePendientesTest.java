/*
 * Checks that a pending upload stops when the server answers 401. After the change made by
 * PendientesActivityTest.cambioSinServidor, the main menu is opened, and the ServicePendientes it
 * starts is created and started by hand. The session preference must end false and nothing may
 * reach the server's perfil records. The visitas_offline row must stay with estado 1, and the
 * service's subiendo flag must be cleared.
 */
package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.perfil.PerfilActivity;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class ServicePendientesTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** The server no longer knows the device's session: 401 ends the session and the pending stays queued. */
    @Test
    public void conLaSesionCerradaEnElServidorLosPendientesSeDetienen() {
        // A one-element array so the helper can hand back the server it ends with; the field is
        // updated from it so that detener stops the right one.
        ServidorReemplazo[] actual = {servidor};
        PerfilActivity perfil = com.fenroren.seifmodulos.pendientes.PendientesActivityTest.cambioSinServidor(actual);
        servidor = actual[0];

        // The main menu starts the pending uploads when it opens.
        Intent inicio = new Intent(perfil, ActivityMainMenu.class).putExtra("logout", "false");
        Robolectric.buildActivity(ActivityMainMenu.class, inicio).setup();
        Robolectric.buildService(ServicePendientes.class, Recorrido.servicio(ServicePendientes.class)).create().startCommand(0, 1);

        Preferences preferencias = new Preferences(RuntimeEnvironment.getApplication());
        // Waits until Sesion exists and holds false, not merely until it is absent.
        Recorrido.esperar(() -> preferencias.validarvalor("Sesion", "Configuracion")
                && Boolean.FALSE.equals(preferencias.obtenerValor("Sesion", "Configuracion", "Boolean")));
        assertEquals(0, Recorrido.consultar(servidor, "perfil").size());
        assertEquals(1, Recorrido.contar("SELECT count(*) FROM visitas_offline WHERE estado = 1"));
        assertEquals(false, ServicePendientes.Companion.getSubiendo());
    }
}
