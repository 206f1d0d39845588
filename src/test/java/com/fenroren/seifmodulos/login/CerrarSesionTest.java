/*
 * Logs out from the menu's options and follows the app back to the launcher. It checks the
 * server's message, the cleared login flag, and that the server really released the session.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J7: log out from the main menu's options; back at the launcher with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class CerrarSesionTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** The main menu once its user has loaded (the title greets the guard). */
    static ActivityMainMenu menuListo() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        Recorrido.esperar(() -> String.valueOf(((androidx.appcompat.widget.Toolbar) menu.findViewById(R.id.toolbar)).getTitle()).startsWith("Bienvenido"));
        return menu;
    }

    @Test
    public void cerrarSesionVuelveAlLanzadorConElMensajeDelServidor() {
        ActivityMainMenu menu = menuListo();
        shadowOf(menu).clickMenuItem(R.id.action_logout);

        // The logout message travels as the logoutmsg extra of the launcher intent and is shown
        // again in a dialog once the launcher opens.
        Intent lanzador = OtroDispositivo.siguiente(menu, LoginActivity.class);
        assertEquals(LoginActivity.class.getName(), lanzador.getComponent().getClassName());
        String mensaje = "Sesión de Carlos Pérez cerrada correctamente";
        assertEquals(mensaje, lanzador.getStringExtra("logoutmsg"));
        assertFalse((Boolean) new Preferences(menu).obtenerValor("isLogin", "VariablesSesion", "Boolean"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, lanzador).setup().get();
        Recorrido.esperar(() -> OtroDispositivo.textosDialogo().contains(mensaje));
        // The enabled user field shows the launcher is ready for a new login. The next check makes
        // a forced login from another device, and its success status proves the server released
        // the session.
        assertTrue(login.findViewById(R.id.tilUsuario).isEnabled());
        // The server closed it: the other phone now logs in without being asked.
        assertEquals("success", OtroDispositivo.ingresarForzado(servidor).get("sStatus").getAsString());
    }
}
