/*
 * Checks two entries of the main menu's options, reached through Recorrido.abrirMenu against the
 * replacement server. The information item must show a dialog holding the connection code and the
 * device identifier. The permissions item must start the system's application-details settings
 * screen for this package.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** The menu's options: the app information a guard gives support, and the app's permission settings. */
@RunWith(RobolectricTestRunner.class)
public class OpcionesMenuTest {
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
    public void laInformacionMuestraElCodigoYElIdentificadorYPermisosAbreLosAjustesDeLaApp() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        shadowOf(menu).clickMenuItem(R.id.action_informacion);
        // The information dialog's text can arrive after the click, so the test waits until it
        // contains the code before checking the identifier.
        Recorrido.esperar(() -> Sincronizar.textoDialogo().contains(Recorrido.CODIGO));
        assertTrue(Sincronizar.textoDialogo().contains("robolectric0001"));

        shadowOf(menu).clickMenuItem(R.id.action_permisos);
        Intent[] ajustes = new Intent[1];
        // Started intents are drained one by one until the application-details settings intent
        // appears, so any activities the menu started earlier are skipped rather than failing the
        // test.
        Recorrido.esperar(() -> {
            Intent intent = shadowOf(menu).getNextStartedActivity();
            if (intent != null && Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())) ajustes[0] = intent;
            return ajustes[0] != null;
        });
        // The settings intent must point at this app, written as a "package:" URI followed by the
        // package name.
        assertEquals("package:" + menu.getPackageName(), String.valueOf(ajustes[0].getData()));
    }
}
