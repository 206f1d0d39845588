/*
 * Checks that leaving the main menu while its legacy-table download is held open crashes no
 * thread, and that the next menu finishes the download so the bell shows the guard's notification
 * history. A raw socket sends a request whose promised body byte is missing. The menu is opened,
 * moved to Perfil and destroyed; then the byte is sent and the test waits for a table to download.
 * Uncaught exceptions from every thread are gathered, and there must be none.
 */
package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.App.Data.BDSafetytrack;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityHistoricoNotificaciones;
import com.fenroren.seifmodulos.modulos.CatalogosLegado;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.Socket;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** The menu's bell opens the notification history the legacy table download brought for the guard, also when a menu was left mid-download. */
@RunWith(RobolectricTestRunner.class)
public class HistoricoNotificacionesTest {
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
    public void laCampanaAbreElHistoricoDelGuarda() throws Exception {
        List<Throwable> caidas = new CopyOnWriteArrayList<>();
        // The default handler receives errors from background threads too, so a download callback
        // that fails after the menu is gone shows up in caidas.
        Thread.setDefaultUncaughtExceptionHandler((hilo, error) -> caidas.add(error));
        Intent alMenu = Recorrido.iniciarSesion();
        BDSafetytrack tablas = new BDSafetytrack(RuntimeEnvironment.getApplication());
        // Number of tables still to download, the baseline for the wait below.
        int pendientes = tablas.ObtenerTablasSinDescargar().size();
        // The guard leaves the menu (Perfil) while its catalogue download waits for the server, which a
        // request without its body holds.
        try (Socket freno = new Socket("127.0.0.1", new URL(servidor.url()).getPort())) {
            // Content-Length 1 with no body leaves this request unfinished until the single byte
            // below is written.
            freno.getOutputStream().write("POST /freno HTTP/1.1\r\nHost: freno\r\nContent-Length: 1\r\n\r\n".getBytes());
            // Gives the server time to take the request before the menu starts its download.
            Thread.sleep(300);
            ActivityController<ActivityMainMenu> primero = Robolectric.buildActivity(ActivityMainMenu.class, alMenu).setup();
            Recorrido.navegar(primero.get(), R.id.navPerfil);
            primero.pause().stop().destroy();
            freno.getOutputStream().write('x');
            Recorrido.esperar(() -> tablas.ObtenerTablasSinDescargar().size() < pendientes);
            // Leaves room for late callbacks of the destroyed menu to fail before the check.
            Thread.sleep(300);
        }
        assertEquals(List.of(), caidas);
        // Tables are still flagged for update, which the next menu acts on.
        assertTrue(tablas.validarActualizacion());

        // The next menu fetches what was left pending.
        ActivityMainMenu menu = Robolectric.buildActivity(ActivityMainMenu.class, alMenu).setup().get();
        CatalogosLegado.esperarDescarga();
        menu.findViewById(R.id.idToolbarIconNotificacion).performClick();
        ActivityHistoricoNotificaciones historico = Robolectric.buildActivity(ActivityHistoricoNotificaciones.class,
                Recorrido.siguiente(menu, ActivityHistoricoNotificaciones.class)).setup().get();
        RecyclerView lista = historico.findViewById(R.id.idRecyclerViewNotificaciones);
        // Two entries are listed, and the empty-state view is hidden.
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals(View.GONE, historico.findViewById(R.id.idContainerNoDataNotificaciones).getVisibility());
    }
}
