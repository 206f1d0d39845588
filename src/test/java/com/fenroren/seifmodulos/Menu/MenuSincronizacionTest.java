/*
 * Covers two ways into SincronizacionActivity in one test. First, the Inicio item of the bottom
 * navigation opens it, and a site download completes. Then the server's parametrosgenerales
 * fecha_actualizacion is pushed a day ahead, and the guard logs out and back in as supervisor; the
 * new menu must start the sync by itself, and only once. The controller from Recorrido.controlMenu
 * lets the first menu be destroyed before the second login. The legacy BDSafetytrack table must
 * end up listing exactly one catalogue.
 */
package com.fenroren.seifmodulos.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.fenroren.seifmodulos.App.Data.BDSafetytrack;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.login.LoginActivity;
import com.fenroren.seifmodulos.sincronizacion.SincronizacionActivity;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** The way back to the table sync: Inicio opens it, and the menu opens it itself, once, when a new login finds a table newer on the server. */
@RunWith(RobolectricTestRunner.class)
public class MenuSincronizacionTest {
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
    public void inicioYUnaTablaNuevaEnElServidorAbrenLaSincronizacion() {
        ActivityController<ActivityMainMenu> control = Recorrido.controlMenu();
        ActivityMainMenu menu = control.get();
        // The login's table work must settle before navigating, or its own screens would mix with
        // the one Inicio starts.
        Sincronizar.esperarTablasDelLogin();
        Recorrido.navegar(menu, R.id.navInicio);
        // Robolectric does not launch started activities, so the sync screen is built from the
        // Intent the menu started.
        SincronizacionActivity sync = Robolectric.buildActivity(SincronizacionActivity.class,
                Recorrido.siguiente(menu, SincronizacionActivity.class)).setup().get();
        Recorrido.elegir(sync.findViewById(R.id.idSpinnerSede), "Sede Norte");
        Sincronizar.esperarBaseDescargada();

        // The general parameters change on the server; the guard logs out and in again.
        String manana = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L));
        // One day ahead of the current time, formatted as yyyy-MM-dd HH:mm:ss, makes the server's
        // table newer than any local copy whenever the test runs.
        servidor.semilla().datos().getAsJsonObject("tablas").getAsJsonObject("parametrosgenerales").addProperty("fecha_actualizacion", manana);
        // Empties the menu's started-activity queue so nothing left from the first part is
        // mistaken for what logout starts.
        while (shadowOf(menu).getNextStartedActivity() != null) { }
        shadowOf(menu).clickMenuItem(R.id.action_logout);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Recorrido.siguiente(menu, LoginActivity.class)).setup().get();
        // Ends the first menu's lifecycle, as a device does once it is left, before the second
        // login begins.
        control.pause().stop().destroy();
        Recorrido.ingresar(login, "supervisor", "super2024");
        // alMenu copes with the login either opening the menu or restarting the launcher first.
        ActivityMainMenu otro = Robolectric.buildActivity(ActivityMainMenu.class, Recorrido.alMenu(login)).setup().get();
        // Other screens the new menu started before the sync are skipped; finding the sync at all
        // is the check.
        Recorrido.siguiente(otro, SincronizacionActivity.class);

        // Once per login: with the login's work settled the menu opens it no second time, and the legacy
        // catalogues are those of the supervisor's modules (no exit with signature, no public services), once each.
        Sincronizar.esperarTablasDelLogin();
        // Every remaining started screen is inspected, so a second sync start anywhere in the
        // queue fails the test.
        for (Intent intent; (intent = shadowOf(otro).getNextStartedActivity()) != null; )
            assertNotEquals(SincronizacionActivity.class.getName(), intent.getComponent().getClassName());
        // try-with-resources closes the cursor even when an assert fails; exactly one row,
        // notificaciones, must be present.
        try (Cursor nombres = new BDSafetytrack(otro).getReadableDatabase().rawQuery("SELECT Nombre FROM safetytrack", null)) {
            assertEquals(1, nombres.getCount());
            nombres.moveToFirst();
            assertEquals("notificaciones", nombres.getString(0));
        }
    }
}
