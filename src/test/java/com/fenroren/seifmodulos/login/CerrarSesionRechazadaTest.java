/*
 * Logs out while another device holds the session. The server's refusal message must appear in a
 * dialog, and the app must stay logged in on the menu.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J7, refused: another phone took the session; the server refuses and the app shows its message. */
@RunWith(RobolectricTestRunner.class)
public class CerrarSesionRechazadaTest {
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
    public void elRechazoDelServidorSeMuestraYLaSesionSigue() {
        ActivityMainMenu menu = CerrarSesionTest.menuListo();
        // The other device must take the session before the logout click, so that the server
        // refuses this phone's request.
        OtroDispositivo.ingresarForzado(servidor);
        shadowOf(menu).clickMenuItem(R.id.action_logout);

        String mensaje = "La sesión del usuario está abierta en otro dispositivo";
        Recorrido.esperar(() -> OtroDispositivo.textosDialogo().contains(mensaje));
        // Drains every activity the menu started, and none of them may be the login screen;
        // getNextStartedActivity returns null once the queue is empty, which ends the loop.
        for (android.content.Intent abierta; (abierta = shadowOf(menu).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), abierta.getComponent().getClassName());
        }
        // isLogin still being true in VariablesSesion confirms that the session was kept locally.
        assertTrue((Boolean) new Preferences(menu).obtenerValor("isLogin", "VariablesSesion", "Boolean"));
    }
}
