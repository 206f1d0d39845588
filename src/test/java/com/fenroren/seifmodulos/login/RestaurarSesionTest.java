/*
 * Checks the session restore reached from the main menu's options against the replacement server.
 * The other phone first takes the session, so the first restore attempt must leave the "Sesion"
 * preference false. Once the other phone closes its session, a second tap must set it true. The
 * server then refuses the other phone's close, because the session belongs to this phone again.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.configuracion.sesion.RestaurarActivity;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J12: restore session from the main menu's options, with the password, against login/restaurar-sesion. */
@RunWith(RobolectricTestRunner.class)
public class RestaurarSesionTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    private static boolean sesion(android.content.Context contexto) {
        // Reads the "Sesion" flag from the "Configuracion" preferences as a Boolean, the flag the
        // restore screen writes.
        return (Boolean) new Preferences(contexto).obtenerValor("Sesion", "Configuracion", "Boolean");
    }

    @Test
    public void restaurarTomaLaSesionSoloCuandoElOtroEquipoLaSuelta() {
        ActivityMainMenu menu = CerrarSesionTest.menuListo();
        // The other phone must hold the session before the restore starts, or the first attempt
        // would succeed.
        OtroDispositivo.ingresarForzado(servidor);
        shadowOf(menu).clickMenuItem(R.id.action_restaurar_session);
        Intent siguiente = OtroDispositivo.siguiente(menu, RestaurarActivity.class);
        assertEquals(RestaurarActivity.class.getName(), siguiente.getComponent().getClassName());
        RestaurarActivity restaurar = Robolectric.buildActivity(RestaurarActivity.class, siguiente).setup().get();
        EditText usuario = restaurar.findViewById(R.id.idEditTxtUsuario);
        // The restore screen fills the user name on its own, so the test waits for it before
        // typing the password.
        Recorrido.esperar(() -> Recorrido.USUARIO.equals(usuario.getText().toString()));

        Recorrido.escribir(restaurar, R.id.idEditTxtPasswd, Recorrido.CLAVE);
        restaurar.findViewById(R.id.btnRestaurar).performClick();
        // While the other phone holds the session, the restore attempt leaves the flag false.
        Recorrido.esperar(() -> !sesion(restaurar));

        assertEquals("success", OtroDispositivo.cerrarSesion(servidor).get("sStatus").getAsString());
        // The same screen and password are reused; only the server side changed, since the other
        // phone let the session go.
        restaurar.findViewById(R.id.btnRestaurar).performClick();
        Recorrido.esperar(() -> sesion(restaurar));
        // The session is this phone's again: the other one can't close it.
        assertEquals("La sesión del usuario está abierta en otro dispositivo",
                OtroDispositivo.cerrarSesion(servidor).get("sMessage").getAsString());
    }
}
