/*
 * Checks the login when the guard's session is open on another phone. The other phone logs in
 * first with loginForce. The launcher validates the code and logs in, and the app shows a dialog
 * warning about the active session. Tapping its "enter here" button must take the session, which
 * the test confirms by the server refusing the other phone's close.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J4: the guard's session is open on another phone; the app asks, then takes it with loginForce. */
@RunWith(RobolectricTestRunner.class)
public class SesionForzadaTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
        // Runtime permissions are granted before the launcher opens, so no permission prompt comes
        // between the login and the session dialog.
        Recorrido.concederPermisos();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void conLaSesionAbiertaEnOtroEquipoLaAppPreguntaYLaToma() {
        assertEquals("success", OtroDispositivo.ingresarForzado(servidor).get("sStatus").getAsString());
        LoginActivity login = Recorrido.abrirLanzador().get();
        Recorrido.validarCodigo(login, Recorrido.CODIGO);
        // The code field turning disabled is the sign that the code was accepted, and only then is
        // the login form used.
        Recorrido.esperar(() -> !login.findViewById(R.id.idEditTxtConexion).isEnabled());
        Recorrido.ingresar(login, Recorrido.USUARIO, Recorrido.CLAVE);

        String ingresarAqui = login.getString(R.string.ingresar_aqui);
        // The dialog appears once the server reports the active session, so the test polls its
        // texts for the button label.
        Recorrido.esperar(() -> OtroDispositivo.textosDialogo().contains(ingresarAqui));
        assertTrue(OtroDispositivo.textosDialogo().contains(login.getString(R.string.sesion_activa_otro_dispositivo)));
        OtroDispositivo.pulsar(ingresarAqui);

        Intent menu = Recorrido.siguiente(login);
        // Either the main menu or a fresh LoginActivity counts as the next screen; the failure
        // message is the class actually started.
        assertTrue(menu.getComponent().getClassName(), menu.getComponent().getClassName().equals(ActivityMainMenu.class.getName())
                || menu.getComponent().getClassName().equals(LoginActivity.class.getName()));
        // The session is now this phone's: the other one may no longer close it.
        assertEquals("La sesión del usuario está abierta en otro dispositivo",
                OtroDispositivo.cerrarSesion(servidor).get("sMessage").getAsString());
    }
}
