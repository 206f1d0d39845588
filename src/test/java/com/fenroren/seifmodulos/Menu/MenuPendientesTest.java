/*
 * Lowers MaximosPendientes in the server seed to 2 before login and downloads the tables so the
 * menu learns that limit. It then inserts pending rows straight into the local visitas_offline
 * table. After each insert, refreshVersionsAsync makes Room's invalidation tracker recheck so the
 * menu recounts, and the test waits on getNCantPendientes. One row stays under the limit; two
 * reach it, and a card tap then shows the exceeded message and starts nothing.
 */
package com.fenroren.seifmodulos.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J6: with as many pending uploads as the parameter MaximosPendientes allows, no module opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuPendientesTest {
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
    public void demasiadosPendientesBloqueanLosModulos() {
        // The seed is edited in place before abrirMenu, so the later download already carries the
        // limit 2.
        for (JsonElement fila : servidor.semilla().datos().getAsJsonObject("tablas").getAsJsonObject("parametrosgenerales").getAsJsonArray("filas")) {
            JsonObject f = fila.getAsJsonObject();
            if (f.get("Parametro").getAsString().equals("MaximosPendientes")) f.addProperty("Valor", "2");
        }
        ActivityMainMenu menu = Recorrido.abrirMenu();
        Sincronizar.descargarConSede(menu, "Sede Norte");
        // Accepting closes the dialog left by the download, so later dialog text comes only from
        // the pending-limit message.
        Sincronizar.pulsarEnDialogo(menu.getString(R.string.aceptar));

        // One pending visit: under the limit, the card opens.
        DatabaseRiesgos db = Sincronizar.riesgos();
        // The same statement runs twice below and yields two pending rows, as the wait for a count
        // of 2 expects.
        String guardar = "INSERT INTO visitas_offline (iduser, nombre_tabla, fecha_visita, nombreusuario, valores, estado) VALUES (1, 'OFF_Minuta', '2024/05/02 07:00:00', 'Carlos Pérez', '{}', 1)";
        db.getOpenHelper().getWritableDatabase().execSQL(guardar);
        // The row is written with plain SQL instead of a Room DAO, so the tracker is asked to
        // recheck. Without this the count may stay stale and the wait times out.
        db.getInvalidationTracker().refreshVersionsAsync();
        Recorrido.esperar(() -> menu.getNCantPendientes() == 1);
        shadowOf(menu).clearNextStartedActivities();
        // One pending against a maximum of 2 is under the limit, so the check is false.
        assertFalse(menu.validarPendientesExcedidos());

        // A second one reaches the limit: tapping a card shows the message and opens nothing.
        db.getOpenHelper().getWritableDatabase().execSQL(guardar);
        db.getInvalidationTracker().refreshVersionsAsync();
        Recorrido.esperar(() -> menu.getNCantPendientes() == 2);
        // The tap goes through the normal card path; the limit check must stop it.
        MenuModulosTest.abrirTarjeta(menu, "Minuta");
        Recorrido.esperar(() -> Sincronizar.textoDialogo().contains(menu.getString(R.string.pendientes_excedidos)));
        // The message is formatted with 2 pending and a maximum of 2.
        assertTrue(Sincronizar.textoDialogo().contains(menu.getString(R.string.msg_pendientes_excedidos, 2, 2)));
        // Nothing was started and the menu stays open, unlike a normal card tap, which finishes
        // it.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
        assertEquals(2, menu.getNMaxPendientes());
    }
}
